/*
 * Takes the answer string from a confirmation dialog and removes the bound saved card from the
 * Room database when that answer is "ok".
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.SaveCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteCardCallback extends Lambda implements Function1 {
    public final ActivitySaveCard activity;
    public final SaveCard savedCard;

    public DeleteCardCallback(ActivitySaveCard activity, SaveCard savedCard) {
        super(1);
        this.activity = activity;
        this.savedCard = savedCard;
    }

    @Override
    public final Object invoke(Object it) {
        String answer = (String) it;
        Intrinsics.checkNotNullParameter(answer, "it");
        // Any answer other than exactly "ok" leaves the card stored. The delete runs on the
        // calling thread, which the database allows because it is built with main-thread queries
        // enabled.
        if (Intrinsics.areEqual(answer, "ok")) {
            AppDatabase.provider.getInstance(this.activity).getRegisterDao().deleteSaveCard(this.savedCard);
        }
        return kotlin.Unit.INSTANCE;
    }
}
