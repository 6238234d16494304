package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Jobs that run through app.callbacks: logo upload/removal (storage), public-search switch. */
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
}
