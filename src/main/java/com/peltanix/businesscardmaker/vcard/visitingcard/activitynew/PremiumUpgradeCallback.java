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
        ActivityUploadPhoto this_ = this.photo;
        // The selected photo's path is saved before leaving, so it can be read back after the
        // premium screen.
        ContextKt.setLastPath(this_.getSelectedPhoto().path);
        this_.startActivity(new Intent(this_, ActivityPremiumNew.class));
        return kotlin.Unit.INSTANCE;
    }
}
