/*
 * Signs out of Google only when the result equals "ok" exactly, so "OK" or any other string does
 * nothing.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

internal class SignOutOnConfirm(private val setting: ActivitySetting) : Function1<String, Unit> {
    override fun invoke(param: String) {
        if (param == "ok") {
            setting.signOutGoogle()
        }
    }
}
