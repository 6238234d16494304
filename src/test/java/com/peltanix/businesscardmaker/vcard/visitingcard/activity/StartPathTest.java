/*
 * Checks where SplashActivity sends the user by building it under Robolectric and reading the next
 * activity it starts. With no REGISTER_ID stored it goes to sign-in, with one stored it goes to
 * the ActivityTesting dashboard, and a tapped push notification opens ActivityInquiry for that
 * card. A StubServer started once for the class answers the registration, card, inquiry and token
 * requests, and the post helper seeds it with form-encoded calls. Each test rebinds Prefs and
 * clears ContextKt.lastPath first, and closes and drops the Room singleton afterwards, so routes
 * and cards do not carry over between tests.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.call;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.peltanix.businesscardmaker.vcard.visitingcard.MyFirebaseMessagingService;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.card.Card;
import app.cardutils.ContextKt;
import app.cardutils.Prefs;
import stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Issue 4: the launcher's routes (also from a push notification) and the sign-in that registers the account. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * One server is shared by every test in the class and keeps what earlier tests posted, which
     * is why the tests use their own emails and card ids.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForTests();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void bindPrefs() {
        // Called only to bind Prefs to the application; the returned instance is not kept. The
        // static Prefs accessors used in the tests all run after this call.
        Prefs.getInstance(RuntimeEnvironment.getApplication());
        // The notification test resets this between two launches as well, so a value left from an
        // earlier test could change the launcher's route.
        ContextKt.lastPath = "";
    }

    @After
    public void closeDb() {
        // AppDatabase.instance is static. Closing and nulling it stops the next test's
        // provider.getInstance call from getting this test's open database with its cards.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Starts the launcher with the given intent and returns the screen it opens next. */
    private static Intent splashRoute(Intent launch) {
        // setup() runs create, start and resume. Robolectric records activity starts instead of
        // performing them, and getNextStartedActivity removes and returns the oldest recorded
        // start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void notRegisteredOpensSignIn() {
        // A null intent means a plain launch with no notification extras.
        Intent next = splashRoute(null);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, next).setup().get();
        // The route is checked end to end: the sign-in screen is built from the exact intent the
        // splash produced and must show its button.
        assertTrue(login.findViewById(R.id.signInButton).isShown());
    }

    @Test
    public void registeredOpensHome() {
        // A stored REGISTER_ID is the only setup this route needs; no account is created on the
        // server for the id "7".
        Prefs.putString("REGISTER_ID", "7");
        Intent next = splashRoute(null);
        assertEquals(ActivityTesting.class.getName(), next.getComponent().getClassName());
        ActivityTesting home = Robolectric.buildActivity(ActivityTesting.class, next).setup().get();
        assertTrue(home.findViewById(R.id.lineMyCard).isShown());
    }

    @Test
    public void signInResultRegistersAccountAndSavesPrefs() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.signInButton).performClick();
        ShadowActivity shadow = shadowOf(login);
        // Clicking sign-in starts an activity for result. The test answers that same request,
        // putting the account under the "googleSignInAccount" extra, which the login screen reads.
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        Intent result = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("Jane Doe", "jane@example.com"));
        shadow.receiveResult(signIn, Activity.RESULT_OK, result);

        // Registration finishes asynchronously, so the test polls until REGISTER_ID is non-empty
        // before reading the other saved fields.
        waitFor(() -> !Prefs.getString("REGISTER_ID").isEmpty());
        String registerId = Prefs.getString("REGISTER_ID");
        assertEquals("Jane Doe", Prefs.getString("REGISTER_NAME"));
        assertEquals("jane@example.com", Prefs.getString("REGISTER_EMAIL_ID"));
        // The date depends on the clock, so it is only required to be non-empty.
        assertFalse(Prefs.getString("REGISTER_DATE").isEmpty());
        // After registering, the login screen opens ActivityMycard for result.
        assertEquals(ActivityMycard.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The server knows the account under the saved id.
        assertEquals(1, post("updateFireToken", "registerId", registerId, "fireToken", "t").get("status").getAsInt());
    }

    @Test
    public void anAccountWithoutADisplayNameStillRegisters() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.signInButton).performClick();
        ShadowActivity shadow = shadowOf(login);
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        // A null display name must not stop registration; only the saved email is checked, so the
        // stored name is left unpinned here.
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(null, "kim@example.com")));
        waitFor(() -> !Prefs.getString("REGISTER_ID").isEmpty());
        assertEquals("kim@example.com", Prefs.getString("REGISTER_EMAIL_ID"));
    }

    @Test
    public void eachNotificationOpensItsCardsInquiriesAndAfterLogoutTheStart() throws Exception {
        // The "id" in the reply is the register id that the app stores and sends with later card
        // calls. registerPass goes as an empty value, giving the form
        // "registerName=Sam&registerEmail=sam%40example.com&registerPass=".
        String registerId = post("registerAdmin", "registerName", "Sam", "registerEmail", "sam@example.com", "registerPass", "")
                .get("id").getAsString();
        // post encodes each value again, so "Corner%20Bakery" goes out as Corner%2520Bakery. The
        // sync test below shows the app turning such a name into plain text ("Max Tools").
        post("addCardBasic", "registerId", registerId, "cardId", "c9", "cardName", "Corner%20Bakery",
                "cardDescription", "Bread", "businessType", "Bakery");
        post("addCardBasic", "registerId", registerId, "cardId", "c8", "cardName", "Side%20Cafe",
                "cardDescription", "Coffee", "businessType", "Cafe");
        // Only c9 gets an inquiry, so the inquiry list opened for it later must hold one row.
        post("addInquiry", "cardId", "c9", "name", "Ann", "number", "555", "description", "Open today?", "emailId", "ann@example.com");
        Prefs.putString("REGISTER_ID", registerId);
        // Cards are also written locally because the notification route checks the local database.
        // After clearCards below, the same tap falls back to the start path.
        AppDatabase db = AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication());
        for (String[] stored : new String[][]{{"c9", "Corner Bakery"}, {"c8", "Side Cafe"}}) {
            Card card = new Card();
            card.cardId = stored[0];
            card.cardName = stored[1];
            db.getCardDao().insertCard(card);
        }

        // A push message about a card posts a notification whose tap opens the launcher.
        // (Sound off: Robolectric has no ringtone to play.)
        RuntimeEnvironment.getApplication().getSharedPreferences("Savedata", Context.MODE_PRIVATE).edit()
                .putBoolean("NOTIFICATION", false).commit();
        // notify cancels all notifications before each message, so each PendingIntent belongs to
        // its own card. Both are kept so the two taps can be compared.
        PendingIntent bakeryTap = notify("c9").contentIntent;
        PendingIntent cafeTap = notify("c8").contentIntent;
        // getSavedIntent returns the Intent wrapped in the PendingIntent, which is fed to the
        // splash as a real tap would deliver it.
        Intent bakery = shadowOf(bakeryTap).getSavedIntent();
        Intent cafe = shadowOf(cafeTap).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), bakery.getComponent().getClassName());
        // Each tap must carry its own card id, so "c8" here shows the two notifications do not
        // share one intent.
        assertEquals("c8", splashRoute(cafe).getStringExtra("id"));

        // Reset so whatever the cafe route left in lastPath cannot affect the bakery route.
        ContextKt.lastPath = "";
        Intent next = splashRoute(bakery);
        assertEquals(ActivityInquiry.class.getName(), next.getComponent().getClassName());
        assertEquals("c9", next.getStringExtra("id"));
        ActivityInquiry inquiry = Robolectric.buildActivity(ActivityInquiry.class, next).setup().get();
        // The title comes from the local card ("Corner Bakery"), not from the encoded name posted
        // to the server.
        assertEquals("Corner Bakery", ((TextView) inquiry.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = inquiry.findViewById(R.id.recyclerView);
        // The inquiry list loads from the server asynchronously, so the test polls for the one
        // inquiry posted for c9.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Logout empties the cards and the register id; a later tap takes the normal start.
        db.getCardDao().clearCards();
        Prefs.putString("REGISTER_ID", "");
        // The same saved bakery intent is reused, so only the cleared cards and empty REGISTER_ID
        // differ from the earlier inquiry route.
        assertEquals(ActivityLogin.class.getName(), splashRoute(bakery).getComponent().getClassName());
    }

    /** Delivers a push message about the card and answers the notification it posts. */
    private static Notification notify(String cardId) {
        // Returns the first entry of all posted notifications. The cancelAll call below keeps
        // older notifications from being that entry.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        Bundle message = new Bundle();
        message.putString("cardId", cardId);
        message.putString("name", "Ann");
        // The bundle becomes the message data. The service is created through Robolectric and its
        // onMessageReceived is called directly, with no real messaging connection.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    @Test
    public void mainActivitySyncRowBringsTheServersCards() throws Exception {
        String registerId = post("registerAdmin", "registerName", "Max", "registerEmail", "max@example.com", "registerPass", "")
                .get("id").getAsString();
        post("addCardBasic", "registerId", registerId, "cardId", "m1", "cardName", "Max%20Tools",
                "cardDescription", "Tools", "businessType", "Shop");
        Prefs.putString("REGISTER_ID", registerId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a REGISTER_ID stored, MainActivity must show the sync row.
        assertTrue(main.getBinding().relSync.isShown());

        main.getBinding().relSync.performClick();
        // Sync writes to the local database asynchronously, so the test polls until card m1 exists
        // there.
        waitFor(() -> AppDatabase.provider.getInstance(main).getCardDao().getCardById("m1") != null);
        // The server holds the percent-encoded "Max%20Tools", but the synced local card has the
        // plain name.
        assertEquals("Max Tools", AppDatabase.provider.getInstance(main).getCardDao().getCardById("m1").cardName);
    }

    /** One form POST to the stub server, answering its JSON reply. */
    private static JsonObject post(String method, String... keyValues) throws Exception {
        // keyValues must alternate key and value: an odd count makes keyValues[i + 1] throw. Only
        // values are URL-encoded and keys go as they are. Example: ("a", "b c", "d", "e") builds
        // "a=b+c&d=e".
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        return call(method, form.toString());
    }
}
