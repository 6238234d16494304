/*
 * Reports a failed logout task by showing an alert dialog on the settings activity, with a
 * logout-failed title and a slow-connection message. The exception itself is never read. The two
 * actions handed to the dialog revoke Google access and finish the activity.
 */
package app.callbacks;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.FinishActivityAction;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.RevokeGoogleAccessAction;
import com.google.android.gms.tasks.OnFailureListener;

import app.cardutils.ContextKt;

public final class LogoutErrorListener implements OnFailureListener {
    public final ActivitySetting activity;

    @Override
    public final void onFailure(Exception it) {
        ActivitySetting activity = this.activity;
        String title = activity.getString(R.string.logout_fail);
        String message = activity.getString(R.string.slow_internet_connection_try_again);
        // Both actions get the same activity instance, so whichever dialog choice runs acts on the
        // screen that started the logout.
        ContextKt.showAlertDialog(activity, title, message,
                new RevokeGoogleAccessAction(activity),
                new FinishActivityAction(activity));
    }

    public LogoutErrorListener(ActivitySetting activity) {
        this.activity = activity;
    }
}
