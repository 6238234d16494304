/*
 * Handles four unrelated click actions chosen by an integer. Each action reads primary and
 * secondary as a different pair of types: a choice callback and a dialog, the name-and-number
 * screen and its input dialog, a card adapter and a card, or a card and a search adapter. onClick
 * casts both objects to the types its action expects, so the caller must pass matching objects or
 * the click throws a ClassCastException. The input action validates two fields and prepends a
 * contact pair to the screen's adapter. The other actions forward to a callback or open the
 * preview screen.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import adapter.CardAdapter;
import adapter.ContactAdapter;
import adapter.SearchResultAdapter;
import app.card.Card;
import app.cardutils.ContextKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object primary;
    public final Object secondary;

    public MultiClickListener(Object primary, int action, Object secondary) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (action) {
            case 0:
                Function1 function1 = (Function1) primary;
                Dialog dialog = (Dialog) secondary;
                // A null callback is skipped, but the dialog is still dismissed.
                if (function1 != null) {
                    function1.invoke("youtube");
                }
                dialog.dismiss();
                return;
            case 1:
                ActivityNameNumber activityNameNumber = (ActivityNameNumber) primary;
                Dialog inputDialog = (Dialog) secondary;
                // The name is checked before the number, so when both are empty only editName gets
                // the error. The dialog stays open until both fields are filled.
                if (AppHelper.textLength((EditText) activityNameNumber.getBindingDialogNameNumber().editName) != 0) {
                    if (AppHelper.textLength((EditText) activityNameNumber.getBindingDialogNameNumber().editNumber) == 0) {
                        ((EditText) activityNameNumber.getBindingDialogNameNumber().editNumber).setError("Required Field");
                        return;
                    }
                    ContactAdapter adapter = activityNameNumber.getAdapter();
                    String first = StringsKt.trim(((EditText) activityNameNumber.getBindingDialogNameNumber().editName).getText().toString()).toString();
                    // The stored number joins the trimmed prefix from txtNumber and the trimmed
                    // typed number with one space. For example, prefix 91 and typed " 98765 " give
                    // "91 98765".
                    String second = StringsKt.trim(((TextView) activityNameNumber.getBindingDialogNameNumber().txtNumber).getText().toString()).toString() + " " + StringsKt.trim(((EditText) activityNameNumber.getBindingDialogNameNumber().editNumber).getText().toString()).toString();
                    // Index 0 puts the newest contact at the top, and notifyDataSetChanged then
                    // redraws the whole list.
                    adapter.items.add(0, new Pair<>(first, second));
                    adapter.notifyDataSetChanged();
                    if (activityNameNumber.getAdapter().items.isEmpty()) {
                        View txtNoData = activityNameNumber.getBinding().txtNoData;
                        txtNoData.setVisibility(View.VISIBLE);
                    } else {
                        View txtNoData = activityNameNumber.getBinding().txtNoData;
                        txtNoData.setVisibility(View.GONE);
                    }
                    ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) activityNameNumber.getBinding().btnUpdate;
                    activityNameNumber.blink(btnUpdate);
                    inputDialog.dismiss();
                    return;
                }
                ((EditText) activityNameNumber.getBindingDialogNameNumber().editName).setError("Required Field");
                return;
            case 2:
                CardAdapter cardAdapter = (CardAdapter) primary;
                Card editedCard = (Card) secondary;
                // The share callback is optional, so an unset onShare makes the click do nothing.
                Function1 onShare = cardAdapter.onShare;
                if (onShare != null) {
                    onShare.invoke(editedCard);
                }
                return;
            default:
                Card resultCard = (Card) primary;
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter) secondary;
                // lastPath is set to the card's id before the preview opens, and the intent
                // carries the cardId and live extras.
                ContextKt.setLastPath(resultCard.cardId);
                Activity activity = searchResultAdapter.activity;
                Intent previewIntent = new Intent(activity, ActivityPreview.class);
                previewIntent.putExtra("cardId", resultCard.cardId);
                previewIntent.putExtra("live", "live");
                activity.startActivity(previewIntent);
                return;
        }
    }
}
