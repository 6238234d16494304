/*
 * Lists email strings in rows that each show the address and a delete icon. The adapter keeps the
 * caller's list itself: addEmail appends to that same list and setEmails swaps in another one, and
 * both then redraw every row. The delete icon's listener is built from the adapter and the row's
 * holder rather than from a fixed position.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import android.view.LayoutInflater;

import databinding.EmailIdBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class EmailIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<String> emails;
  public String countryCode = "";
  /**
   * Delete callback taking a pair of a string and an integer; it is stored as given, with no null
   * check.
   */
  public final Function1<? super Pair<String, Integer>, Unit> onDeleteClick;

  public EmailIdAdapter(Activity activity, ArrayList mList, Function1<? super Pair<String, Integer>, Unit> onDeleteClick) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(mList, "mList");

    this.emails = mList;
    this.onDeleteClick = onDeleteClick;
  }

  @Override
  public final int getItemCount() {
    return this.emails.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email_id, parent, false);

    // imgDelete is checked before txtTitle, and the first one absent from item_email_id makes this
    // throw a NullPointerException that names it. The root view must be a CardView.
    ImageView imgDelete =  (ImageView) ViewBindings.findChildViewById(view, R.id.imgDelete);
    if (imgDelete != null) {
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
      if (txtTitle != null) {
        CardView root = (CardView) view;
        EmailIdBinding binding =  new EmailIdBinding(root, imgDelete, txtTitle);
        return new EmailIdViewHolder(binding);
      }else {
        int resId = R.id.txtTitle;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
      }
    }else {
      int resId = R.id.imgDelete;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    // The text is read at holder.getAdapterPosition(), not at the bind position argument, so the
    // row reflects the holder's current adapter position.
    EmailIdViewHolder holder = (EmailIdViewHolder) vh;
    holder.binding.txtTitle.setText(this.emails.get(holder.getAdapterPosition()));
    // The listener receives the holder itself instead of the bind-time position.
    holder.binding.imgDelete.setOnClickListener(new ActionClickListener(this, 1, vh));
  }

  public final void addEmail(String email) {
    Intrinsics.checkNotNullParameter(email, "cat");
    // Adds to the list passed at construction or to setEmails, so the caller's list grows too.
    this.emails.add(email);
    // A full refresh rebinds all rows, even though only the last one is new.
    notifyDataSetChanged();
  }

  public final void setEmails(List<String> mList) {
    Intrinsics.checkNotNullParameter(mList, "mList");
    // Replaces the list reference without copying it, so later edits to mList change what this
    // adapter shows.
    this.emails = mList;
    notifyDataSetChanged();
  }

  public final void refresh() {
    // Lets callers that changed the list directly redraw it, since the adapter is not told of such
    // edits otherwise.
    notifyDataSetChanged();
  }

  public final void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }



  public final class EmailIdViewHolder extends RecyclerView.ViewHolder {
    public final EmailIdBinding binding;

    public EmailIdViewHolder(EmailIdBinding binding) {
      super(binding.rootView);

      this.binding = binding;
    }
  }
}
