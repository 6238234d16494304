/*
 * Callback passed to BasicInfoFragment's contact adapter. When invoked with a non-null pair, it
 * ignores the pair's contents and re-runs refreshSaveButton on the update button, so the button's
 * blinking follows changes to the contact list.
 */
package app.card2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactChangedHandler extends Lambda implements Function1
{
    public final BasicInfoFragment fragment;

    public ContactChangedHandler(BasicInfoFragment basicInfoFragment) {
        super(1);
        this.fragment = basicInfoFragment;
    }

    public final Object invoke(Object pair) {
        Intrinsics.checkNotNullParameter((Pair)pair, "it");
        final BasicInfoFragment fragment = this.fragment;
        fragment.refreshSaveButton(fragment.getBinding().btnUpdate);
        return Unit.INSTANCE;
    }
}
