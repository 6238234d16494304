/*
 * Checks the public-search switch on NactivityHome against ActivitySearch, using a StubServer
 * shared by the class. A card seeded on the server and locally starts with the switch Off and is
 * not found by search. Each tap flips the local card's packageType between "1" and "0", the label
 * between On and Off, and whether the same search finds the card. ServerSeed.closeDb closes the
 * database after each test.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The card home's public-search switch (app.callbacks.SearchUpdateJob) and the search that follows it. */
@RunWith(RobolectricTestRunner.class)
public class CallbackJobsTest {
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

    private static AppDatabase db() {
        return AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication());
    }

    /** What the search screen answers for the text. */
    private static String search(String text) throws Exception {
        // A new search screen is built for each query so no earlier result text can be read.
        // txtResult only becomes visible once the search answers, so the helper waits for it.
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        search.binding.editSearch.setText(text);
        search.binding.btnSearch.performClick();
        ServerSeed.waitFor(() -> search.binding.txtResult.getVisibility() == View.VISIBLE);
        return search.binding.txtResult.getText().toString();
    }

    @Test
    public void publicSearchSwitchStartsOffAndSearchFollowsIt() throws Exception {
        String registerId = ServerSeed.accountWithCard("ps@test", "ps1", "Kiosk");
        ServerSeed.localCard(registerId, "ps1", "Kiosk");
        NactivityHome home = Robolectric.buildActivity(NactivityHome.class).setup().get();
        assertEquals("Off", home.binding.txtPublicSearch.getText().toString());
        assertEquals("0 Result found", search("kiosk"));

        home.binding.linePublicSearch.performClick();
        // The switch updates asynchronously, so the label is checked only after the local
        // packageType changes. Here "1" goes with On and "0" with Off.
        ServerSeed.waitFor(() -> "1".equals(db().getCardDao().getCardById("ps1").packageType));
        assertEquals("On", home.binding.txtPublicSearch.getText().toString());
        assertEquals("1 Result found", search("kiosk"));

        home.binding.linePublicSearch.performClick();
        ServerSeed.waitFor(() -> "0".equals(db().getCardDao().getCardById("ps1").packageType));
        assertEquals("Off", home.binding.txtPublicSearch.getText().toString());
        assertEquals("0 Result found", search("kiosk"));
    }
}
