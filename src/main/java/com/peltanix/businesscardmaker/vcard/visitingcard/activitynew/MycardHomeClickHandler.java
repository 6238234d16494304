/*
 * Click handler for a card. It stores the card's id with setLastPath, then opens NactivityHome for
 * a result with request code 10, which comes back to ActivityMycard's onActivityResult.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.Intent;

import app.card.Card;
import app.cardutils.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MycardHomeClickHandler extends Lambda<Unit> implements Function1<Card, Unit> {
    public final ActivityMycard mycard;

    public MycardHomeClickHandler(ActivityMycard mycard) {
        super(1);
        this.mycard = mycard;
    }

    @Override
    public final Unit invoke(Card card) {
        Intrinsics.checkNotNullParameter(card, "it");
        ContextKt.setLastPath(card.cardId);
        mycard.startActivityForResult(new Intent(mycard, NactivityHome.class), 10);
        return Unit.INSTANCE;
    }
}
