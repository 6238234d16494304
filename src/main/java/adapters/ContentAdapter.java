/*
 * Lists title/detail pairs on colored cards and is built by CategoryAdapter for each section's
 * nested list. The title is the pair's first value, URL-decoded through ContextKt.urlDecode.
 * Whether the second value is empty decides the title color and which click listener the row gets.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.IndexClickListener;

import adapter.DialogClickListener;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import androidx.viewbinding.ViewBindings;

import bindings.ItemPContentBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.cardutils.ContextKt;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Not null-checked; CategoryAdapter passes an empty list when a section's value is null.
     */
    public final ArrayList<Pair<String, String>> items;
    public final String color;

    public final Function1<? super String, Unit> onItemClick = null;

    public ContentAdapter(Activity activity, ArrayList<Pair<String, String>> items, String color) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(color, "color");
        this.activity = activity;
        this.items = items;
        this.color = color;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p_content, parent, false);
        int missingId = R.id.cardColor;
        CardView cardColor = (CardView) ViewBindings.findChildViewById(view, R.id.cardColor);
        if (cardColor != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
                LinearLayout root = (LinearLayout) view;
                ItemPContentBinding binding = new ItemPContentBinding(root, cardColor, txtTitle);
                return new ContentViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        TextView titleView = contentViewHolder.binding.txtTitle;
        titleView.setText(ContextKt.urlDecode(activity, items.get(contentViewHolder.getAdapterPosition()).getFirst()));
        contentViewHolder.binding.cardColor.setCardBackgroundColor(android.graphics.Color.parseColor(color));
        CharSequence description = items.get(contentViewHolder.getAdapterPosition()).getSecond();
        // True only when the detail is non-null and non-empty. For example, ("Phone", "123") gets
        // the section color and DialogClickListener, while ("Phone", "") gets black text and
        // IndexClickListener(1).
        boolean valueFlag = description != null && description.length() != 0;

        if (valueFlag) {
            contentViewHolder.binding.txtTitle.setTextColor(android.graphics.Color.parseColor(color));

            // Each branch sets both the text color and a listener, so a recycled holder never
            // keeps the previous row's color or click behavior.
            holder.itemView.setOnClickListener(new DialogClickListener(this, 2, holder));
        } else {
            contentViewHolder.binding.txtTitle.setTextColor(android.graphics.Color.parseColor("#000000"));

            holder.itemView.setOnClickListener(new IndexClickListener(1));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemPContentBinding binding;

        public ContentViewHolder(ItemPContentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
