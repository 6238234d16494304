package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.gms.internal.ads.ws;

import databinding.EmailIdBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows email rows, each with a delete icon. onDeleteClick receives a pair typed as (String,
 * Integer).
 */
public final class EmailIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<String> emails;
  public final jb.l_2<? super za.e_2<String, Integer>, za.j_2> onDeleteClick;

  /**
   * Keeps mList by reference, so addEmail also appends to the caller's list.
   */
  public EmailIdAdapter(Activity activity, ArrayList mList, jb.l_2 onDeleteClick) {
    kb.i_2.f(activity, "activity");
    kb.i_2.f(mList, "mList");

    this.emails = mList;
    this.onDeleteClick = onDeleteClick;
  }

  @Override
  public final int getItemCount() {
    return this.emails.size();
  }

  @Override
  public final RecyclerView.ViewHolder h(RecyclerView parent) {
    kb.i_2.f(parent, "parent");
    View view = ws.h(parent, R.layout.item_email_id, parent,false);

    ImageView imgDelete =  (ImageView) b0.a_2.h(view, R.id.imgDelete);
    if (imgDelete != null) {
      TextView txtTitle = (TextView) b0.a_2.h(view, R.id.txtTitle);
      if (txtTitle != null) {
        CardView root = (CardView) view;
        EmailIdBinding BINDING =  new EmailIdBinding(root, imgDelete, txtTitle);
        return new EmailIdViewHolder(BINDING);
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
    // The text is read at holder.c(), not at the bind position argument, so the row reflects the
    // holder's current adapter position.
    EmailIdViewHolder holder = (EmailIdViewHolder) vh;
    ((TextView) holder.binding.txtTitle).setText((CharSequence)this.emails.get(holder.c()));
    ((ImageView) holder.binding.imgDelete).setOnClickListener(new ActionClickListener(this, 1, vh));
  }

  /**
   * Duplicates are not rejected; the same address can appear twice.
   */
  public final void addEmail(String cat) {
    kb.i_2.f(cat, "cat");
    this.emails.add(cat);
    notifyDataSetChanged();
  }

  public final void setEmails(List<String> mList) {
    kb.i_2.f(mList, "mList");
    this.emails = mList;
    notifyDataSetChanged();
  }



  public final class EmailIdViewHolder extends RecyclerView.ViewHolder {
    public final EmailIdBinding binding;

    public EmailIdViewHolder(EmailIdBinding binding) {
      super((CardView) binding.rootView);

      this.binding = binding;
    }
  }
}
