/*
 * Removes the number at the pair's index from the contacts' numbers and from the WhatsApp adapter,
 * then refreshes the list. It then saves through updateContacts, passing a NumberItemAddHandler
 * that re-adds the pair's first value unless the answer is "done".
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import adapter.EmailIdAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberItemRemoveHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Pair<String, Integer> pair;
    public final ActivityNameNumber activity;

    public NumberItemRemoveHandler(Pair<String, Integer> pair, ActivityNameNumber activity) {
        super(1);
        this.pair = pair;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String answer) {
        Intrinsics.checkNotNullParameter(answer, "done");
        final Pair<String, Integer> p = pair;
        int position = p.getSecond().intValue();
        final String name = p.getFirst();
        // Both removals use the same index, so the numbers list and the adapter rows must stay in
        // the same order. For the pair ("123",2), the third entry is removed from each.
        activity.getContacts().numbers.remove(position);
        EmailIdAdapter numberAdapter = activity.getWhatsAppAdapter();
        int adapterPosition = p.getSecond().intValue();
        numberAdapter.emails.remove(adapterPosition);
        numberAdapter.notifyDataSetChanged();
        ActivityNameNumber.updateContacts(activity, activity.getContacts(), null,
            new NumberItemAddHandler(activity, name),
            2
        );
        return Unit.INSTANCE;
    }
}
