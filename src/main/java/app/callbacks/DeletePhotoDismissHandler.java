/*
 * A no-argument Kotlin callback that dismisses the held dialog and returns Unit;
 * PhotoDeleteFailureListener passes it as the non-retry action of its confirm dialog.
 */
package app.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePhotoDismissHandler extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DeletePhotoDismissHandler(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
