/*
 * Builds ActivityCountryCode under Robolectric and checks three things. The full country list
 * loads, typing in the search box filters it, and binding and tapping a row's select button sets
 * an OK result with the country name under "first" and the calling code under "second" before the
 * screen finishes.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The country list comes from res/raw/call, is searched by name, and a row returns its code. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCountryCodeTest {

    @Test
    public void searchAndPickReturnsTheCallingCode() {
        ActivityCountryCode activity = Robolectric.buildActivity(ActivityCountryCode.class).setup().get();
        RecyclerView.Adapter adapter = activity.binding.recyclerView.getAdapter();
        // More than 200 rows is a loose lower bound for a full list, so small changes to the list
        // file do not break the test.
        assertTrue(adapter.getItemCount() > 200);

        activity.binding.editSearch.setText("germ");
        assertEquals(1, adapter.getItemCount());
        // A search that matches nothing keeps the last list.
        activity.binding.editSearch.setText("zzzz");
        assertEquals(1, adapter.getItemCount());

        // The row is created and bound by hand at position 0 of the filtered list. This lets the
        // click reach the adapter's own listener without a layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btnSelect).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Germany", result.getStringExtra("first"));
        assertEquals("+49", result.getStringExtra("second"));
        assertTrue(activity.isFinishing());
    }
}
