/*
 * Routes a click to one of several list or dialog actions by the integer kind, using target and
 * extra as the objects that case casts to. The three-argument constructor takes target before
 * kind, unlike the other routers here. The two-argument constructor always sets kind 5, which
 * lands in default: dismiss the dialog, then run the callback. Other cases open a card preview,
 * confirm a service delete, forward a row's data to an adapter callback, or start an email to a
 * listed address.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;

import adapter.TypeAdapter;
import adapter.SaveCardAdapter;
import adapter.CardAdapter;
import adapters.MessageAdapter;
import app.card.Card;
import app.card.SaveCard;
import app.cardutils.ContextKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

/** Click listener that runs one of several actions, chosen by its case index; the two-argument form dismisses a dialog and runs a callback. */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogClickListener(Object target, int kind, Object extra) { this.kind = kind; this.target = target; this.extra = extra; }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 2: { final SaveCard data = (SaveCard) target;
                final SaveCardAdapter a = (SaveCardAdapter) extra;
                // The card id is saved as the last path before the preview opens, so later saves
                // that read ContextKt.lastPath attach to this card.
                ContextKt.setLastPath(data.cardId);
                a.activity.startActivity(new Intent(a.activity, ActivityPreview.class).putExtra("cardId",data.cardId).putExtra("live","live"));
                break; }
            case 0: { final ActivityService a = (ActivityService) target; final Dialog dialog = (Dialog) extra;
                    // The confirm dialog is shown first and the current dialog dismissed after;
                    // the delete itself runs in ServiceOkCallback only on yes.
                    ContextKt.showYesNoDialog(a, a.getString(R.string.are_you_sure_to_delete), new ServiceOkCallback(a));
                    dialog.dismiss(); break; }
            case 3: { final TypeAdapter a = (TypeAdapter) target; final Triple<String, String, Integer> data = (Triple<String, String, Integer>) extra;
                // With no callback set the click is ignored.
                if (a.onItemClick != null) a.onItemClick.invoke(data); break; }
            case 4: { final MessageAdapter adapter = (MessageAdapter) target;
                    final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                    try {
                        // The recipient is the adapter value at the holder's current position,
                        // with an empty encoded subject and body. If the position is invalid or
                        // anything else fails, the catch swallows it and the click does nothing.
                        Uri uri = Uri.parse("mailto:" + adapter.values.get(((MessageAdapter.MessageViewHolder) holder).getAdapterPosition()) + "?subject=" + Uri.encode("") + "&body=" + Uri.encode(""));
                        Intent email = new Intent(android.content.Intent.ACTION_SENDTO, uri);
                        adapter.activity.startActivity(Intent.createChooser(email, "Send email"));
                    } catch (Exception ignored) { }
                    break; }
            case 1: { final CardAdapter a = (CardAdapter) target; final Card itemText = (Card) extra;
                // A null onEdit makes the click a no-op.
                if (a.onEdit != null) a.onEdit.invoke(itemText); break; }
            // The dialog is dismissed before the callback runs, so the callback can open another
            // dialog or screen.
            default: { Dialog d = (Dialog) extra; d.dismiss(); ((Function0) target).invoke(); break; }
        }
    }

    /**
     * Kind 5 has no case of its own and routes to default.
     */
    public DialogClickListener(Dialog dialog, Function0 onCancel) { this.kind = 5; this.extra = dialog; this.target = onCancel; }
}
