/*
 * Confirmation callback that deletes one e-mail id. It removes the pair's first element from the
 * card's emailId, removes the row at the pair's second element from the email adapter and
 * refreshes it. It then saves the card with no dialog (mask 2) and a RestoreEmailAction built from
 * the same id as the result callback.
 */
package app.card2;

import adapter.EmailIdAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class EmailDeleteAction extends Lambda implements Function1 {
    public final Pair<String, Integer> entry;
    public final KeywordFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // This is only a null check. The text itself is never read.
        Intrinsics.checkNotNullParameter((String) obj, "done");
        Pair<String, Integer> pair = this.entry;
        String email = (String) pair.getFirst();
        KeywordFragment fragment = this.fragment;
        fragment.getCard().emailId.remove(email);
        EmailIdAdapter adapter = fragment.getEmailAdapter();
        int position = ((Number) pair.getSecond()).intValue();
        adapter.emails.remove(position);
        adapter.refresh();
        KeywordFragment.saveCard(fragment, fragment.getCard(), null, new RestoreEmailAction(fragment, email), 2);
        return Unit.INSTANCE;
    }

    public EmailDeleteAction(Pair<String, Integer> pair, KeywordFragment fragment) {
        super(1);
        this.entry = pair;
        this.fragment = fragment;
    }
}
