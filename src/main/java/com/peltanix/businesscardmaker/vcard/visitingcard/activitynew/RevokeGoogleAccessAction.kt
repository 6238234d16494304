/*
 * Wraps revokeGoogleAccess as a no-argument function so it can be passed where a callback is
 * expected.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

internal class RevokeGoogleAccessAction(private val setting: ActivitySetting) : Function0<Unit> {
    override fun invoke() {
        setting.revokeGoogleAccess()
    }
}
