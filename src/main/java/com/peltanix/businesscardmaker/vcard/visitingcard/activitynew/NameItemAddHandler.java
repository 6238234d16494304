/*
 * Callback given to updateContacts after a name is removed. Unless the answer is "done", it adds
 * the name back to the contacts' names and to the email adapter, appending it at the end rather
 * than at its old position.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameItemAddHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ActivityNameNumber activity;
    public final String name;

    public NameItemAddHandler(ActivityNameNumber activity, String name) {
        super(1);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!it.equals("done")) {
            activity.getContacts().names.add(name);
            activity.getEmailAdapter().addEmail(name);
        }
        return Unit.INSTANCE;
    }
}
