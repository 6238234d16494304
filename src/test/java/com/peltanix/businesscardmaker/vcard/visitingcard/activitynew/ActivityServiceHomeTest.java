package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import adapter.HeaderAdapter;
import app.card.ServiceHeader;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Service headers of a card: add, rename and delete (with confirm) on the server and in the local list. */
@RunWith(RobolectricTestRunner.class)
public class ActivityServiceHomeTest {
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

    private static Dialog editDialog(ActivityServiceHome activity, HeaderAdapter adapter) {
        new EditHeaderDialogCallback(activity).invoke(adapter.items.get(0));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addsRenamesAndDeletesAHeader() throws Exception {
        String registerId = ServerSeed.accountWithCard("sh@test", "sh1", "Shop");
        ServerSeed.localCard(registerId, "sh1", "Shop");
        ActivityServiceHome activity = Robolectric.buildActivity(ActivityServiceHome.class).setup().get();
        HeaderAdapter adapter = (HeaderAdapter) activity.binding.recyclerViewName.getAdapter();

        activity.binding.lineAdd.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etName)).setText("Menu");
        add.findViewById(R.id.btnSave).performClick();
        ServerSeed.await(() -> adapter.getItemCount() == 1);
        assertEquals("Menu", adapter.items.get(0).header);
        assertTrue(ServerSeed.call("getAllCards", "registerId=" + registerId).toString().contains("Menu"));

        Dialog edit = editDialog(activity, adapter);
        ((EditText) edit.findViewById(R.id.editHeader)).setText("Drinks");
        edit.findViewById(R.id.btnUpdate).performClick();
        ServerSeed.await(() -> "Drinks".equals(adapter.items.get(0).header));
        assertEquals("Drinks", adapter.items.get(0).header);
        assertTrue(ServerSeed.call("getAllCards", "registerId=" + registerId).toString().contains("Drinks"));

        editDialog(activity, adapter).findViewById(R.id.btnAction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        ServerSeed.await(() -> adapter.getItemCount() == 0);
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, ServerSeed.call("getAllCards", "registerId=" + registerId)
                .getAsJsonArray("tbServiceHeader").size());
    }
}
