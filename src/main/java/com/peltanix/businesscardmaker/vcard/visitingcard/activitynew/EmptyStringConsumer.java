/*
 * One-argument callback that checks its string is not null and does nothing else. It is used where
 * a dialog's answer needs no handling, and the shared INSTANCE avoids creating new objects.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringConsumer extends Lambda<Unit> implements Function1<String, Unit> {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    public EmptyStringConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
