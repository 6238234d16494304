/*
 * Click handler for the home screen: kind 0 finishes NactivityHome, and any other kind opens
 * ActivityBasicInfo on top of it.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityBasicInfo;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        NactivityHome nactivityHome = this.home;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                // finish ends this screen, returning to whatever is below it on the back stack.
                nactivityHome.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                // The home screen stays on the back stack beneath the opened screen.
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityBasicInfo.class));
                break;
            }
        }
    }

    public final NactivityHome home;

    public HomeNavClickListener(NactivityHome nactivityHome, int kind) {
        this.kind = kind;
        this.home = nactivityHome;
    }
}
