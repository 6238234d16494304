/*
 * Shows a list of name and code string pairs as rows, each with a title and a select button. The
 * constructor or setItems supplies the list, onCreateViewHolder inflates and binds each row's
 * views, and onBindViewHolder writes the row text and attaches a click listener that carries that
 * row's pair. The adapter holds the caller's list object itself, so edits made to it elsewhere
 * appear only after a notify call such as the one setItems makes.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityCountryCode;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.CountryCodeResultHandler;
import android.view.LayoutInflater;
import com.google.android.material.button.MaterialButton;

import databinding.ItemCountryCodeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list read by getItemCount and onBindViewHolder; setItems replaces it wholesale.
   */
  public List<Pair<String, String>> items;
  /**
   * Callback handed in by the constructor and stored as given, with no null check.
   */
  public final Function1<? super Pair<String, String>, Unit> onItemClick;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    CountryCodeViewHolder holder = (CountryCodeViewHolder) vh;
    // The row text uses the pair's first then second, so an entry of ("India", "+91") reads "India (+91)".
    Pair data = items.get(position);

    TextView titleView = holder.binding.txtTitle;
    StringBuilder sb =new StringBuilder();
    sb.append((String)data.getFirst());
    sb.append(" (");
    sb.append((String)data.getSecond());
    sb.append(")");
    titleView.setText(sb.toString());

    // The listener is given the adapter and this row's pair, so it holds the entry bound here
    // rather than a position.
    holder.binding.btnSelect.setOnClickListener(new DialogClickListener(this, 0, data));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated with attachToRoot false because RecyclerView attaches row views itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);


    // btnSelect is looked up before txtTitle, and whichever is missing first makes this method
    // throw a NullPointerException that names that resource. The root view must be a LinearLayout
    // for the cast below to succeed.
    MaterialButton btnSelect = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSelect);
    if (btnSelect != null) {
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
      if (txtTitle != null) {
        LinearLayout root = (LinearLayout) view;
        ItemCountryCodeBinding binding = new ItemCountryCodeBinding(root, btnSelect, txtTitle);
        return new CountryCodeViewHolder(binding);
      }else {
        int resId = R.id.txtTitle;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
      }
    }else {
      int resId = R.id.btnSelect;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
  }

  public CountryCodeAdapter(ActivityCountryCode activity, ArrayList mList, CountryCodeResultHandler onItemClick) {
    // activity is only null-checked; the adapter does not keep it.
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(mList, "mList");

    this.items = mList;
    this.onItemClick = onItemClick;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  public final void setItems(ArrayList<Pair<String, String>> mList) {
    Intrinsics.checkNotNullParameter(mList, "mList");
    this.items = mList;
    // notifyDataSetChanged rebinds every visible row, since the new list may differ in size and
    // order.
    notifyDataSetChanged();
  }

  public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
    public final ItemCountryCodeBinding binding;

    public CountryCodeViewHolder(ItemCountryCodeBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
