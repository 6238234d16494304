/*
 * Reports a granted notification permission with a short toast; a refusal, or an answer without
 * that permission, shows nothing.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;

import java.util.Map;

/**
 * Answer of the notification permission request on the home screen; only a grant is reported.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final ActivityTesting activity;

    public PermissionResultCallback(ActivityTesting activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        Boolean granted = result.get("android.permission.POST_NOTIFICATIONS");
        // get returns null when the permission is absent from the result map, so null is checked
        // before unboxing.
        if (granted != null && granted) {
            Toast.makeText(activity, "Granted", Toast.LENGTH_SHORT).show();
        }
    }
}
