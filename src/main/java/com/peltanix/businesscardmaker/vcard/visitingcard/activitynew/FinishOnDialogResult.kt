package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.content.Intent
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.SplashActivity

/**
 * Closes the settings screen whatever string the dialog passes back.
 * It goes back to the start, which opens sign-in now that the account is gone.
 */
internal class FinishOnDialogResult(private val setting: ActivitySetting) :
    Function1<String, Unit> {
    override fun invoke(param: String) {
        setting.startActivity(Intent(setting, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        setting.finish()
    }
}
