package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityCountryCode;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.CountryCodeResultHandler;
import com.google.android.gms.internal.ads.ws;
import com.google.android.material.button.MaterialButton;

import databinding.CountryCodeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists country entries as "first (second)" rows; tapping a row's select button passes that
 * entry's pair on to the handler.
 */
public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<za.e_2<String, String>> items;
  public final jb.l_2<? super za.e_2<String, String>, za.j_2> onItemClick;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    CountryCodeViewHolder holder = (CountryCodeViewHolder) vh;
    // The row text uses the pair's v then w, so an entry of ("India", "+91") reads "India (+91)".
    za.e_2 data = items.get(position);

    TextView titleView = (TextView) holder.binding.txtTitle;
    StringBuilder sb =new StringBuilder();
    sb.append((String)data.v);
    sb.append(" (");
    sb.append((String)data.w);
    sb.append(")");
    titleView.setText(sb.toString());

    ((MaterialButton) holder.binding.btnSelect).setOnClickListener(new DialogClickListener(this, 0, data));
  }

  @Override
  public final RecyclerView.ViewHolder h(RecyclerView parent) {
    kb.i_2.f(parent, "parent");
    View view = ws.h(parent,R.layout.item_country_code,parent,false);


    MaterialButton btnSelect = (MaterialButton) b0.a_2.h(view, R.id.btnSelect);
    if (btnSelect != null) {
      TextView txtTitle = (TextView) b0.a_2.h(view, R.id.txtTitle);
      if (txtTitle != null) {
        LinearLayout root = (LinearLayout) view;
        CountryCodeBinding BINDING = new CountryCodeBinding(root, btnSelect, txtTitle);
        return new CountryCodeViewHolder(BINDING);
      }else {
        int resId = R.id.txtTitle;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
      }
    }else {
      int resId = R.id.btnSelect;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
  }

  /**
   * The activity is only null-checked, never stored. The list is kept by reference, so changes
   * made by the caller show up after a notify.
   */
  public CountryCodeAdapter(ActivityCountryCode activity, ArrayList mList, CountryCodeResultHandler onItemClick) {
    kb.i_2.f(activity, "activity");
    kb.i_2.f(mList, "mList");

    this.items = mList;
    this.onItemClick = onItemClick;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * Swaps in a whole new list and redraws every row. Fine for filtering, but rows are not
   * animated.
   */
  public final void setItems(ArrayList<za.e_2<String, String>> mList) {
    kb.i_2.f(mList, "mList");
    this.items = mList;
    notifyDataSetChanged();
  }

  public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
    public final CountryCodeBinding binding;

    public CountryCodeViewHolder(CountryCodeBinding binding) {
      super((LinearLayout) binding.rootView);
      this.binding = binding;
    }
  }
}
