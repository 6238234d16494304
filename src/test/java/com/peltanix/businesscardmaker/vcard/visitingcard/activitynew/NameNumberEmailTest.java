/*
 * Checks the e-mail mode of ActivityNameNumber against the stub server: an empty entry in the add
 * dialog gets a required-field error, and a filled one reaches both the local card and the
 * server's copy. The server is started once for the class and the database instance is cleared
 * after each test.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** E-mail ids of a card: the add dialog refuses an empty id, a new id goes to updateEmail and the local card. */
@RunWith(RobolectricTestRunner.class)
public class NameNumberEmailTest {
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
    public void addsAnEmailIdThroughTheServer() throws Exception {
        // Card nn1 is made on the server, then stored locally and selected, so the screen has a
        // card to edit.
        String registerId = ServerSeed.accountWithCard("nn@test", "nn1", "Shop");
        ServerSeed.localCard(registerId, "nn1", "Shop");
        // from=emailId selects the e-mail mode of the shared name and number screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityNameNumber.class)
                .putExtra("from", "emailId");
        ActivityNameNumber activity = Robolectric.buildActivity(ActivityNameNumber.class, intent).setup().get();

        activity.binding.btnAddName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.editValue);
        // Tapping add with the field empty must set the error and leave the dialog open with the
        // same input for the next try.
        dialog.findViewById(R.id.btnAdd).performClick();
        assertEquals("Required Field", input.getError().toString());

        input.setText("owner@shop.test");
        dialog.findViewById(R.id.btnAdd).performClick();
        // Polls the local card until its emailId holds the new address; then the screen must list
        // one entry and the server's card must contain it as well.
        ServerSeed.await(() -> AppDatabase.provider.getInstance(activity).getCardDao().getCardById("nn1")
                .emailId.contains("owner@shop.test"));
        assertEquals(1, activity.binding.recyclerViewName.getAdapter().getItemCount());
        assertTrue(ServerSeed.serverCard(registerId, "nn1").toString().contains("owner@shop.test"));
    }
}
