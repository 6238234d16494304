/*
 * Home screen click handler that opens ActivityNameNumber, tagging the launch with the "from"
 * extra: kind 0 sends "name", and any other kind sends "social".
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;

import kotlin.jvm.internal.Intrinsics;

public final class NameNumberNavListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        NactivityHome nactivityHome = this.home;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                // Both branches start the same activity class and differ only in the "from" value,
                // so a new entry point needs its own kind branch and value.
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityNameNumber.class).putExtra("from", "name"));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityNameNumber.class).putExtra("from", "social"));
                break;
            }
        }
    }

    public final NactivityHome home;

    public NameNumberNavListener(NactivityHome nactivityHome, int kind) {
        this.kind = kind;
        this.home = nactivityHome;
    }
}
