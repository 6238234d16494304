/*
 * Shows editable name and number rows and writes each edit straight back into items, the list
 * passed in by the activity, so that list reflects the typed text. The first row's delete button
 * is hidden. Other rows send delete taps to RowClickListener with code 1 and this adapter.
 * onItemChanged is fixed to ItemChangedCallback.INSTANCE and onItemRemoved to null.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ItemChangedCallback;
import android.view.LayoutInflater;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import bindings.ItemNameNumberBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class NameNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<? super Pair<String, String>, Unit> onItemChanged;
    public final Function1<? super Pair<String, String>, Unit> onItemRemoved;
    public final List<Pair<String, String>> items;

    public NameNumberAdapter(final ActivityCardEdit activity, final ArrayList<Pair<String, String>> mList) {
        // Keeps the caller's list itself; the text watchers below replace its entries in place.
        this.items = mList;
        this.onItemRemoved = null;
        // Callbacks are fixed here rather than taken from the caller.
        this.onItemChanged = ItemChangedCallback.INSTANCE;
    }

    public NameNumberAdapter() {
        // Not usable: always throws.
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_name_number, viewGroup, false);
        // id tracks the child being looked up, so a failed lookup names the first missing one; the
        // root must be a RelativeLayout.
        int id = R.id.editName;
        final TextInputEditText editName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editName);
        if (editName != null) {
            id = R.id.editNumber;
            final TextInputEditText editNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editNumber);
            if (editNumber != null) {
                id = R.id.imgDelete;
                final MaterialButton imgDelete = (MaterialButton) ViewBindings.findChildViewById(view, R.id.imgDelete);
                if (imgDelete != null) {
                    final RelativeLayout root = (RelativeLayout) view;
                    final ItemNameNumberBinding inflate = new ItemNameNumberBinding(root, editName, editNumber, imgDelete);
                    return new NameViewHolder(inflate);
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final NameViewHolder nameViewHolder = (NameViewHolder)viewHolder;
        final ItemNameNumberBinding binding = nameViewHolder.binding;
        // Rows read from the holder's current adapter position rather than n.
        binding.editName.setText(this.items.get(nameViewHolder.getAdapterPosition()).getFirst());
        binding.editNumber.setText(this.items.get(nameViewHolder.getAdapterPosition()).getSecond());
        MaterialButton imgDelete;
        // Visibility is set in both branches because a recycled holder may carry GONE from an
        // earlier first-row bind.
        if (nameViewHolder.getAdapterPosition() == 0) {
            imgDelete = binding.imgDelete;
            // GONE, so the first row's button takes no space.
            imgDelete.setVisibility(View.GONE);
        }
        else {
            imgDelete = binding.imgDelete;
            imgDelete.setVisibility(View.VISIBLE);
        }
        binding.imgDelete.setOnClickListener(new RowClickListener(this, 1, viewHolder));
        final TextInputEditText editName = binding.editName;
        // Each keystroke builds a new Pair, since Pair is immutable, keeping the number and
        // replacing the name at the holder's current position. For example, a row ("Ann", "555")
        // becomes ("Anna", "555") after typing a.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                items.set(nameViewHolder.getAdapterPosition(), new Pair<>(charSequence.toString(), items.get(nameViewHolder.getAdapterPosition()).getSecond()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        final TextInputEditText editNumber = binding.editNumber;
        // Mirrors the name watcher: the name is kept and the number replaced, so ("Ann", "555")
        // becomes ("Ann", "5551").
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                items.set(nameViewHolder.getAdapterPosition(), new Pair<>(items.get(nameViewHolder.getAdapterPosition()).getFirst(), charSequence.toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding so its fields are read directly without further lookups.
         */
        public final ItemNameNumberBinding binding;

        public NameViewHolder(final ItemNameNumberBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
