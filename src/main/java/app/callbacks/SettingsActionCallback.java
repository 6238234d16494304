/*
 * Completion handler shared by two tasks, chosen by callbackType. With 0, the context must be an
 * ActivitySetting. A successful logout resets four registration preferences, empties the local
 * card, service and register tables, then shows a success dialog. With any other value, the task
 * result must be a String token. A successful fetch stores it as FIRE_TOKEN and starts a
 * background coroutine with the application context. A failed fetch is only logged.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.FinishOnDialogResult;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.cardutils.ContextKt;
import app.cardutils.Prefs;
import app.repository.coroutines.FireTokenUpdateCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * T is the task's result type; the token branch casts the result to String, so any other result
 * type throws ClassCastException there.
 */
public final class SettingsActionCallback<T> implements OnCompleteListener<T> {
    /**
     * Only 0 selects the logout branch; every other value, negative ones included, falls to the
     * token branch.
     */
    public final int callbackType;
    public final Context context;

    @Override
    public final void onComplete(Task<T> task) {
        int callbackType = this.callbackType;
        Context context = this.context;
        switch (callbackType) {
            // The context is cast to ActivitySetting before the success check, so a non-activity
            // context throws even when the task failed.
            case 0: {
                // Logout succeeded: clear the stored registration and local data
                ActivitySetting setting = (ActivitySetting) context;
                // A failed logout is reported by LogoutErrorListener.
                if (!task.isSuccessful()) {
                    return;
                }
                ContextKt.getPrefs(setting);
                Prefs.putString("REGISTER_ID", "");
                ContextKt.getPrefs(setting);
                Prefs.putString("REGISTER_NAME", "");
                ContextKt.getPrefs(setting);
                Prefs.putString("REGISTER_DATE", "");
                ContextKt.getPrefs(setting);
                // Unlike the three keys above, which are set to an empty string, this key is reset
                // to the literal "emailID".
                Prefs.putString("REGISTER_EMAIL_ID", "emailID");
                // A new DAO is fetched from getInstance for each of the five clear calls that
                // follow; the success dialog is shown only after all five calls return.
                AppDatabase.Provider provider = AppDatabase.provider;
                // The card, service and register tables are emptied.
                provider.getInstance(setting).getCardDao().clearCards();
                provider.getInstance(setting).getCardDao().clearSocialLinks();
                provider.getInstance(setting).getServiceDao().deleteAllHeaders();
                provider.getInstance(setting).getServiceDao().deleteAllContents();
                provider.getInstance(setting).getRegisterDao().clearInquiries();
                ContextKt.showMessageDialog(setting, setting.getString(R.string.successfully_logout_account),
                        new FinishOnDialogResult(setting));
                return;
            }
            default: {
                // FCM token fetched: store it and send it to the server
                if (!task.isSuccessful()) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                } else {
                    String token = (String) task.getResult();
                    ContextKt.getPrefs(context);
                    Prefs.putString("FIRE_TOKEN", token);
                    // Passing the application context means the launched coroutine keeps no
                    // reference to the activity or service context held by this callback.
                    Context applicationContext = context.getApplicationContext();
                    // A fresh IO-dispatcher scope is built for each token, so the coroutine is
                    // tied to no lifecycle and nothing here waits for or cancels it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FireTokenUpdateCoroutine(applicationContext, null));
                    Log.d("QQQQQ", "FCM token received");
                }
                return;
            }
        }
    }

    public SettingsActionCallback(Context context, int callbackType) {
        this.callbackType = callbackType;
        this.context = context;
    }
}
