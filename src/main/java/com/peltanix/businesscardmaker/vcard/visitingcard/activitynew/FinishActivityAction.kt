/*
 * Finishes the settings activity when invoked, for callers that expect a no-argument function.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

class FinishActivityAction(private val activitySetting: ActivitySetting) : Function0<Unit> {
    override fun invoke() {
       activitySetting.finish()
    }
}
