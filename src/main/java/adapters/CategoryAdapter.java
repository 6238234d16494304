package adapters;

import ab.k_2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.gms.internal.ads.ws;

import bindings.CountryCodeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import jb.Function1;

import kb.Intrinsics;

import za.Pair;
import za.Unit;

import app.cardutils.ContextKt;

/**
 * Shows one card per map key, each card holding a nested list of that key's pairs.
 */
public final class CategoryAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final Activity activity;
    /**
     * The map and keys are kept separate; rows are indexed by keys, counted by sections.
     */
    public final HashMap<String, ArrayList<Pair<String, String>>> sections;
    public final String color;

    public final Function1<? super String, Unit> onItemClick = null;

    public final List<String> keys;

    public CategoryAdapter(Activity activity, HashMap<String, ArrayList<Pair<String, String>>> mList, String color) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(mList, "mList");
        Intrinsics.f(color, "color");
        this.activity = activity;
        this.sections = mList;
        this.color = color;

        Set<String> keys = this.sections.keySet();

        Intrinsics.e(keys, "mList.keys");

        // The keys are copied to a list once, in the map's iteration order, so row order is fixed
        // here. Keys added to the map later are counted by d() but missing from keys, which goes
        // out of range.
        this.keys = k_2.S((Iterable) keys);
    }


    @Override
    public RecyclerView.b0_2 h(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        View view = ws.h(parent, R.layout.item_p_header, parent, false);
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) b0.a_2.h(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.txtHeader;
            TextView txtHeader = (TextView) b0.a_2.h(view, R.id.txtHeader);
            if (txtHeader != null) {
                CardView root = (CardView) view;
                CountryCodeBinding binding = new CountryCodeBinding(root, recyclerView, txtHeader);
                return new CategoryViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int d() {
        // The count comes from the map, so it equals keys.size() only while the map is left
        // unchanged after construction.
        return sections.size();
    }

    @Override
    public void g(RecyclerView.b0_2 holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        String key = keys.get(position);
        Intrinsics.e(key, "keysList[position]");
        String header = key;

        ArrayList<Pair<String, String>> section = sections.get(header);
        // A key whose value is null gets an empty list instead of a null one.
        ArrayList<Pair<String, String>> sectionItems = section == null ? new ArrayList<>() : section;

        ((TextView) categoryViewHolder.binding.title).setText(ContextKt.urlDecode(activity, header));
        ((RecyclerView) categoryViewHolder.binding.recyclerView).setAdapter(new ContentAdapter(activity, sectionItems, color));
    }

    /**
     * The layout manager is set once per holder in the constructor, while g() swaps in a new child
     * adapter on every bind.
     */
    public final class CategoryViewHolder extends RecyclerView.b0_2 {
        public final CountryCodeBinding binding;

        public CategoryViewHolder(CountryCodeBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
            ((RecyclerView) binding.recyclerView).setLayoutManager(ContextKt.createLinearLayoutManager(CategoryAdapter.this.activity));
        }
    }

}
