/*
 * Records the current service header on the home activity without opening any screen or touching
 * the database.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.card.ServiceHeader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a selected ServiceHeader on the activity. A null header fails the null check.
 */
public final class SetHeaderCallback extends Lambda implements Function1 {
    public final ActivityServiceHome home;

    public SetHeaderCallback(ActivityServiceHome home) {
        super(1);
        this.home = home;
    }

    @Override
    public final Object invoke(Object header) {
        Intrinsics.checkNotNullParameter((ServiceHeader) header, "header");
        // The direct field write replaces any header set earlier, for example by the edit-header
        // dialog, so later reads through the activity see this one.
        this.home.mdServiceHeader = (ServiceHeader) header;
        return kotlin.Unit.INSTANCE;
    }
}
