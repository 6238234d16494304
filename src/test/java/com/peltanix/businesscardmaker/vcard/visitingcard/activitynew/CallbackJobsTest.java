package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.card.SaveCard;
import app.cardutils.Prefs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Jobs that run through app.callbacks: logo and QR upload/removal (storage),
 * public-search switch, deep-link save, logout. */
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

    private static byte[] download(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() != 200) return null;
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void logoIsUploadedToStorageSavedAndRemovedAgain() throws Exception {
        String registerId = ServerSeed.accountWithCard("logo@test", "lg1", "Shop");
        ServerSeed.localCard(registerId, "lg1", "Shop");
        ActivityUploadPhoto activity = Robolectric.buildActivity(ActivityUploadPhoto.class).setup().get();
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        byte[] bytes = {9, 8, 7, 6};
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(bytes);
        }

        activity.uploadImage(Uri.fromFile(picked));
        String url = System.getProperty("app.baseUrl") + "files/images/lg1.jpg";
        ServerSeed.await(() -> url.equals(db().getHeaderDao().getCardById("lg1").cardLogo));
        assertEquals(url, db().getHeaderDao().getCardById("lg1").cardLogo);
        assertArrayEquals(bytes, download(url));
        ServerSeed.await(() -> {
            try {
                return url.equals(ServerSeed.serverCard(registerId, "lg1").get("cardLogo").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(url, ServerSeed.serverCard(registerId, "lg1").get("cardLogo").getAsString());

        new ActivityUploadPhoto.OkResultListener(activity).invoke("ok");
        ServerSeed.await(() -> "".equals(db().getHeaderDao().getCardById("lg1").cardLogo));
        assertEquals("", db().getHeaderDao().getCardById("lg1").cardLogo);
        assertNull(download(url));
    }

    @Test
    public void qrCodeIsUploadedSavedWithUpdatePaymentAndRemovedAgain() throws Exception {
        String registerId = ServerSeed.accountWithCard("qr@test", "qr1", "Shop");
        ServerSeed.localCard(registerId, "qr1", "Shop");
        ActivityPayment activity = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        File picked = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2});
        }

        activity.uploadImg(Uri.fromFile(picked));
        String url = System.getProperty("app.baseUrl") + "files/qrCode/qr1.jpg";
        ServerSeed.await(() -> {
            try {
                return url.equals(ServerSeed.serverCard(registerId, "qr1").get("qrCode").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(url, ServerSeed.serverCard(registerId, "qr1").get("qrCode").getAsString());
        assertEquals(url, db().getHeaderDao().getCardById("qr1").qrCode);

        new PaymentOkListener(activity).invoke("ok");
        ServerSeed.await(() -> "".equals(db().getHeaderDao().getCardById("qr1").qrCode));
        assertEquals("", db().getHeaderDao().getCardById("qr1").qrCode);
        assertNull(download(url));
    }

    @Test
    public void publicSearchSwitchSendsTheValueAndStoresIt() throws Exception {
        String registerId = ServerSeed.accountWithCard("ps@test", "ps1", "Shop");
        ServerSeed.localCard(registerId, "ps1", "Shop");
        NactivityHome home = Robolectric.buildActivity(NactivityHome.class).setup().get();

        home.binding.linePublicSearch.performClick();
        ServerSeed.await(() -> "0".equals(db().getHeaderDao().getCardById("ps1").packageType));
        assertEquals("0", db().getHeaderDao().getCardById("ps1").packageType);

        home.binding.linePublicSearch.performClick();
        ServerSeed.await(() -> "1".equals(db().getHeaderDao().getCardById("ps1").packageType));
        assertEquals("1", db().getHeaderDao().getCardById("ps1").packageType);
        assertEquals("On", home.binding.txtPublicSearch.getText().toString());
    }

    @Test
    public void deepLinkSavesTheOtherAccountsCard() throws Exception {
        ServerSeed.accountWithCard("other@test", "dl1", "Bakery");
        Context context = RuntimeEnvironment.getApplication();
        Prefs.getInstance(context);
        Prefs.putString("REGISTER_ID", "me");
        Intent intent = new Intent(context, ActivitySaveCard.class).putExtra("from", "dl1");
        Robolectric.buildActivity(ActivitySaveCard.class, intent).setup();

        ServerSeed.await(() -> !db().getCardDao().getItemsByRegister("dl1").isEmpty());
        List<SaveCard> saved = db().getCardDao().getItemsByRegister("dl1");
        assertEquals(1, saved.size());
        assertEquals("Bakery", saved.get(0).title);
        assertEquals("me", saved.get(0).registerId);
    }

    @Test
    public void logoutClearsTheAccountAndLocalCards() throws Exception {
        ServerSeed.localCard("r5", "lo1", "Shop");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        activity.signOutGoogle();
        ServerSeed.await(() -> db().getHeaderDao().getCardById("lo1") == null);

        assertNull(db().getHeaderDao().getCardById("lo1"));
        assertEquals("", Prefs.getString("REGISTER_ID"));
        assertEquals("emailID", Prefs.getString("REGISTER_EMAIL_ID"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
