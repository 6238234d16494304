/*
 * Confirmation callback that deletes one WhatsApp number from the keyword screen. It takes the
 * pair captured when delete was tapped, holding the number and its list position. It removes the
 * number from the card and the row at that position from the adapter, then saves the card and
 * passes a RestoreWhatsAppAction as the result callback.
 */
package app.card2;

import adapter.EmailIdAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class DeleteWhatsAppAction extends Lambda implements Function1 {
    public final Pair<String, Integer> entry;
    public final KeywordFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and null-checked. Its value has no effect on what gets
        // removed.
        Intrinsics.checkNotNullParameter((String) obj, "done");
        Pair<String, Integer> pair = this.entry;
        String number = (String) pair.getFirst();
        KeywordFragment fragment = this.fragment;
        fragment.getCard().whatsappNum.remove(number);
        EmailIdAdapter adapter = fragment.getWhatsAppAdapter();
        // The index was captured when delete was tapped, so it points at the right row only if the
        // adapter list has not shifted since then.
        int position = ((Number) pair.getSecond()).intValue();
        adapter.emails.remove(position);
        adapter.refresh();
        // Mask 2 means no dialog is passed. RestoreWhatsAppAction undoes the removal when the result is
        // anything other than "done".
        KeywordFragment.saveCard(fragment, fragment.getCard(), null, new RestoreWhatsAppAction(fragment, number), 2);
        return Unit.INSTANCE;
    }

    public DeleteWhatsAppAction(Pair<String, Integer> pair, KeywordFragment fragment) {
        super(1);
        this.entry = pair;
        this.fragment = fragment;
    }
}
