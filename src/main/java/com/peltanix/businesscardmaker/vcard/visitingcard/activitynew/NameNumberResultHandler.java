package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.card.ProfileState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each profile state the activity observes on to handleProfileState without changing it.
 */
public final class NameNumberResultHandler extends Lambda<Unit> implements Function1<ProfileState, Unit> {
    public final ActivityNameNumber activity;

    public NameNumberResultHandler(ActivityNameNumber activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(ProfileState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.handleProfileState(it);
        return Unit.INSTANCE;
    }
}
