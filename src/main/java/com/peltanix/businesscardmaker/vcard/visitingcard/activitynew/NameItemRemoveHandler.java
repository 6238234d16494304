package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import adapter.EmailIdAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes a name from the contacts and from the adapter, then saves; if the save does not report
 * "done", the name is added back.
 */
public final class NameItemRemoveHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Pair<String, Integer> pair;
    public final ActivityNameNumber number;

    public NameItemRemoveHandler(Pair<String, Integer> pair, ActivityNameNumber number) {
        super(1);
        this.pair = pair;
        this.number = number;
    }

    @Override
    public final Unit invoke(String done) {
        Intrinsics.checkNotNullParameter(done, "done");
        final String name = pair.getFirst();
        // Contacts drop the name by value but the adapter drops it by position, so the second
        // value of the pair must be its adapter index.
        number.getContacts().names.remove(name);
        EmailIdAdapter emailAdapter = number.getEmailAdapter();
        int position = pair.getSecond().intValue();
        emailAdapter.emails.remove(position);
        emailAdapter.notifyDataSetChanged();
        ActivityNameNumber.updateContacts(number, number.getContacts(), null,
            new NameItemAddHandler(number, name),
            2
        );
        return Unit.INSTANCE;
    }
}
