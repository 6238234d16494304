/*
 * Dispatches row clicks by kind. Kind 0 selects a card and opens the service home screen, kind 1
 * deletes a name/number row, and any other value passes a service item to
 * ServiceAdapter.onEditClick. Target and payload change roles with the kind: for kind 0 the Card
 * is the target and the CardAdapter the payload.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import kotlin.jvm.functions.Function1;
import app.card.Card;
import app.cardutils.ContextKt;

// Click handler shared by several adapters; kind selects which one.
public final class RowClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object payload;

   public RowClickListener(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            Card card = (Card)this.target;
            CardAdapter adapter = (CardAdapter)this.payload;
            // The card id is recorded through ContextKt before the new screen is started.
            ContextKt.selectCard(card.cardId);
            Activity activity = adapter.activity;
            activity.startActivity(new Intent(activity, ActivityServiceHome.class));
            break;
         }
         case 1: {
            NameNumberAdapter adapter = (NameNumberAdapter)this.target;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.payload;
            int position = ((NameNumberAdapter.NameViewHolder)holder).getAdapterPosition();
            // The position is read at click time; the full refresh rebinds every row so the
            // remaining holders report their shifted positions.
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
            break;
         }
         default: {
            ServiceAdapter adapter = (ServiceAdapter)this.target;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.payload;
            Function1 listener = adapter.onEditClick;
            if (listener != null) {
               // The item is looked up at the holder's current position, and nothing happens when
               // onEditClick is null.
               listener.invoke(adapter.items.get(((ServiceAdapter.ServiceViewHolder)holder).getAdapterPosition()));
            }
         }
      }
   }
}
