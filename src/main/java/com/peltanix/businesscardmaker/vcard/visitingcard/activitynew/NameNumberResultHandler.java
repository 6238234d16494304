/*
 * Adapts ActivityNameNumber.handleSocialLink to a one-argument Kotlin function so it can be passed
 * where a Function1 of SocialLink is expected. A null argument fails the check before the activity
 * is called.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.card.SocialLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each social link the activity observes on to handleSocialLink without changing it.
 */
public final class NameNumberResultHandler extends Lambda<Unit> implements Function1<SocialLink, Unit> {
    public final ActivityNameNumber activity;

    public NameNumberResultHandler(ActivityNameNumber activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(SocialLink it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.handleSocialLink(it);
        return Unit.INSTANCE;
    }
}
