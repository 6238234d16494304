/*
 * Routes one click to the right action for several list adapters and one dialog, chosen by the
 * integer kind given at construction. Each adapter creates an instance while binding a row,
 * passing itself as target and the row's data or view holder as payload. onClick casts both back
 * to the types that kind expects, so a mismatched kind, target or payload fails with
 * ClassCastException only when the view is tapped. Most kinds forward to a nullable callback field
 * on the adapter and do nothing when that field is null.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.card.SocialLink;
import app.card.SaveCard;
import app.cardutils.ContextKt;

// Click handler shared by several adapters; kind selects which one.
public final class ActionClickListener implements View.OnClickListener {
   /**
    * 0 picks a business type, 1 deletes an email, 2 opens a saved card and 3 deletes a social
    * link; any other value treats target as a Dialog.
    */
   public final int kind;
   public final Object target;
   public final Object payload;

   public ActionClickListener(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            BusinessTypeAdapter adapter = (BusinessTypeAdapter)this.target;
            String data = (String)this.payload;
            Function1 listener = adapter.onItemClick;
            if (listener != null) {
               listener.invoke(data);
            }
            break;
         }
         case 1: {
            EmailIdAdapter adapter = (EmailIdAdapter)this.target;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.payload;
            Function1 listener = adapter.onDeleteClick;
            if (listener != null) {
               RecyclerView.ViewHolder viewHolder = (EmailIdAdapter.EmailIdViewHolder)holder;
               // The position is read from the holder at click time, not captured at bind time, so
               // the pair holds the email and index the row has now, e.g. ("x", 2) after an
               // earlier row was removed.
               listener.invoke(new Pair<>(adapter.emails.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition()));
            }
            break;
         }
         case 2: {
            SaveCardAdapter adapter = (SaveCardAdapter)this.target;
            SaveCard data = (SaveCard)this.payload;
            Function1 listener = adapter.onItemClicked;
            if (listener != null) {
               listener.invoke(data);
            }
            break;
         }
         case 3: {
            SocialAdapter adapter = (SocialAdapter)this.target;
            SocialLink data = (SocialLink)this.payload;
            Activity activity = adapter.activity;
            // No deletion happens here; DoneCallback receives the adapter and the link and runs
            // when the user confirms the dialog.
            ContextKt.showConfirmDialog(activity, activity.getString(R.string.are_you_sure_to_delete), new DoneCallback(adapter, data));
            break;
         }
         default: {
            Dialog dialog = (Dialog)this.target;
            Function0 onOk = (Function0)this.payload;
            // The dialog is dismissed first and the OK action runs after it; payload must be a
            // non-null Function0, or invoke throws.
            dialog.dismiss();
            onOk.invoke();
         }
      }
   }
}
