package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Row-changed callback of NameNumberAdapter that does nothing; one shared stateless instance. */
public final class ItemChangedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ItemChangedCallback INSTANCE = new ItemChangedCallback();

    /**
     * 1 is the arity of Function1.
     */
    public ItemChangedCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
