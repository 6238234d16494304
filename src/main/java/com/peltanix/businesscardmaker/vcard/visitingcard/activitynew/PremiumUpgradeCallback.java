package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.Intent;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;

import app.cardutils.ContextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when an upgrade is required to use the selected photo.
 */
public final class PremiumUpgradeCallback extends Lambda implements Function0 {
    public final ActivityUploadPhoto photo;

    public PremiumUpgradeCallback(ActivityUploadPhoto photo) {
        super(0);
        this.photo = photo;
    }

    @Override
    public final Object invoke() {
        ActivityUploadPhoto activity = this.photo;
        // The card is saved as the last path before leaving, so the premium screen unlocks
        // this card.
        ContextKt.setLastPath(activity.getMdCard().cardId);
        activity.startActivity(new Intent(activity, ActivityPremiumNew.class));
        return kotlin.Unit.INSTANCE;
    }
}
