package app.card2;

import base.Pair;
import base.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Callback from the contact adapter; any change to a pair re-checks whether the card differs from
 * the stored one.
 */
public final class EntryAddedHandler extends Lambda implements Function1
{
    public final BasicInfoFragment fragment;

    public EntryAddedHandler(BasicInfoFragment basicInfoFragment) {
        super(1);
        this.fragment = basicInfoFragment;
    }

    public final Object invoke(Object pair) {
        // The pair itself is not used, only checked for null.
        Intrinsics.checkNotNullParameter((Pair)pair, "it");
        final BasicInfoFragment fragment = this.fragment;
        fragment.refreshSaveButton(fragment.getBinding().btnUpdate);
        return Unit.INSTANCE;
    }
}
