package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.card.SocialLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each profile state the activity observes on to handleProfileState without changing it.
 */
public final class NameNumberResultHandler extends Lambda<Unit> implements Function1<SocialLink, Unit> {
    public final ActivityNameNumber number;

    public NameNumberResultHandler(ActivityNameNumber number) {
        super(1);
        this.number = number;
    }

    @Override
    public final Unit invoke(SocialLink it) {
        Intrinsics.checkNotNullParameter(it, "it");
        number.handleProfileState(it);
        return Unit.INSTANCE;
    }
}
