/*
 * Callback given to updateContacts after a number is removed. Unless the answer is "done", it
 * appends the number in two forms: URL-encoded to the contacts and URL-decoded to the WhatsApp
 * adapter, so the stored and displayed forms differ.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.cardutils.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberItemAddHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ActivityNameNumber activity;
    public final String name;

    public NumberItemAddHandler(ActivityNameNumber activity, String name) {
        super(1);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!it.equals("done")) {
            activity.getContacts().numbers.add(ContextKt.urlEncode(activity, name));
            // String.valueOf turns a null result from urlDecode into the text "null" rather than
            // passing null to the adapter.
            activity.getWhatsAppAdapter().addEmail(String.valueOf(ContextKt.urlDecode(activity, name)));
        }
        return Unit.INSTANCE;
    }
}
