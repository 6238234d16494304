/*
 * Shows a reorderable list of ServiceHeader rows, each with a drag arrow and an options icon.
 * Touching the arrow sends the holder to dragHelper through HolderTouchListener. onItemMove, the
 * ItemTouchAdapter method, shifts entries in items and notifies the RecyclerView. Row taps go to
 * HeaderClickListener with code 2 and option taps go to MultiActionClickListener with code 3; each
 * listener holds this adapter and the holder. The onSelect, onOpen and onEdit callbacks are stored
 * here but not called by this class.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import android.view.LayoutInflater;

import app.callbacks.MultiActionClickListener;
import app.view.ItemHeaderBinding;
import app.card.ServiceHeader;
import app.cardutils.DragStartListener;
import app.cardutils.ItemTouchHelperCallback;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperCallback.ItemTouchAdapter<HeaderAdapter.HeaderViewHolder> {
    public List<ServiceHeader> items;
    /**
     * May be null; HolderTouchListener checks before starting a drag.
     */
    public final DragStartListener dragHelper;
    public final Function1<? super ServiceHeader, Unit> onSelect;
    public final Function1<? super ServiceHeader, Unit> onOpen;
    public final Function1<? super ServiceHeader, Unit> onEdit;


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public HeaderAdapter(final FragmentActivity activity, final ArrayList<ServiceHeader> mList, final DragStartListener dragHelper, final Function1<? super ServiceHeader, Unit> onSelect, final Function1<? super ServiceHeader, Unit> onOpen, final Function1<? super ServiceHeader, Unit> onEdit) {
        super();
        this.items = (List<ServiceHeader>)mList;
        this.dragHelper = dragHelper;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
    }

    @Override
    public void onItemMove(final int n, final int n2) {
        // Moves one entry from n to n2 by swapping neighbours, since set returns the old value.
        // For n=1, n2=3 it swaps 1-2 and then 2-3, so the item ends at 3 and the two entries after
        // it each move up one. For n=3, n2=1 the loop runs j=3 and then j=2, swapping downward.
        // When n equals n2 no swap runs, but the move is still notified.
        if (n < n2) {
            int i;
            for (i = n; i < n2; ++i) {
                final List<ServiceHeader> items = this.items;
                items.set(i, items.set(i + 1, items.get(i)));
            }
        }
        else {
            final int n3 = n2 + 1;
            if (n3 <= n) {
                for (int j = n; j >= n3; --j) {
                    final List<ServiceHeader> items2 = this.items;
                    items2.set(j, items2.set(j - 1, items2.get(j)));
                }
            }
        }
        // Uses a move notice so only the moved row is animated, not a full rebind.
        this.notifyItemMoved(n, n2);
    }

    /**
     * Both drag hooks are empty, so no highlight is shown when a drag starts or ends.
     */
    @Override
    public void onItemSelected(final HeaderViewHolder headerViewHolder) {
    }

    @Override
    public void onItemClear(final HeaderViewHolder headerViewHolder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_header_backup, viewGroup, false);
        final CardView root = (CardView) view;
        // id holds the child being looked up so the exception names the first one missing;
        // lineRight is only checked, not kept in the binding.
        int id = R.id.imgArrow;
        final ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.imgArrow);
        if (imgArrow != null) {
            id = R.id.imgOption;
            final ImageView imgOption = (ImageView) ViewBindings.findChildViewById(view, R.id.imgOption);
            if (imgOption != null) {
                id = R.id.lineRight;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lineRight) != null) {
                    id = R.id.txtHeader;
                    final TextView txtHeader = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeader);
                    if (txtHeader != null) {
                        final ItemHeaderBinding inflate = new ItemHeaderBinding(root, imgArrow, imgOption, txtHeader);
                        return new HeaderViewHolder(inflate);
                    }
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder)viewHolder;
        final ItemHeaderBinding binding = headerViewHolder.binding;
        (binding.caption).setText((CharSequence)this.items.get(headerViewHolder.getAdapterPosition()).header);
        (binding.imgArrow).setOnTouchListener((View.OnTouchListener)new HolderTouchListener(this, viewHolder));
        // Listeners are created fresh on every bind, and each keeps the holder rather than a fixed
        // index.
        viewHolder.itemView.setOnClickListener((View.OnClickListener)new HeaderClickListener(this, 2, viewHolder));
        (binding.imgOption).setOnClickListener((View.OnClickListener)new MultiActionClickListener(this, 3, viewHolder));
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ItemHeaderBinding binding;

        public HeaderViewHolder(final ItemHeaderBinding binding) {
            // The binding's card view is the row root.
            super(binding.card);
            this.binding = binding;
        }
    }
}
