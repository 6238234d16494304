package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.CardAdapter;
import app.cardutils.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called with each list emitted by the card query. It shows the no-data view for an empty list,
 * hides it otherwise, and replaces the adapter's data.
 */
public final class MycardListChangeHandler extends Lambda implements Function1 {
   public final ActivityMycard activity;

   public MycardListChangeHandler(ActivityMycard activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object changed) {
      List list = (List) changed;
      boolean empty = list.isEmpty();
      ActivityMycard mycard = this.activity;
      if (empty) {
         View noDataView = (LinearLayout) mycard.getBinding().relNoData;
         String lastPath = ContextKt.lastPath;
         noDataView.setVisibility(0);
      } else {
         View noDataView = (LinearLayout) mycard.getBinding().relNoData;
         String lastPath = ContextKt.lastPath;
         noDataView.setVisibility(8);
      }

      CardAdapter cardAdapter = (CardAdapter) mycard.adapterLazy.getValue();
      // The emitted list must be an ArrayList; any other List type throws ClassCastException here.
      // The adapter keeps this list object itself, not a copy.
      ArrayList cards = (ArrayList) list;
      cardAdapter.cards = cards;
      // There is no diffing, so every row is rebound on each emission.
      cardAdapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }
}
