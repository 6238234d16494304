/*
 * Closes the settings activity when invoked, doing exactly what FinishActivityAction does.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

class FinishOnCancelAction(private val activitySetting: ActivitySetting) : Function0<Unit> {
    override fun invoke() {
       activitySetting.finish()
    }
}
