package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.card.Card;
import app.cardutils.ContextKt;
import app.cardutils.Prefs;

/** Test-side calls to the stub server (its own HTTP API), and a wait that keeps the main looper running. */
public final class ServerSeed {
    private ServerSeed() {
    }

    /** One form POST to the stub server, answering its JSON reply. */
    public static JsonObject call(String method, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers an account and gives it one card; returns the register id. */
    static String accountWithCard(String email, String cardId, String cardName) throws Exception {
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
        return null;
    }

    /** One field of the server's copy of a card, "" when it cannot be read. */
    static String serverField(String registerId, String cardId, String field) {
        try {
            return serverCard(registerId, cardId).get(field).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Signs the app in as registerId, stores the card locally and selects it (lastPath). */
    static Card localCard(String registerId, String cardId, String cardName) {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.getInstance(context);
        Prefs.putString("REGISTER_ID", registerId);
        Card card = new Card(0);
        card.cardId = cardId;
        card.registerId = registerId;
        card.cardName = cardName;
        card.cardDescription = "Desc";
        card.businessType = "Shop";
        card.imagesExpire = "2999-01-01 00:00:00";
        AppDatabase.provider.getInstance(context).getHeaderDao().insertCard(card);
        ContextKt.setLastPath(cardId);
        return card;
    }

    static void closeDb() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Runs the main looper until the condition holds (at most about 5 s); answers whether it does. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** {@link #await}, failing the test when the condition does not come to hold. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        assertTrue("condition not met in time", await(condition));
    }
}
