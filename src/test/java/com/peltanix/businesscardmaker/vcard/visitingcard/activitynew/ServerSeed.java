package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.android.billingclient.api.BillingClient;

import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.card.Card;
import app.cardutils.ContextKt;
import app.cardutils.Prefs;

/**
 * Test-side calls to the stub server (its own HTTP API), a wait that keeps the main looper running, the
 * image-plan purchase and the picker and cropper answers.
 */
public final class ServerSeed {
    private ServerSeed() {
    }

    /** One form POST to the stub server, answering its JSON reply. */
    public static JsonObject call(String method, String form) throws Exception {
        // app.baseUrl must end in "/", because method names and file paths are appended to it
        // directly.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The form is sent exactly as given, so callers must encode any value that contains &,
            // = or spaces.
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failing call fails the test instead
        // of being parsed.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers an account and gives it one card; returns the register id. */
    public static String accountWithCard(String email, String cardId, String cardName) throws Exception {
        String registerId = call("registerAdmin", "registerName=Owner&registerEmail=" + email + "&registerPass=t")
                .get("id").getAsString();
        call("addCardBasic", "registerId=" + registerId + "&cardId=" + cardId + "&cardName=" + cardName
                + "&cardDescription=Desc&businessType=Shop");
        return registerId;
    }

    /** The server's copy of a card (from getAllCards). */
    static JsonObject serverCard(String registerId, String cardId) throws Exception {
        for (com.google.gson.JsonElement e : call("getAllCards", "registerId=" + registerId).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("cardId").getAsString().equals(cardId)) return e.getAsJsonObject();
        }
        // Returns null when the account has no card with this id.
        return null;
    }

    /** One field of the server's copy of a card, "" when it cannot be read. */
    static String serverField(String registerId, String cardId, String field) {
        // A missing card, a missing or null field and a failed call all end as "".
        try {
            return serverCard(registerId, cardId).get(field).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Signs the app in as registerId, stores the card locally with the server's image-plan date (as a
     * sync brings it) and selects it (lastPath).
     */
    public static Card localCard(String registerId, String cardId, String cardName) {
        Context context = RuntimeEnvironment.getApplication();
        // Prefs is set up with the context before the static putString is used.
        Prefs.getInstance(context);
        Prefs.putString("REGISTER_ID", registerId);
        Card card = new Card(0);
        card.cardId = cardId;
        card.registerId = registerId;
        card.cardName = cardName;
        card.cardDescription = "Desc";
        card.businessType = "Shop";
        // Gets the server's date, or "" when there is none, so the local card matches what a sync
        // would bring.
        card.imagesExpire = serverField(registerId, cardId, "imagesExpire");
        AppDatabase.provider.getInstance(context).getCardDao().insertCard(card);
        // Makes this the selected card that the edit screens work on.
        ContextKt.setLastPath(cardId);
        return card;
    }

    /** Buys the image plan of the selected card as a user does: ActivityPremiumNew, paid through the billing stand-in. */
    public static void buyImagePlan() throws Exception {
        // The billing client answers with this purchase until it is cleared; the finally block
        // clears it so later tests see no purchase.
        BillingClient.setTestPurchase("vip_123.777_111");
        try {
            ActivityPremiumNew images = Robolectric.buildActivity(ActivityPremiumNew.class).setup().get();
            // The unlock button is tapped only after the price is shown, which is when the product
            // details have been loaded.
            waitFor(() -> images.binding.txtPrice.length() > 0);
            images.binding.txtUnlock.performClick();
            waitFor(() -> images.binding.linePurchase.getVisibility() == View.VISIBLE);
        } finally {
            BillingClient.setTestPurchase(null);
        }
    }

    static void closeDb() {
        // Does nothing when no test opened the database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Runs the main looper until the condition holds (at most about 5 s); answers whether it does. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. Each round lets background work finish and then
        // runs what it posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs work that was posted after the condition came true, even when it held
        // on the first check.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** {@link #await}, failing the test when the condition does not come to hold. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        assertTrue("condition not met in time", await(condition));
    }

    public static Uri pngFile(String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        // An 8×8 RGB image of zero pixels, written as a real PNG so decoders can read it.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /**
     * The picker answers with an image; the crop screen cannot decode and crop under Robolectric, so its result
     * (CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT) is handed back to the screen as the cropper sends it.
     */
    public static void pickAndCrop(Activity activity) throws Exception {
        // The picker launch is posted to the main looper, so the looper is idled first to record
        // the launch before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = pngFile("picked");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop screen must have been started by the pick result; its request is the one the
        // crop result is delivered to.
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.getComponent().getClassName());
        // Gives the cropped file as the result with no error, and a crop rectangle covering the
        // whole 8×8 image.
        CropImage.ActivityResult result = new CropImage.ActivityResult(picked, pngFile("cropped"), null,
                new float[8], new Rect(0, 0, 8, 8), 0, new Rect(0, 0, 8, 8), 1);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
    }
}
