/*
 * Shows a list of name and number pairs as cards, each with a delete icon. The adapter keeps the
 * very list passed to its constructor, so removals made through it change the caller's list too.
 * Tapping delete creates a DeleteClickListener, which asks for a yes/no confirmation and passes
 * along a DeleteConfirmListener. That listener removes the entry, redraws the list and reports the
 * removed pair through onItemDeleted. getFilledItems lets a caller take only the rows whose name
 * and number are both non-empty.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import android.view.LayoutInflater;

import databinding.ItemNameNumberNewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept for the confirmation dialog that DeleteClickListener opens.
     */
    public final Activity activity;
    public List<Pair<String, String>> items;
    /**
     * Called with the removed pair after a confirmed delete; DeleteConfirmListener skips it when
     * null.
     */
    public final Function1<? super Pair<String, String>, Unit> onItemDeleted;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ContactAdapter(final FragmentActivity activity, final ArrayList<Pair<String, String>> mList, final Function1<? super Pair<String, String>, Unit> onItemDeleted) {
        this.activity = (Activity)activity;
        this.items = (List<Pair<String, String>>)mList;
        this.onItemDeleted = onItemDeleted;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_name_number_new, viewGroup, false);
        // id tracks the view being looked up, so if a lookup fails the exception names the first
        // missing child.
        int id = R.id.imgDelete;
        final ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDelete);
        if (imgDelete != null) {
            id = R.id.txtName;
            final TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                id = R.id.txtNumber;
                final TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
                if (txtNumber != null) {
                    // The layout's root must be a CardView, or this cast throws
                    // ClassCastException.
                    final CardView root = (CardView) view;
                    final ItemNameNumberNewBinding inflate = new ItemNameNumberNewBinding(root, imgDelete, txtName, txtNumber);
                    return new CardViewHolder(inflate);
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        final ItemNameNumberNewBinding binding = cardViewHolder.binding;
        // Text comes from the holder's current adapter position, while the delete listener below
        // keeps the bind-time position n.
        binding.txtName.setText(this.items.get(cardViewHolder.getAdapterPosition()).getFirst());
        binding.txtNumber.setText(this.items.get(cardViewHolder.getAdapterPosition()).getSecond());
        binding.imgDelete.setOnClickListener(new DeleteClickListener(this, viewHolder, n));
    }

    /**
     * Returns the items whose both values are non-empty.
     */
    public final ArrayList<Pair<String, String>> getFilledItems() {
        final Iterable<Pair<String, String>> collection = (Iterable<Pair<String, String>>) this.items;
        final Collection<Pair<String, String>> list = new ArrayList<Pair<String, String>>();
        for (final Pair<String, String> pair : collection) {
            boolean b = false;
            // A null name or number throws NullPointerException here rather than being filtered
            // out. For example, ("Ann", "") leaves b false and is skipped, while ("Ann", "555") is
            // kept.
            if (((CharSequence)pair.getFirst()).length() > 0) {
                b = true;
            }
            if (b && ((CharSequence)pair.getSecond()).length() > 0) {
                b = true;
            }
            else {
                b = false;
            }
            if (b) {
                list.add(pair);
            }
        }
        // Returns a new list, so changes to it do not touch items.
        return (ArrayList<Pair<String, String>>) CollectionsKt.toMutableList(list);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ItemNameNumberNewBinding binding;

        public CardViewHolder(final ItemNameNumberNewBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
