/*
 * Given a saved card, asks the user in a yes/no dialog on the save-card activity whether to remove
 * it, and hands the answer to a DeleteCardCallback bound to the same card.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.card.SaveCard;

import app.cardutils.ContextKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteCallback extends Lambda implements Function1 {
    public final ActivitySaveCard activity;

    public ConfirmDeleteCallback(ActivitySaveCard activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data) {
        // The cast runs first, so a null card gets through it and then throws here, before any
        // dialog opens.
        Intrinsics.checkNotNullParameter((SaveCard) data, "data");
        ContextKt.showYesNoDialog(this.activity, this.activity.getString(R.string.are_you_sure_to_remove_business_card), new DeleteCardCallback(this.activity, (SaveCard) data));
        return kotlin.Unit.INSTANCE;
    }
}
