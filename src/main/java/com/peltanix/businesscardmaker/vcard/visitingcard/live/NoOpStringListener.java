/*
 * A one-argument function that casts its argument to String, throws if it is null, and otherwise
 * returns Unit. Its single INSTANCE is the WhatsApp adapter's listener in ActivityPreview.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringListener extends Lambda implements Function1 {
    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    public NoOpStringListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }
}
