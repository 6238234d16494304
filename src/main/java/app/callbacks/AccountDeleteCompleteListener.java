/*
 * Runs when an account-deletion task finishes. On success it wipes the stored registration and
 * every local card, social-link, service and inquiry table, then shows a success dialog whose
 * result goes to FinishOnStringResult. On failure it returns without touching anything.
 */
package app.callbacks;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.FinishOnStringResult;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.cardutils.ContextKt;
import app.cardutils.Prefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the settings screen, which supplies the context for the prefs, the database and the
 * dialog.
 */
public final class AccountDeleteCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final ActivitySetting activity;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        ActivitySetting activitySetting = this.activity;
        Intrinsics.checkNotNullParameter(activitySetting, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed revoke is reported by LogoutErrorListener; the local data stays.
        if (!task.isSuccessful()) {
            return;
        }
        // initPrefs comes before each write. REGISTER_EMAIL_ID is reset to the literal "emailID",
        // while the other three keys become empty strings.
        ContextKt.initPrefs(activitySetting);
        Prefs.putString("REGISTER_ID", "");
        ContextKt.initPrefs(activitySetting);
        Prefs.putString("REGISTER_NAME", "");
        ContextKt.initPrefs(activitySetting);
        Prefs.putString("REGISTER_DATE", "");
        ContextKt.initPrefs(activitySetting);
        Prefs.putString("REGISTER_EMAIL_ID", "emailID");
        // Each DAO call fetches the instance again through the provider. Prefs are reset before
        // the tables are cleared, and the dialog appears only after both are done.
        AppDatabase.Provider provider = AppDatabase.provider;
        provider.getInstance(activitySetting).getCardDao().clearCards();
        provider.getInstance(activitySetting).getCardDao().clearSocialLinks();
        provider.getInstance(activitySetting).getServiceDao().deleteAllHeaders();
        provider.getInstance(activitySetting).getServiceDao().deleteAllContents();
        provider.getInstance(activitySetting).getRegisterDao().clearInquiries();
        ContextKt.showSuccessDialog(activitySetting, activitySetting.getString(R.string.successfully_delete_account), new FinishOnStringResult(activitySetting));
    }

    public AccountDeleteCompleteListener(ActivitySetting activitySetting) {
        this.activity = activitySetting;
    }
}
