/*
 * Opens ActivityShare for the clicked card. The intent has no extras, so the card id is handed on
 * only through setLastPath, which must run before startActivity.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.Intent;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare;

import app.card.Card;
import app.cardutils.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MycardShareClickHandler extends Lambda<Unit> implements Function1<Card, Unit> {
    public final ActivityMycard mycard;

    public MycardShareClickHandler(ActivityMycard mycard) {
        super(1);
        this.mycard = mycard;
    }

    @Override
    public final Unit invoke(Card card) {
        Intrinsics.checkNotNullParameter(card, "it");
        ContextKt.setLastPath(card.cardId);
        mycard.startActivity(new Intent(mycard, ActivityShare.class));
        return Unit.INSTANCE;
    }
}
