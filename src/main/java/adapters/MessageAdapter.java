package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import listeners.RowActionListener;

import adapter.ItemClickListener;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import com.google.android.gms.internal.ads.ws;

import bindings.ItemEmailBinding;

import java.util.ArrayList;
import java.util.List;

import jb.Function1;

import kb.Intrinsics;

import za.Unit;

/**
 * Lists plain strings, either email addresses or another contact type, each with its own icon and
 * tap action.
 */
public final class MessageAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final Activity activity;
    public List<String> values;
    public final String type;
    public String color;

    public final Function1<? super String, Unit> onItemClick;

    public MessageAdapter(ActivityPreview activity, ArrayList<String> values, String type, Function1<? super String, Unit> onItemClick) {
        Intrinsics.f(activity, "activity");
        this.activity = activity;
        this.values = values;
        this.type = type;
        this.onItemClick = onItemClick;
        // Defaults to black; color is mutable so the card tint can change, and a change only shows
        // on rows bound afterwards.
        this.color = "#000000";
    }

    // Always throws; not meant to be used
    public MessageAdapter() {
        throw null;
    }

    @Override
    public RecyclerView.b0_2 h(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        View view = ws.h(parent, R.layout.item_p_email, parent, false);
        // missingId always holds the view being looked up, so the exception names the first
        // missing child.
        int missingId = R.id.cardColor;
        CardView cardColor = (CardView) b0.a_2.h(view, R.id.cardColor);
        if (cardColor != null) {
            missingId = R.id.imgIcon;
            ImageView imgIcon = (ImageView) b0.a_2.h(view, R.id.imgIcon);
            if (imgIcon != null) {
                missingId = R.id.txtTitle;
                TextView txtTitle = (TextView) b0.a_2.h(view, R.id.txtTitle);
                if (txtTitle != null) {
                    LinearLayout root = (LinearLayout) view;
                    ItemEmailBinding binding = new ItemEmailBinding(root, cardColor, imgIcon, txtTitle);
                    return new MessageViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void g(RecyclerView.b0_2 holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        ((TextView) messageViewHolder.binding.title).setText(values.get(messageViewHolder.c()));
        ((CardView) messageViewHolder.binding.card).setCardBackgroundColor(android.graphics.Color.parseColor(color));

        // Only the exact type "email" gets the email icon and listener; any other value, null
        // included, takes the second branch.
        if (Intrinsics.a(type, "email")) {
            ((ImageView) messageViewHolder.binding.icon).setImageResource(R.drawable.i_email);

            // The holder is passed in so the listener can read the tapped row when the click
            // happens.
            holder.a.setOnClickListener(new RowActionListener(this, 4, holder));
        } else {
            ((ImageView) messageViewHolder.binding.icon).setImageResource(R.drawable.whasapp_ik);

            holder.a.setOnClickListener(new ItemClickListener(this, holder, 2));
        }
    }

    @Override
    public int d() {
        return values.size();
    }

    public final class MessageViewHolder extends RecyclerView.b0_2 {
        public final ItemEmailBinding binding;

        public MessageViewHolder(ItemEmailBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
