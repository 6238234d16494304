package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.gms.internal.ads.ws;

import databinding.DialogBinding;
import jb.l_2;
import za.e_2;
import za.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Read-only list of (name, number) pairs with per-row delete; onItemDeleted may be null.
 */
public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<e_2<String, String>> items;
    public final l_2<? super e_2<String, String>, j_2> onItemDeleted;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ContactAdapter(final FragmentActivity activity, final ArrayList<e_2<String, String>> mList, final l_2<? super e_2<String, String>, j_2> onItemDeleted) {
        this.activity = (Activity)activity;
        this.items = (List<e_2<String, String>>)mList;
        this.onItemDeleted = onItemDeleted;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Inflated detached from the parent, as RecyclerView requires.
        final View view = ws.h(viewGroup, R.layout.item_name_number_new, viewGroup, false);
        int id = R.id.imgDelete;
        final ImageView imgDelete = (ImageView) b0.a_2.h(view, R.id.imgDelete);
        if (imgDelete != null) {
            id = R.id.txtName;
            final TextView txtName = (TextView) b0.a_2.h(view, R.id.txtName);
            if (txtName != null) {
                id = R.id.txtNumber;
                final TextView txtNumber = (TextView) b0.a_2.h(view, R.id.txtNumber);
                if (txtNumber != null) {
                    final CardView root = (CardView) view;
                    final DialogBinding inflate = new DialogBinding(root, imgDelete, txtName, txtNumber);
                    return new CardViewHolder(inflate);
                }
            }
        }
        // Reached only if the layout lacks a required view; the message names the first missing
        // one.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        final DialogBinding binding = cardViewHolder.binding;
        ((TextView) binding.txtName).setText((CharSequence) this.items.get(cardViewHolder.getAdapterPosition()).v);
        ((TextView) binding.txtNumber).setText((CharSequence) this.items.get(cardViewHolder.getAdapterPosition()).w);
        ((ImageView) binding.imgDelete).setOnClickListener(new DeleteClickListener(this, viewHolder, n));
    }

    /**
     * Returns the items whose both values are non-empty.
     */
    public final ArrayList<e_2<String, String>> getFilledItems() {
        // Filters out incomplete rows, e.g. ("Ann", "") or ("", "555") are dropped and only
        // ("Ann", "555") is kept.
        final Iterable<e_2<String, String>> collection = (Iterable<e_2<String, String>>) this.items;
        final Collection<e_2<String, String>> list = new ArrayList<e_2<String, String>>();
        for (final e_2<String, String> pair : collection) {
            boolean b = false;
            if (((CharSequence)pair.v).length() > 0) {
                b = true;
            }
            // Both values must be non-empty; an empty name already forces false regardless of the
            // number.
            if (b && ((CharSequence)pair.w).length() > 0) {
                b = true;
            }
            else {
                b = false;
            }
            if (b) {
                list.add(pair);
            }
        }
        // Returns a fresh list, so callers may change it without touching the adapter's items.
        return ab.k_2.T(list);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final DialogBinding binding;

        public CardViewHolder(final DialogBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }
}
