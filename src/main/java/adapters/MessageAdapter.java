/*
 * Lists plain strings on colored cards, with the icon and click handler chosen by the type string.
 * When type is exactly "email", rows get the email icon and DialogClickListener. Any other value,
 * null included, gets the whasapp_ik icon and ItemClickListener. values and color are public and
 * mutable, with color starting as "#000000"; refresh() rebinds all rows after they change.
 * onItemClick is stored from the constructor and handed to nothing here.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogClickListener;

import adapter.ItemClickListener;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import androidx.viewbinding.ViewBindings;

import bindings.ItemPEmailBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<String> values;
    public final String type;
    public String color;

    public final Function1<? super String, Unit> onItemClick;

    /**
     * Only activity is null-checked. A null type is allowed because the comparison in
     * onBindViewHolder handles null, while null values fails in getItemCount().
     */
    public MessageAdapter(ActivityPreview activity, ArrayList<String> values, String type, Function1<? super String, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.values = values;
        this.type = type;
        this.onItemClick = onItemClick;
        this.color = "#000000";
    }

    // Always throws; not meant to be used
    public MessageAdapter() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p_email, parent, false);
        int missingId = R.id.cardColor;
        CardView cardColor = (CardView) ViewBindings.findChildViewById(view, R.id.cardColor);
        if (cardColor != null) {
            missingId = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
            if (imgIcon != null) {
                missingId = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                if (txtTitle != null) {
                    LinearLayout root = (LinearLayout) view;
                    ItemPEmailBinding binding = new ItemPEmailBinding(root, cardColor, imgIcon, txtTitle);
                    return new MessageViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        // Shows the raw string as given, with no URL decoding.
        messageViewHolder.binding.txtTitle.setText(values.get(messageViewHolder.getAdapterPosition()));
        messageViewHolder.binding.cardColor.setCardBackgroundColor(android.graphics.Color.parseColor(color));

        // The comparison is exact and case-sensitive: "Email" or a null type falls through to the
        // else branch.
        if (Intrinsics.areEqual(type, "email")) {
            messageViewHolder.binding.imgIcon.setImageResource(R.drawable.i_email);

            holder.itemView.setOnClickListener(new DialogClickListener(this, 4, holder));
        } else {
            messageViewHolder.binding.imgIcon.setImageResource(R.drawable.whasapp_ik);

            // Both branches set a listener, so a recycled holder never keeps the other type's
            // handler.
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 2));
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Redraws every row; it is needed after replacing values or changing color, because neither
     * change notifies the RecyclerView on its own.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemPEmailBinding binding;

        public MessageViewHolder(ItemPEmailBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
