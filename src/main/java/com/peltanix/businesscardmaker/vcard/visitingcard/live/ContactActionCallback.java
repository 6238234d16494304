package com.peltanix.businesscardmaker.vcard.visitingcard.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Save-contact callback of adapters.ContactAdapter (takes a Pair) that does nothing; one shared stateless instance. */
public final class ContactActionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ContactActionCallback INSTANCE = new ContactActionCallback();

    public ContactActionCallback() {
        // 1 is the arity, matching Function1.
        super(1);
    }

    @Override
    public final Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
