/*
 * No-argument action on the payment screen. It stores the current card's id with setLastPath, then
 * opens ActivityPremiumNew. The intent has no extras, so that id is the only card information
 * handed on.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.Intent;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;

import app.cardutils.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PremiumClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ActivityPayment payment;

    public PremiumClickHandler(ActivityPayment payment) {
        super(0);
        this.payment = payment;
    }

    @Override
    public final Unit invoke() {
        ContextKt.setLastPath(payment.getMdCard().cardId);
        payment.startActivity(new Intent(payment, ActivityPremiumNew.class));
        return Unit.INSTANCE;
    }
}
