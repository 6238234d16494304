/*
 * Click handler for the home screen with two behaviours chosen by kind. Kind 0 asks the user to
 * confirm deleting the business card and hands the answer to NactivityHome.DeleteCardCallback; any
 * other value opens the photo upload screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDeleteClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        NactivityHome nactivityHome = this.home;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                // Nothing is deleted here; the callback given to the yes/no dialog decides what
                // happens with the answer.
                ContextKt.showYesNoDialog(nactivityHome, nactivityHome.getString(R.string.are_your_sure_to_delete_this_business_card_after_delete_you_can_not_recover_data), new NactivityHome.DeleteCardCallback(nactivityHome));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                // Starts ActivityUploadPhoto without extras.
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityUploadPhoto.class));
                break;
            }
        }
    }

    public final NactivityHome home;

    public HomeDeleteClickListener(NactivityHome nactivityHome, int kind) {
        this.kind = kind;
        this.home = nactivityHome;
    }
}
