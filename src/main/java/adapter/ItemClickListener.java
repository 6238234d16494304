/*
 * Click dispatcher for card and message lists. Kind 0 edits a card through CardAdapter.onEdit,
 * kind 1 reports a search result through SearchResultAdapter.onItemClicked, and any other kind
 * opens a chat link for a phone number held by a MessageAdapter. The constructor takes (owner,
 * data, kind), a different order from the sibling listeners.
 */
package adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MessageAdapter;
import kotlin.jvm.functions.Function1;
import app.card.Card;

// Click handler shared by several adapters; kind selects which one.
public final class ItemClickListener implements View.OnClickListener {
   public final int kind;
   public final RecyclerView.Adapter owner;
   public final Object data;

   public ItemClickListener(RecyclerView.Adapter owner, Object data, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            CardAdapter adapter = (CardAdapter)this.owner;
            Card card = (Card)this.data;
            Function1 listener = adapter.onEdit;
            if (listener != null) {
               listener.invoke(card);
            }
            break;
         }
         case 1: {
            SearchResultAdapter adapter = (SearchResultAdapter)this.owner;
            Card card = (Card)this.data;
            Function1 listener = adapter.onItemClicked;
            if (listener != null) {
               listener.invoke(card);
            }
            break;
         }
         default: {
            MessageAdapter adapter = (MessageAdapter)this.owner;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.data;
            try {
               // Builds a send-message link from the number at the holder's current position, with
               // an empty text parameter. The number is appended as it is, without encoding.
               Uri uri = Uri.parse("https://api.whatsapp.com/send?phone="
                       + adapter.values.get(((MessageAdapter.MessageViewHolder)holder).getAdapterPosition()) + "&text=");
               // Any exception, including ActivityNotFoundException when no app handles the link,
               // is caught and dropped, so the tap then does nothing.
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               adapter.activity.startActivity(intent);
            } catch (Exception e) {
            }
         }
      }
   }
}
