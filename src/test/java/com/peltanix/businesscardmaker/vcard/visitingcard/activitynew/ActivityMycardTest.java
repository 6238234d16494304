package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** My cards: the list syncs from getAllCards and shows the account's cards. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMycardTest {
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
    public void syncListsTheCardsOfTheAccount() throws Exception {
        String registerId = ServerSeed.accountWithCard("my@test", "my1", "First");
        ServerSeed.call("addCardBasic", "registerId=" + registerId + "&cardId=my2&cardName=Second"
                + "&cardDescription=Desc&businessType=Shop");
        ServerSeed.localCard(registerId, "old", "Deleted on the server");

        ActivityMycard activity = Robolectric.buildActivity(ActivityMycard.class).setup().get();
        ServerSeed.await(() -> activity.getBinding().recyclerView.getAdapter().getItemCount() == 2
                && activity.getBinding().progress.getVisibility() == View.GONE);

        assertEquals(2, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().relNoData.getVisibility());
    }
}
