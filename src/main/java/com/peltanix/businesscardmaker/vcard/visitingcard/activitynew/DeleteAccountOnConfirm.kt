/*
 * Starts account deletion only when the dialog result is exactly "ok"; any other string is
 * ignored.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

internal class DeleteAccountOnConfirm(private val setting: ActivitySetting) :
    Function1<String, Unit> {
    override fun invoke(param: String) {
        if (param == "ok") {
            setting.apiCallDeleteAccount()
        }
    }
}
