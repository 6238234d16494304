package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import adapter.EmailIdAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes a number at the pair's position from both the contacts list and the adapter, then saves
 * with an undo on failure.
 */
public final class NumberItemRemoveHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Pair<String, Integer> pair;
    public final ActivityNameNumber number;

    public NumberItemRemoveHandler(Pair<String, Integer> pair, ActivityNameNumber number) {
        super(1);
        this.pair = pair;
        this.number = number;
    }

    @Override
    public final Unit invoke(String done) {
        Intrinsics.checkNotNullParameter(done, "done");
        final Pair<String, Integer> p = pair;
        int position = p.getSecond().intValue();
        final String name = p.getFirst();
        // Both lists are indexed by the same position, so contacts numbers and adapter items must
        // stay in the same order.
        number.getContacts().numbers.remove(position);
        EmailIdAdapter numberAdapter = number.getNumberAdapter();
        int adapterPosition = p.getSecond().intValue();
        numberAdapter.emails.remove(adapterPosition);
        numberAdapter.notifyDataSetChanged();
        ActivityNameNumber.updateContacts(number, number.getContacts(), null,
            new NumberItemAddHandler(number, name),
            2
        );
        return Unit.INSTANCE;
    }
}
