/*
 * Opens ActivityInquiry for the clicked card. The intent carries no extras, so the card reaches
 * the new screen only through setLastPath, which is called before the screen starts.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.Intent;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry;

import app.card.Card;
import app.cardutils.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MycardInquiryClickHandler extends Lambda<Unit> implements Function1<Card, Unit> {
    public final ActivityMycard mycard;

    public MycardInquiryClickHandler(ActivityMycard mycard) {
        super(1);
        this.mycard = mycard;
    }

    @Override
    public final Unit invoke(Card card) {
        Intrinsics.checkNotNullParameter(card, "it");
        ContextKt.setLastPath(card.cardId);
        mycard.startActivity(new Intent(mycard, ActivityInquiry.class));
        return Unit.INSTANCE;
    }
}
