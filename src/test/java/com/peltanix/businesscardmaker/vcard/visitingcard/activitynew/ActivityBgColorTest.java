package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A picked colour is sent with updateBgColor and stored locally; sending it again is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBgColorTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForTests();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() {
        ServerSeed.closeDb();
    }

    @Test
    public void pickedColourIsSavedOnServerAndLocally() throws Exception {
        String registerId = ServerSeed.accountWithCard("bg@test", "bg1", "Shop");
        ServerSeed.localCard(registerId, "bg1", "Shop");
        ActivityBgColor activity = Robolectric.buildActivity(ActivityBgColor.class).setup().get();

        RecyclerView.Adapter adapter = activity.binding.recyclerView.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("3cb371", activity.getSelected_color());

        activity.binding.btnUpdate.performClick();
        ServerSeed.await(() -> "3cb371".equals(
                AppDatabase.provider.getInstance(activity).getHeaderDao().getCardById("bg1").bgColor));
        assertEquals("3cb371", ServerSeed.serverCard(registerId, "bg1").get("bgColor").getAsString());

        activity.binding.btnUpdate.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        assertEquals(activity.getString(R.string.already_update_data), message.getText().toString());
    }
}
