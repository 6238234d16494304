/*
 * One click listener class serving six unrelated buttons. kind selects the action and decides how
 * the untyped target and extra fields are cast: to a screen, adapter, item, view holder or dialog.
 * The actions are confirming or performing a service delete, opening card analysis, dialing an
 * inquiry's number, calling an adapter's edit callback and opening a social link. A kind paired
 * with the wrong object types fails with a ClassCastException on click.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import adapter.CardAdapter;
import adapter.InquiryAdapter;
import adapter.HeaderAdapter;
import adapters.SocialAdapter;
import app.card.Card;
import app.card.Inquiry;
import app.card.SocialLink;
import app.card2.FragmentService;
import app.cardutils.ContextKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 confirms a service delete, 1 opens card analysis, 2 dials, 3 edits a header and 4 opens a
     * social link; any other value deletes a fragment service at once.
     */
    public final int kind;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActivityServiceHome activityServiceHome = (ActivityServiceHome) target;
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(activityServiceHome, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Deletion waits for the yes/no answer; ServiceDeleteConfirmListener calls
                // apiServiceDelete only when the answer is "ok".
                ContextKt.showYesNoDialog(activityServiceHome, activityServiceHome.getString(R.string.are_you_sure_to_delete), new ServiceDeleteConfirmListener(activityServiceHome, dialog));
                break;
            case 1:
                Card card = (Card) target;
                CardAdapter cardAdapter = (CardAdapter) extra;
                Intrinsics.checkNotNullParameter(card, "$itemText");
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                // The card id is stored in ContextKt.lastPath first; ServiceDialogSaveListener
                // later reads it as the card id for new service headers.
                ContextKt.setLastPath(card.cardId);
                Activity activity = cardAdapter.activity;
                activity.startActivity(new Intent(activity, ActivityAnalysis.class));
                break;
            case 2:
                Inquiry inquiry = (Inquiry) target;
                InquiryAdapter inquiryAdapter = (InquiryAdapter) extra;
                Intrinsics.checkNotNullParameter(inquiry, "$data");
                Intrinsics.checkNotNullParameter(inquiryAdapter, "this$0");
                // An empty number does nothing. Otherwise ACTION_DIAL opens the dialer with the
                // number filled in, e.g. "tel:12345", without placing the call.
                if ((inquiry.number.length() > 0 ? 1 : 0) != 0) {
                    inquiryAdapter.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", inquiry.number, null)));
                    break;
                }
                break;
            case 3:
                HeaderAdapter headerAdapter = (HeaderAdapter) target;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) extra;
                Intrinsics.checkNotNullParameter(headerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Function1 function1 = headerAdapter.onEdit;
                // If onEdit is null the click is ignored. The item is looked up by the holder's
                // current adapter position, not its position at bind time.
                if (function1 != null) {
                    function1.invoke(headerAdapter.items.get(((HeaderAdapter.HeaderViewHolder) viewHolder).getAdapterPosition()));
                    break;
                }
                break;
            case 4:
                SocialAdapter socialAdapter = (SocialAdapter) target;
                SocialLink profileState = (SocialLink) extra;
                Intrinsics.checkNotNullParameter(socialAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profileState, "$data");
                ContextKt.openUrl(socialAdapter.activity, profileState.link);
                break;
            default:
                FragmentService fragmentService = (FragmentService) target;
                Dialog dialog2 = (Dialog) extra;
                Intrinsics.checkNotNullParameter(fragmentService, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Unlike kind 0, this deletes at once, with no confirmation dialog.
                fragmentService.apiServiceDelete(dialog2);
                break;
        }
    }

    public final Object target;
    public final Object extra;

    public MultiActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
