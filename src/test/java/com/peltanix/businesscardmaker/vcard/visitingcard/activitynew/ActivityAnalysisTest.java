package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Visitor counts of the selected card come from getVisitor; each live view of the card is a visit. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAnalysisTest {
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
    public void showsTodaysAndAllVisits() throws Exception {
        String registerId = ServerSeed.accountWithCard("an@test", "an1", "Shop");
        ServerSeed.call("getWebData", "webPath=an1");
        ServerSeed.call("getWebData", "webPath=an1");
        ServerSeed.localCard(registerId, "an1", "Shop");

        ActivityAnalysis activity = Robolectric.buildActivity(ActivityAnalysis.class).setup().get();
        ServerSeed.await(() -> "2".equals(activity.binding.txtAll.getText().toString()));

        assertEquals("2", activity.binding.txtToday.getText().toString());
        assertEquals("0", activity.binding.txtYesterday.getText().toString());
        assertEquals("2", activity.binding.txtCustome.getText().toString());
    }
}
