/*
 * For any result string other than "done", appends the held email both to the KeywordFragment
 * card's emailId list and to its email adapter, so the two stay in step. A "done" result leaves
 * both untouched. A null argument throws from the not-null check.
 */
package app.card2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestoreEmailAction extends Lambda implements Function1
{
    public final String email;
    public final KeywordFragment fragment;

    public RestoreEmailAction(KeywordFragment keywordFragment, String email) {
        super(1);
        this.fragment = keywordFragment;
        this.email = email;
    }

    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (!str.equals("done")) {
            KeywordFragment keywordFragment = this.fragment;
            keywordFragment.getCard().emailId.add(this.email);
            keywordFragment.getEmailAdapter().addEmail(this.email);
        }
        return Unit.INSTANCE;
    }
}
