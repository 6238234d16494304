package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

/**
 * Closes the settings screen whatever string the dialog passes back.
 */
internal class FinishOnDialogResult(private val setting: ActivitySetting) :
    Function1<String, Unit> {
    override fun invoke(param: String) {
        setting.finish()
    }
}
