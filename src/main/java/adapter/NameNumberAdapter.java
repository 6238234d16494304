package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ItemChangedCallback;
import com.google.android.gms.internal.ads.ws;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import bindings.ItemNameNumberBinding;
import jb.l_2;
import app.cardutils.ContextKt;
import za.e_2;
import za.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over editable (name, number) rows; edits write back into the shared list in
 * place, so the caller's list always reflects what the user typed.
 */
public final class NameNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final l_2<? super e_2<String, String>, j_2> onItemChanged;
    public final l_2<? super e_2<String, String>, j_2> onItemRemoved;
    public final List<e_2<String, String>> items;

    /**
     * The activity argument is not kept; removals have no callback because onItemRemoved is always
     * null here.
     */
    public NameNumberAdapter(final ActivityCardEdit activity, final ArrayList<e_2<String, String>> mList) {
        this.items = mList;
        this.onItemRemoved = null;
        this.onItemChanged = ItemChangedCallback.INSTANCE;
    }

    /**
     * Exists only to satisfy the type; any call fails immediately.
     */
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
        // Inflates the row without attaching it to the parent, which RecyclerView requires for
        // item views.
        final View view = ws.h(viewGroup, R.layout.item_name_number, viewGroup, false);
        // id tracks the last view looked up so the failure message names the missing one.
        int id = R.id.editName;
        final TextInputEditText editName = (TextInputEditText) b0.a_2.h(view, R.id.editName);
        if (editName != null) {
            id = R.id.editNumber;
            final TextInputEditText editNumber = (TextInputEditText) b0.a_2.h(view, R.id.editNumber);
            if (editNumber != null) {
                id = R.id.imgDelete;
                final MaterialButton imgDelete = (MaterialButton) b0.a_2.h(view, R.id.imgDelete);
                if (imgDelete != null) {
                    final RelativeLayout root = (RelativeLayout) view;
                    final ItemNameNumberBinding inflate = new ItemNameNumberBinding(root, editName, editNumber, imgDelete);
                    return new NameViewHolder(inflate);
                }
            }
        }
        // Reached only when the layout lacks one of the three required views; fails fast at
        // creation rather than at bind.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final NameViewHolder nameViewHolder = (NameViewHolder)viewHolder;
        final ItemNameNumberBinding binding = nameViewHolder.binding;
        ((TextInputEditText)binding.editName).setText(this.items.get(nameViewHolder.getAdapterPosition()).v);
        ((TextInputEditText)binding.editNumber).setText(this.items.get(nameViewHolder.getAdapterPosition()).w);
        MaterialButton imgDelete;
        // The first row has no delete button, so at least one entry always remains; other rows
        // show it.
        if (nameViewHolder.getAdapterPosition() == 0) {
            imgDelete = (MaterialButton) binding.imgDelete;
            final String lastPath = ContextKt.lastPath;
            // 8 is View.GONE, so the first row's button takes no space.
            imgDelete.setVisibility(8);
        }
        else {
            imgDelete = (MaterialButton) binding.imgDelete;
            final String lastPath2 = ContextKt.lastPath;
            // 0 is View.VISIBLE.
            imgDelete.setVisibility(0);
        }
        ((MaterialButton) binding.imgDelete).setOnClickListener(new RowActionListener(this, 1, viewHolder));
        final TextInputEditText editName = (TextInputEditText)binding.editName;
        // A new watcher is added on every bind and earlier ones are never removed, so a recycled
        // holder carries several watchers writing to the same position.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Replaces the pair instead of mutating it, keeping the number from the current
                // item and only swapping the name.
                items.set(nameViewHolder.getAdapterPosition(), new e_2<>(charSequence.toString(), items.get(nameViewHolder.getAdapterPosition()).w));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        final TextInputEditText editNumber = (TextInputEditText)binding.editNumber;
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Keeps the current name and swaps in the new number text.
                items.set(nameViewHolder.getAdapterPosition(), new e_2<>(items.get(nameViewHolder.getAdapterPosition()).v, charSequence.toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
    }

    /**
     * Holds the row binding so binds reach the two fields and delete button without lookups.
     */
    public final class NameViewHolder extends RecyclerView.ViewHolder {
        public final ItemNameNumberBinding binding;

        public NameViewHolder(final ItemNameNumberBinding binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }
}
