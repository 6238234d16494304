/*
 * A zero-argument Kotlin function that does nothing and returns Unit, for callers that need a
 * callback but no action.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    @Override
    public final Object invoke() { return kotlin.Unit.INSTANCE;
    }

    public static final NoOpCallback instance = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }
}
