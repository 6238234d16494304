/*
 * Robolectric tests that drive the premium screens against a stub server started once for the
 * class. Each test seeds an account with one card whose image-plan date has already passed, then
 * clicks through the screens and checks the plan fields in two places: the server copy fetched
 * with getAllCards and the local copy read through the card DAO. The billing client's test hook
 * decides whether a purchase is reported, so the first test never sets it and the second sets it
 * before opening any screen. Work finishes on background threads, so tests either pump the main
 * looper with idle or poll with await before asserting.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.await;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.call;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.io.File;
import java.nio.file.Files;

import app.card.Card;
import app.cardutils.ContextKt;
import stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10: the 1-year plan and the image plan; only a purchase reported by billing changes the plan. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Product id handed to BillingClient.setTestPurchase, so that billing reports a purchase of it
     * during the following flow.
     */
    private static final String PRODUCT = "vip_123.777_111";
    /**
     * One server for every test in the class, so each test seeds its own email and card id to keep
     * its data apart.
     */
    private static StubServer server;
    /**
     * Set by seedExpiredCard and read by serverCard, so serverCard only works after a test has
     * seeded its card.
     */
    private String registerId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForTests();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        // Clearing the test purchase keeps a purchase set by one test from leaking into the next,
        // where the screens would otherwise report it again.
        BillingClient.setTestPurchase(null);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            // Nulling the singleton after closing it makes the next getInstance build a fresh
            // database instead of returning a closed one.
            AppDatabase.instance = null;
        }
    }

    @Test
    public void withoutPurchaseScreensShowPriceAndNothingChanges() throws Exception {
        seedExpiredCard("free@test", "pf1", "");
        // Snapshot taken before any screen opens, so the later equality shows that a click without
        // a purchase left the image-plan date untouched.
        String expire = serverCard().get("imagesExpire").getAsString();

        ActivityPremium premium = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        // Lets the price query post its result to the main thread before the price text is read.
        idle();
        assertEquals("4.99USD", premium.binding.txtPrice1Year.getText().toString());
        premium.binding.txtSubmit.performClick();
        idle();

        ActivityPremiumNew images = Robolectric.buildActivity(ActivityPremiumNew.class).setup().get();
        idle();
        assertEquals("4.99USD", images.binding.txtPrice.getText().toString());
        images.binding.txtUnlock.performClick();
        idle();

        // Without a reported purchase the image plan screen keeps its purchase panel hidden.
        assertEquals(View.GONE, images.binding.linePurchase.getVisibility());
        assertEquals("trial", serverCard().get("packageType").getAsString());
        assertEquals(expire, serverCard().get("imagesExpire").getAsString());
        assertEquals("trial", localCard().packageType);
        assertEquals(expire, localCard().imagesExpire);
    }

    @Test
    public void purchasesSetPlansOnServerAndLocallyAndUploadThenWorks() throws Exception {
        seedExpiredCard("paid@test", "pp1", "");
        // Local image-plan date before buying; the purchase must move the server date away from
        // it.
        String closed = localCard().imagesExpire;
        // From here on billing reports a purchase of PRODUCT for both plan screens opened below.
        BillingClient.setTestPurchase(PRODUCT);

        ActivityPremium premium = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        idle();
        premium.binding.txtSubmit.performClick();
        // The plan update reaches the server asynchronously, so poll until the server copy shows
        // the 1year plan before asserting.
        await(() -> "1year".equals(serverCard().get("packageType").getAsString()));
        assertEquals("1year", serverCard().get("packageType").getAsString());
        assertEquals("1year", localCard().packageType);

        // The expired image plan refuses the QR upload and opens the image plan instead.
        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        idle();
        payment.binding.uploadImg.performClick();
        // With the image plan still expired, the upload click starts the image plan screen instead
        // of a picker.
        assertEquals(ActivityPremiumNew.class.getName(), nextStarted(payment).getComponent().getClassName());

        ActivityPremiumNew images = Robolectric.buildActivity(ActivityPremiumNew.class).setup().get();
        idle();
        images.binding.txtUnlock.performClick();
        await(() -> images.binding.linePurchase.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, images.binding.linePurchase.getVisibility());
        String expire = serverCard().get("imagesExpire").getAsString();
        // A changed date proves the image purchase extended the plan; the local card must then
        // hold the same date as the server.
        assertNotEquals(closed, expire);
        assertEquals(expire, localCard().imagesExpire);

        idle();
        // The payment screen opened earlier now shows its bottom area after idling, which follows
        // the new image plan.
        assertEquals(View.VISIBLE, payment.binding.relBottom.getVisibility());
        // Granting the screen's own media permissions first means the upload click opens a picker
        // instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(payment.getMediaPermissions().toArray(new String[0]));
        payment.binding.uploadImg.performClick();
        Intent picker = nextStarted(payment);
        assertNotNull(picker);
        // A null component means an implicit intent, handled by whatever app the system chooses,
        // not one of the app's screens.
        assertEquals(null, picker.getComponent());
        File image = File.createTempFile("qrimg", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        // Calls uploadImg with the temp file's uri directly, standing in for the picker's result.
        payment.uploadImg(Uri.fromFile(image));
        // The server stores the upload under a path built from the card id, which the local card
        // must mirror.
        await(() -> serverCard().get("qrCode").getAsString().endsWith("qrCode/pp1.jpg"));
        assertEquals(serverCard().get("qrCode").getAsString(), localCard().qrCode);
    }

    @Test
    public void entryPointsOpenThePremiumScreens() throws Exception {
        // A non-empty qrCode is seeded here, and the payment screen then opens with a dialog whose
        // OK button leads to the image plan screen.
        seedExpiredCard("entry@test", "pe1", "qr.jpg");

        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertEquals(ActivityPremiumNew.class.getName(), nextStarted(payment).getComponent().getClassName());

        ActivityImagesStore store = Robolectric.buildActivity(ActivityImagesStore.class).setup().get();
        store.binding.txtLoti.performClick();
        assertEquals(ActivityPremiumNew.class.getName(), nextStarted(store).getComponent().getClassName());

        NactivityHome home = Robolectric.buildActivity(NactivityHome.class).setup().get();
        home.binding.linePremium.performClick();
        assertEquals(ActivityPremium.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** Server account with one new card; the same card stored locally with the server's image-plan date, already past. */
    private void seedExpiredCard(String email, String cardId, String qrCode) throws Exception {
        // Returns the new register id, kept in the field for serverCard.
        registerId = ServerSeed.accountWithCard(email, cardId, "Shop");
        // Builds the local card with the server's image-plan date; updateCard then stores it with
        // the qrCode chosen by the test.
        Card card = ServerSeed.localCard(registerId, cardId, "Shop");
        card.qrCode = qrCode;
        AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getCardDao().updateCard(card);
    }

    private Card localCard() {
        // Looks the card up by ContextKt.lastPath, so it returns the seeded card only while
        // lastPath holds that card's id.
        return AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCardById(ContextKt.lastPath);
    }

    /**
     * Scans the account's cards on the server for the one whose cardId equals ContextKt.lastPath.
     */
    private JsonObject serverCard() {
        try {
            for (JsonElement e : call("getAllCards", "registerId=" + registerId).getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("cardId").getAsString().equals(ContextKt.lastPath)) return e.getAsJsonObject();
            }
        } catch (Exception ignored) {
        }
        // A failed call or no match gives an empty object, whose get returns null, so a caller
        // chaining getAsString fails there; inside an await that just means trying again.
        return new JsonObject();
    }

    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        // Five rounds of a 10 ms sleep and a main-looper idle give background threads time to post
        // results, and run whatever they posted.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
