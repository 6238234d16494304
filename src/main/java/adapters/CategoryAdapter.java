/*
 * Shows one row per key of a map of sections, each row a card with a header and a nested list. The
 * keys are copied into a list once in the constructor. onBindViewHolder uses that list to turn a
 * row position into a key, then looks the key up in the map. The key's list of pairs, with the
 * shared color string, goes into a new ContentAdapter for the nested list. Header text is passed
 * through ContextKt.urlDecode before it is shown.
 */
package adapters;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import androidx.viewbinding.ViewBindings;

import bindings.ItemPHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.cardutils.ContextKt;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final HashMap<String, ArrayList<Pair<String, String>>> sections;
    public final String color;

    public final Function1<? super String, Unit> onItemClick = null;

    /**
     * Indexed by adapter position, so keys.get(position) is the header of row position.
     */
    public final List<String> keys;

    public CategoryAdapter(Activity activity, HashMap<String, ArrayList<Pair<String, String>>> mList, String color) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(color, "color");
        this.activity = activity;
        this.sections = mList;
        this.color = color;

        Set<String> keys = this.sections.keySet();

        Intrinsics.checkNotNullExpressionValue(keys, "mList.keys");

        // The keys are copied to a list once, in the map's iteration order, so row order is fixed
        // here. Keys added to the map later are counted by getItemCount() but missing from keys, which goes
        // out of range.
        this.keys = CollectionsKt.toList((Iterable) keys);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p_header, parent, false);
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.txtHeader;
            TextView txtHeader = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeader);
            if (txtHeader != null) {
                CardView root = (CardView) view;
                ItemPHeaderBinding binding = new ItemPHeaderBinding(root, recyclerView, txtHeader);
                return new CategoryViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // Reads the live map size, not keys.size(); the two agree only while the map keeps the
        // keys it had at construction.
        return sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        String header = keys.get(position);
        Intrinsics.checkNotNullExpressionValue(header, "keysList[position]");

        ArrayList<Pair<String, String>> section = sections.get(header);
        // A key mapped to null gets an empty list, so the nested list shows no rows instead of
        // ContentAdapter receiving null.
        ArrayList<Pair<String, String>> sectionItems = section == null ? new ArrayList<>() : section;

        categoryViewHolder.binding.txtHeader.setText(ContextKt.urlDecode(activity, header));
        // A new ContentAdapter is made on each bind, so a header row's nested items are rebuilt
        // whenever the row is bound again after scrolling.
        categoryViewHolder.binding.recyclerView.setAdapter(new ContentAdapter(activity, sectionItems, color));
    }

    /**
     * The layout manager is set once per holder in the constructor, while onBindViewHolder() swaps in a new child
     * adapter on every bind.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemPHeaderBinding binding;

        public CategoryViewHolder(ItemPHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Runs once per holder, so a recycled holder keeps its layout manager while only its
            // adapter is replaced.
            binding.recyclerView.setLayoutManager(ContextKt.createLinearLayoutManager(CategoryAdapter.this.activity));
        }
    }

}
