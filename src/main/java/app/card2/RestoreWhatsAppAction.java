/*
 * Result callback for saving after a WhatsApp number is deleted. For any result other than "done",
 * it adds the removed number back to the card's whatsappNum and to the WhatsApp adapter.
 */
package app.card2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RestoreWhatsAppAction extends Lambda implements Function1 {
    public final KeywordFragment fragment;
    public final String item;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // The comparison is exact and case-sensitive, so a result of "Done" also restores the
        // number.
        if (!obj.equals("done")) {
            KeywordFragment fragment = this.fragment;
            fragment.getCard().whatsappNum.add(this.item);
            fragment.getWhatsAppAdapter().addEmail(this.item);
        }
        return Unit.INSTANCE;
    }

    public RestoreWhatsAppAction(KeywordFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.item = str;
    }
}
