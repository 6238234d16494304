/*
 * Forwards a row click to one optional adapter callback, chosen by kind when the listener is made:
 * 0 passes a Card to CardAdapter.onInquiry, 1 passes an Inquiry to InquiryAdapter.onCallClick, and
 * any other value passes a HeaderAdapter item to onOpen. What target and payload hold depends on
 * kind, and they are cast only inside the matching branch, so a mismatched pair fails only when
 * the row is clicked.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.card.Card;
import app.card.Inquiry;

import kotlin.jvm.functions.Function1;

// Click handler shared by several adapters; kind selects which one.
public final class HeaderClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object payload;

   public HeaderClickListener(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            // Card row report button: the card's inquiries.
            Card card = (Card)this.target;
            CardAdapter adapter = (CardAdapter)this.payload;
            Function1 listener = adapter.onInquiry;
            if (listener != null) {
               listener.invoke(card);
            }
            break;
         }
         case 1: {
            Inquiry inquiry = (Inquiry)this.target;
            InquiryAdapter adapter = (InquiryAdapter)this.payload;
            Function1 listener = adapter.onCallClick;
            if (listener != null) {
               listener.invoke(inquiry);
            }
            break;
         }
         default: {
            // Service header row: opens the header's contents.
            HeaderAdapter adapter = (HeaderAdapter)this.target;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.payload;
            Function1 listener = adapter.onOpen;
            if (listener != null) {
               // The position is read at click time, not when the row was bound, so the item
               // chosen follows any moves in the list since then.
               listener.invoke(adapter.items.get(((HeaderAdapter.HeaderViewHolder)holder).getAdapterPosition()));
            }
         }
      }
   }
}
