package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.IndexClickListener;

import adapter.DialogClickListener;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.gms.internal.ads.ws;

import bindings.BusinessTypeItemBinding;

import java.util.ArrayList;

import jb.Function1;

import kb.Intrinsics;

import za.Pair;
import za.Unit;

import app.cardutils.ContextKt;

/**
 * Shows one row per pair: the first value is the title and the second decides whether the row is
 * highlighted and clickable.
 */
public final class ContentAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final Activity activity;
    public final ArrayList<Pair<String, String>> items;
    public final String color;

    public final Function1<? super String, Unit> onItemClick = null;

    public ContentAdapter(Activity activity, ArrayList<Pair<String, String>> items, String color) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(color, "color");
        this.activity = activity;
        this.items = items;
        this.color = color;
    }

    @Override
    public RecyclerView.b0_2 h(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        // Each required child is looked up in turn, and missingId is set just before each lookup
        // so the error names the first view that was absent.
        View view = ws.h(parent, R.layout.item_p_content, parent, false);
        int missingId = R.id.cardColor;
        CardView cardColor = (CardView) b0.a_2.h(view, R.id.cardColor);
        if (cardColor != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) b0.a_2.h(view, R.id.txtTitle);
            if (txtTitle != null) {
                LinearLayout root = (LinearLayout) view;
                BusinessTypeItemBinding binding = new BusinessTypeItemBinding(root, cardColor, txtTitle, 1);
                return new ContentViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A layout that lacks a required child fails at once with its resource name instead of
        // binding a half-built holder.
        throw new NullPointerException(message);
    }

    @Override
    public void g(RecyclerView.b0_2 holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        TextView withItem = (TextView) contentViewHolder.binding.title;
        // The title is URL-decoded before display, and the row is read through the holder's
        // position rather than the position argument.
        withItem.setText(ContextKt.urlDecode(activity, items.get(contentViewHolder.c()).v));
        ((CardView) contentViewHolder.binding.card).setCardBackgroundColor(android.graphics.Color.parseColor(color));
        CharSequence description = items.get(contentViewHolder.c()).w;
        // A null second value and an empty one both count as having no description.
        boolean valueFlag = description != null && description.length() != 0;

        if (valueFlag) {
            ((TextView) contentViewHolder.binding.title).setTextColor(android.graphics.Color.parseColor(color));

            // Rows with a description take the theme color and open a dialog on tap.
            holder.a.setOnClickListener(new DialogClickListener(this, 2, holder));
        } else {
            ((TextView) contentViewHolder.binding.title).setTextColor(android.graphics.Color.parseColor("#000000"));

            // Rows without a description stay black and get a separate listener.
            holder.a.setOnClickListener(new IndexClickListener(1));
        }
    }

    @Override
    public int d() {
        return items.size();
    }

    public final class ContentViewHolder extends RecyclerView.b0_2 {
        public final BusinessTypeItemBinding binding;

        public ContentViewHolder(BusinessTypeItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

}
