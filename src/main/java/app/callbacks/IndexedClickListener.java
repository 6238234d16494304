package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityAddCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;

import app.cardutils.ContextKt;

/**
 * Home screen tiles: index 0 creates a new card (login first when no account is registered);
 * other indexes open a new e-mail in the user's mail app.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ActivityTesting activity;
    public final int index;

    public IndexedClickListener(ActivityTesting activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Every index other than 0, negative ones included, takes the mail branch.
        switch (this.index) {
            case 0: {
                String registerId = ContextKt.getRegisterId(activity);
                // Only an empty register id leads to login; any non-empty value counts as
                // registered.
                activity.startActivity(new Intent(activity, registerId.length() == 0 ? ActivityLogin.class : ActivityAddCard.class));
                return;
            }
            default:
                try {
                    // SENDTO with a bare mailto: offers only mail apps and fills in no recipient.
                    // With none installed, startActivity throws, which is caught below.
                    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                } catch (Exception ignored) {
                    // No mail app: nothing to open, as with the help tile.
                }
                return;
        }
    }
}
