package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.SaveCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Saved cards are listed from the local table; removing one asks first, then deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySaveCardTest {

    @After
    public void close() {
        ServerSeed.closeDb();
    }

    @Test
    public void removesASavedCardAfterConfirming() throws Exception {
        AppDatabase db = AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication());
        db.getCardDao().insertRegister(new SaveCard(0, "r9", "s1", "Other shop", "Desc", "Shop", ""));
        ActivitySaveCard activity = Robolectric.buildActivity(ActivitySaveCard.class).setup().get();
        RecyclerView.Adapter adapter = activity.binding.recyclerView.getAdapter();
        ServerSeed.await(() -> adapter.getItemCount() == 1);
        assertEquals(View.GONE, activity.binding.relNoData.getVisibility());

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.lineSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        ServerSeed.await(() -> adapter.getItemCount() == 0);

        assertEquals(0, db.getCardDao().getItemsByRegister("s1").size());
        assertEquals(View.VISIBLE, activity.binding.relNoData.getVisibility());
    }
}
