package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.SaveCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked with the dialog's answer string after the user responds to the removal prompt.
 */
public final class DeleteCardCallback extends Lambda implements Function1 {
    public final ActivitySaveCard card;
    public final SaveCard data;

    public DeleteCardCallback(ActivitySaveCard card, SaveCard db) {
        super(1);
        this.card = card;
        this.data = db;
    }

    @Override
    public final Object invoke(Object it) {
        String it2 = (String) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        // Only the exact string "ok" triggers the write; any other dialog answer leaves the stored
        // card unchanged.
        if (Intrinsics.areEqual(it2, "ok")) {
            // This runs on the calling thread, which the database's main-thread allowance permits.
            // It passes the card captured when the dialog was built.
            AppDatabase.provider.getInstance(this.card).getCardDao().deleteSaveCard(this.data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
