package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.Card;
import kotlin.Pair;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Logo and payment QR: the cropped image (handed over as the cropper would) is uploaded to storage, set on the
 * card on the server and locally, and removed again; the image plan check; the image store's list and delete guard.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {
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

    private static android.net.Uri croppedImage() throws Exception {
        java.io.File file = java.io.File.createTempFile("crop", ".jpg");
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return android.net.Uri.fromFile(file);
    }

    @Test
    public void logoAndQrCodeAreUploadedAndRemoved() throws Exception {
        String registerId = ServerSeed.accountWithCard("up@test", "up1", "Shop");
        ServerSeed.localCard(registerId, "up1", "Shop");
        AppDatabase db = AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication());

        ActivityUploadPhoto photo = Robolectric.buildActivity(ActivityUploadPhoto.class).setup().get();
        photo.uploadImage(croppedImage());
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "up1", "cardLogo").endsWith("images/up1.jpg"));
        assertEquals(ServerSeed.serverField(registerId, "up1", "cardLogo"), db.getHeaderDao().getCardById("up1").cardLogo);
        new ActivityUploadPhoto.OkResultListener(photo).invoke("ok");
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "up1", "cardLogo").isEmpty());
        assertEquals("", db.getHeaderDao().getCardById("up1").cardLogo);

        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        payment.uploadImg(croppedImage());
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "up1", "qrCode").endsWith("qrCode/up1.jpg"));
        assertEquals(ServerSeed.serverField(registerId, "up1", "qrCode"), db.getHeaderDao().getCardById("up1").qrCode);
        assertEquals(View.VISIBLE, payment.binding.removeImg.getVisibility());
        new PaymentOkListener(payment).invoke("ok");
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "up1", "qrCode").isEmpty());
        assertEquals("", db.getHeaderDao().getCardById("up1").qrCode);
    }

    @Test
    public void expiredImagePlanHidesUploadAndOffersPremium() throws Exception {
        Card card = ServerSeed.localCard("r1", "ph1", "Shop");
        card.imagesExpire = "2000-01-01 00:00:00";
        card.cardLogo = "logo.jpg";
        AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getHeaderDao().updateCard(card);
        ActivityUploadPhoto activity = Robolectric.buildActivity(ActivityUploadPhoto.class).setup().get();
        ServerSeed.await(() -> activity.getBinding().relBottom.getVisibility() == View.GONE);

        assertEquals(View.GONE, activity.getBinding().relBottom.getVisibility());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storeListsImagesAndRefusesToDeleteOneInUse() throws Exception {
        String registerId = ServerSeed.accountWithCard("st@test", "st1", "Shop");
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("app.baseUrl") + "files/images/" + registerId + "/a.jpg").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (java.io.OutputStream out = put.getOutputStream()) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(200, put.getResponseCode());
        String path = System.getProperty("app.baseUrl") + "files/images/" + registerId + "/a.jpg";
        Card card = ServerSeed.localCard(registerId, "st1", "Shop");
        card.cardLogo = path;
        AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getHeaderDao().updateCard(card);

        ActivityImagesStore store = Robolectric.buildActivity(ActivityImagesStore.class).setup().get();
        ServerSeed.await(() -> store.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, store.binding.recyclerView.getAdapter().getItemCount());

        new ImageDeleteRequestHandler(store).invoke(new Pair<>(path, "a.jpg"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        assertTrue(message.getText().toString().startsWith("This Images used in any Card"));
    }
}
