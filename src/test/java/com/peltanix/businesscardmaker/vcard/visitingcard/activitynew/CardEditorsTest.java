package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Card name/description and address editors: their checks, then updateCard on the server and locally. */
@RunWith(RobolectricTestRunner.class)
public class CardEditorsTest {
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
    public void basicInfoRefusesAnEmptyTitleThenSavesTheNewName() throws Exception {
        String registerId = ServerSeed.accountWithCard("bi@test", "bi1", "Shop");
        ServerSeed.localCard(registerId, "bi1", "Shop");
        ActivityBasicInfo activity = Robolectric.buildActivity(ActivityBasicInfo.class).setup().get();
        assertEquals("Shop", activity.getBinding().editTitle.getText().toString());

        activity.getBinding().editTitle.setText("");
        activity.getBinding().btnUpdate.performClick();
        assertEquals(activity.getString(R.string.req_field), activity.getBinding().editTitle.getError().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        activity.getBinding().editTitle.setText("Bakery");
        activity.getBinding().btnUpdate.performClick();
        ServerSeed.await(() -> "Bakery".equals(
                AppDatabase.provider.getInstance(activity).getHeaderDao().getCardById("bi1").cardName));
        assertEquals("Bakery", ServerSeed.serverCard(registerId, "bi1").get("cardName").getAsString());
    }

    @Test
    public void addressSaysUnchangedThenSavesTheCity() throws Exception {
        String registerId = ServerSeed.accountWithCard("ad@test", "ad1", "Shop");
        ServerSeed.localCard(registerId, "ad1", "Shop");
        ActivityAddress activity = Robolectric.buildActivity(ActivityAddress.class).setup().get();

        activity.getBinding().btnUpdate.performClick();
        assertEquals(activity.getString(R.string.already_update_data), ShadowToast.getTextOfLatestToast());

        activity.getBinding().editCity.setText("Lyon");
        activity.getBinding().btnUpdate.performClick();
        ServerSeed.await(() -> "Lyon".equals(
                AppDatabase.provider.getInstance(activity).getHeaderDao().getCardById("ad1").city));
        assertEquals("Lyon", ServerSeed.serverCard(registerId, "ad1").get("city").getAsString());
    }
}
