/*
 * Handles each card list from HomeFragment's database LiveData: an empty list shows the no-data
 * panel, while a non-empty one hides it, replaces CardAdapter's cards and redraws the rows. It
 * reads the fragment's binding, so it must run only after onCreateView has set it.
 */
package app.fragments;

import android.view.View;

import adapter.CardAdapter;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdater extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        boolean empty = list.isEmpty();
        HomeFragment fragment = homeFragment;
        if (empty) {
            View noData = fragment.getBinding().relNoData;
            Intrinsics.checkNotNullExpressionValue(noData, "binding.relNoData");
            noData.setVisibility(View.VISIBLE);
        } else {
            View noData = fragment.getBinding().relNoData;
            Intrinsics.checkNotNullExpressionValue(noData, "binding.relNoData");
            noData.setVisibility(View.GONE);
            CardAdapter adapter = (CardAdapter) fragment.lazyAdapter.getValue();
            // The cast requires the delivered list to be an ArrayList; any other List type throws
            // ClassCastException.
            ArrayList cards = (ArrayList) list;
            adapter.cards = cards;
            // notifyDataSetChanged rebinds every visible row instead of computing individual
            // changes.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ListUpdater(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
