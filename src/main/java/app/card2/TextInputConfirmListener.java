/*
 * Confirms a single-field dialog that adds either an email address or a WhatsApp number to a
 * KeywordFragment. Empty input sets an error on the field and keeps the dialog open. Otherwise the
 * dialog is dismissed and the trimmed text is added to the adapter matching type. The card's list
 * is then replaced with a copy of that adapter's list, and the card is saved.
 */
package app.card2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.listeners.AppHelper;
import kotlin.collections.CollectionsKt;
import databinding.DialogWhatsAppBinding;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextInputConfirmListener implements View.OnClickListener
{
    public final DialogWhatsAppBinding binding;
    public final Dialog dialog;
    public final String type;
    public final KeywordFragment fragment;

    public TextInputConfirmListener(DialogWhatsAppBinding binding, Dialog dialog, String type, KeywordFragment fragment) {
        this.binding = binding;
        this.dialog = dialog;
        this.type = type;
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final EditText etNumber = binding.editValue;
        // The dialog is dismissed only in the else branch, so the user can correct empty input
        // without reopening it.
        if (AppHelper.textLength(etNumber) == 0) {
            etNumber.setError("Required Field");
        }
        else {
            dialog.dismiss();
            // The same dialog adds either an e-mail address or a WhatsApp number.
            if (type.equals("email")) {
                fragment.getEmailAdapter().addEmail(StringsKt.trim(etNumber.getText().toString()).toString());
                final KeywordFragment fragment = this.fragment;
                // The card gets its own new ArrayList copied from the adapter's list, so later
                // changes to the adapter do not reach the card's field through a shared list.
                fragment.getCard().emailId = new ArrayList<String>(CollectionsKt.toMutableList((Collection)fragment.getEmailAdapter().emails));
            }
            else {
                fragment.getWhatsAppAdapter().addEmail(StringsKt.trim(etNumber.getText().toString()).toString());
                final KeywordFragment fragment2 = this.fragment;
                fragment2.getCard().whatsappNum = new ArrayList<String>(CollectionsKt.toMutableList((Collection)fragment2.getWhatsAppAdapter().emails));
            }
            // Saving runs after both lists are updated, so the saved card already contains the new
            // entry.
            KeywordFragment.saveCard(fragment, fragment.getCard(), dialog, null,  4);
        }
    }
}
