/*
 * Lists ServiceContent entries in a RecyclerView, showing each title and its description. Rows are
 * inflated from item_service_content_backup into a ServiceViewHolder. Binding fills the texts,
 * toggles the lineUrl row and installs a click handler on the whole item. The adapter holds the
 * caller's list, so after changing that list the caller uses refresh to redraw every row.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.OnDeleteListener;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.OnEditListener;
import android.view.LayoutInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.card.ServiceContent;
import binding.ServiceItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<? super ServiceContent, Unit> onEditClick;
    public final Function1<? super ServiceContent, Unit> onDeleteClick;

    /**
     * This field is not final and holds the caller's list directly. Each count and bind reads
     * whatever list it points to at that moment.
     */
    public List<ServiceContent> items;

    public ServiceAdapter(ActivityService activity,
                          ArrayList<ServiceContent>  items,
                          OnEditListener onEditClick,
                          OnDeleteListener onDeleteClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "mList");
        this.items = items;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void refresh() {
        // Redraws all rows at once. No item-level change events are sent, so no per-item change
        // animations run.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_content_backup, parent, false);
        // i tracks the id being looked up, so a null lookup throws with that view's resource name.
        // The checks run in order: editDesc, editTitle, imgMove, then lineUrl.
        int i = R.id.editDesc;
        TextView editDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.editDesc);
        if (editDesc != null) {
            i = R.id.editTitle;
            TextView editTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.editTitle);
            if (editTitle != null) {
                i = R.id.imgMove;
                RelativeLayout imgMove = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.imgMove);
                if (imgMove != null) {
                    i = R.id.lineUrl;
                    LinearLayout lineUrl = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lineUrl);
                    if (lineUrl != null) {
                        ServiceItemBinding binding = new ServiceItemBinding((CardView) inflate, editDesc, editTitle, imgMove, lineUrl);
                        return new ServiceViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;

        ServiceItemBinding binding = holder.binding;
        TextView titleView = binding.editTitle;
        // Reads the item at the holder's adapter position rather than using the position argument.
        titleView.setText(this.items.get(holder.getAdapterPosition()).title);

        LinearLayout lineUrl = binding.lineUrl;
        Intrinsics.checkNotNullExpressionValue(lineUrl, "holder.binding.lineUrl");
        // lineUrl is hidden first because holders are reused. Without this, a row that showed a
        // description would keep lineUrl visible after being rebound to an item whose description
        // is empty.
        lineUrl.setVisibility(View.GONE);

        TextView descView = binding.editDesc;
        // An empty description shows "----" and leaves lineUrl hidden. Any non-empty text, even
        // spaces alone, counts as present.
        if (this.items.get(holder.getAdapterPosition()).description.length() == 0) {
            descView.setText("----");
        } else {
            descView.setText(this.items.get(holder.getAdapterPosition()).description);
            LinearLayout shownLineUrl = binding.lineUrl;
            Intrinsics.checkNotNullExpressionValue(shownLineUrl, "holder.binding.lineUrl");
            shownLineUrl.setVisibility(View.VISIBLE);

        }

        // RowClickListener receives the adapter and the holder, and the whole row is the tap
        // target.
        holder.itemView.setOnClickListener(new RowClickListener(this, 2, viewHolder));

    }

    public final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final ServiceItemBinding binding;

        public ServiceViewHolder(ServiceItemBinding serviceItemBinding) {
            super(serviceItemBinding.root);
            this.binding = serviceItemBinding;
        }
    }
}
