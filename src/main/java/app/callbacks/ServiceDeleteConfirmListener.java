/*
 * Answer callback for the service-delete yes/no dialog raised by MultiActionClickListener: only
 * the exact string "ok" triggers the host's apiServiceDelete with the held dialog.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceDeleteConfirmListener extends Lambda implements Function1 {
    public final ActivityServiceHome home;
    public final Dialog dialog;

    @Override
    public final Object invoke(Object result) {
        invoke((String) result);
        return Unit.INSTANCE;
    }

    public final void invoke(String answer) {
        Intrinsics.checkNotNullParameter(answer, "it");
        // The comparison is exact and case-sensitive, so "OK" or any other answer leaves the
        // service untouched.
        if (answer.equals("ok")) {
            this.home.apiServiceDelete(this.dialog);
        }
    }

    public ServiceDeleteConfirmListener(ActivityServiceHome activityServiceHome, Dialog dialog) {
        super(1);
        this.home = activityServiceHome;
        this.dialog = dialog;
    }
}
