/*
 * Finishes the settings activity whatever string it receives; the argument is never read.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

internal class FinishOnStringResult(private val setting: ActivitySetting) :
    Function1<String, Unit> {
    override fun invoke(param: String) {
        setting.finish()
    }
}
