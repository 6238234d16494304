/*
 * Confirms the name-and-number dialog for BasicInfoFragment's contact list. An empty name sets an
 * error on the name field only. A filled name with an empty number sets an error on the number
 * field only. In both of those cases the dialog stays open. When both fields have text, the
 * trimmed pair goes into the fragment's adapter, the save-button state is refreshed and the dialog
 * is dismissed.
 */
package app.card2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import adapter.ContactAdapter;
import app.listeners.AppHelper;
import kotlin.Pair;
import databinding.DialogNameNumberBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddEntryClickListener implements View.OnClickListener
{
    public final DialogNameNumberBinding binding;
    public final BasicInfoFragment fragment;
    public final Dialog dialog;

    public AddEntryClickListener(DialogNameNumberBinding dialogNameNumberBinding, BasicInfoFragment basicInfoFragment, Dialog dialog) {
        this.binding = dialogNameNumberBinding;
        this.fragment = basicInfoFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.binding, "$binding");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");

        final EditText edName = this.binding.editName;
        if (AppHelper.textLength(edName) == 0) {
            edName.setError("Required Field");
            return;
        }

        final EditText edNumber = this.binding.editNumber;
        if (AppHelper.textLength(edNumber) != 0) {
            // New entries go to the top of the list.
            final ContactAdapter adapter = this.fragment.getAdapter();
            // Inserting at index 0 puts the new pair first, and notifyDataSetChanged then redraws
            // the whole list rather than a single row.
            adapter.items.add(0, new Pair<>(StringsKt.trim(edName.getText().toString()).toString(), StringsKt.trim(edNumber.getText().toString()).toString()));
            adapter.notifyDataSetChanged();
            // This runs after the insert so that the card rebuilt from the adapter already holds
            // the new pair, and the button starts blinking if the card now differs from the stored
            // one.
            this.fragment.refreshSaveButton(this.fragment.getBinding().btnUpdate);
            this.dialog.dismiss();
            return;
        }
        edNumber.setError("Required Field");
    }
}
