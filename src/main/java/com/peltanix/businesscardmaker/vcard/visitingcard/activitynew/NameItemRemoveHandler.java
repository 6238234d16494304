/*
 * Removes one name from the contacts and from the email adapter, then refreshes the list. It then
 * saves the contacts through updateContacts, passing a NameItemAddHandler for the same name that
 * puts the name back unless the answer is "done".
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import adapter.EmailIdAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameItemRemoveHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Pair<String, Integer> pair;
    public final ActivityNameNumber activity;

    public NameItemRemoveHandler(Pair<String, Integer> pair, ActivityNameNumber activity) {
        super(1);
        this.pair = pair;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String answer) {
        Intrinsics.checkNotNullParameter(answer, "done");
        final String name = pair.getFirst();
        // The contacts lose the name by value, while the adapter loses the row at the pair's
        // index. For ("b",1) on rows "a","b", both lose "b".
        activity.getContacts().names.remove(name);
        EmailIdAdapter emailAdapter = activity.getEmailAdapter();
        int position = pair.getSecond().intValue();
        emailAdapter.emails.remove(position);
        emailAdapter.notifyDataSetChanged();
        ActivityNameNumber.updateContacts(activity, activity.getContacts(), null,
            new NameItemAddHandler(activity, name),
            2
        );
        return Unit.INSTANCE;
    }
}
