/*
 * No-argument callback that does nothing and returns Unit. The shared INSTANCE serves wherever a
 * Function0 is required but no action is wanted.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
