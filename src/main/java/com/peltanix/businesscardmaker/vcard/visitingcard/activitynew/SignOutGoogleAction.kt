/*
 * Wraps signOutGoogle as a no-argument function and calls it on every invoke, with no condition.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

internal class SignOutGoogleAction(private val setting: ActivitySetting) :
    Function0<Unit> {
    override fun invoke() {
        setting.signOutGoogle()
    }
}
