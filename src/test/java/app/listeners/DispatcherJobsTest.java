package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import app.card.Card;
import app.card.MdCardPayload;
import app.cardutils.ContextKt;
import app.cardutils.Prefs;
import adapters.ContactAdapter;
import kotlin.Pair;
import kotlin.Triple;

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

/** Jobs that run through the shared click dispatchers of app.listeners, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherJobsTest {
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
    public void closeDb() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static JsonObject post(String method, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Server account with one card, stored locally and selected (lastPath); returns the register id. */
    private static String signedInWithCard(String email, String cardId) throws Exception {
        String registerId = post("registerAdmin", "registerName=Owner&registerEmail=" + email + "&registerPass=t")
                .get("id").getAsString();
        post("addCardBasic", "registerId=" + registerId + "&cardId=" + cardId
                + "&cardName=Shop&cardDescription=Desc&businessType=Shop");
        Context context = RuntimeEnvironment.getApplication();
        Prefs.getInstance(context);
        Prefs.putString("REGISTER_ID", registerId);
        Card card = new Card(0);
        card.cardId = cardId;
        card.registerId = registerId;
        card.cardName = "Shop";
        AppDatabase.provider.getInstance(context).getHeaderDao().insertCard(card);
        ContextKt.setLastPath(cardId);
        return registerId;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void addServiceContentChecksNameAndLinkThenSaves() throws Exception {
        String registerId = signedInWithCard("svc@test", "sv1");
        String headerId = post("addServiceHeader", "registerId=" + registerId + "&cardId=sv1&header=Menu")
                .get("id").getAsString();
        ActivityService activity = Robolectric.buildActivity(ActivityService.class,
                new Intent().putExtra("header", "Menu").putExtra("serviceId", headerId)).setup().get();

        activity.binding.lineAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editName);
        EditText link = dialog.findViewById(R.id.editDescription);
        dialog.findViewById(R.id.btnCreate).performClick();
        assertEquals(activity.getString(R.string.req_field), name.getError().toString());

        name.setText("Delivery");
        link.setText("ftp://shop.test/menu");
        dialog.findViewById(R.id.btnCreate).performClick();
        assertEquals(activity.getString(R.string.invalid_url_format), link.getError().toString());

        link.setText("https://shop.test/menu");
        dialog.findViewById(R.id.btnCreate).performClick();
        await(() -> !dialog.isShowing());
        MdCardPayload saved = AppDatabase.provider.getInstance(activity).getServiceDao()
                .getService(headerId, "sv1", activity.getMdServiceContent().contentId);
        assertNotNull(saved);
        assertEquals("Delivery", saved.title);
        assertEquals("https://shop.test/menu", saved.description);
    }

    @Test
    public void socialLinkMustMatchThePlatform() throws Exception {
        signedInWithCard("social@test", "so1");
        ActivitySocial activity = Robolectric.buildActivity(ActivitySocial.class).setup().get();
        activity.setSelectedItem(new Triple<>("FaceBook", "link", R.drawable.n_facebook));

        activity.binding.btnAdd.performClick();
        assertEquals("Required Field", activity.binding.editValue.getError().toString());
        activity.binding.editValue.setText("https://example.com/me");
        activity.binding.btnAdd.performClick();
        assertEquals("Invalid link", activity.binding.editValue.getError().toString());

        activity.binding.editValue.setText("https://www.facebook.com/me");
        activity.binding.btnAdd.performClick();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("so1", activity.mdSocial.cardId);
        assertEquals("link", activity.mdSocial.title);
        assertFalse(activity.mdSocial.id.isEmpty());
    }

    @Test
    public void inquiryArrowsPageByDay() throws Exception {
        signedInWithCard("inq@test", "in1");
        ActivityInquiry activity = Robolectric.buildActivity(ActivityInquiry.class).setup().get();
        SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy");
        Calendar day = Calendar.getInstance();
        assertEquals(shown.format(day.getTime()), activity.binding.txtDate.getText().toString());

        activity.binding.imgPrevious.performClick();
        day.add(Calendar.DATE, -1);
        assertEquals(shown.format(day.getTime()), activity.binding.txtDate.getText().toString());
        activity.binding.imgNext.performClick();
        activity.binding.imgNext.performClick();
        day.add(Calendar.DATE, 2);
        assertEquals(shown.format(day.getTime()), activity.binding.txtDate.getText().toString());
        assertFalse(activity.isFinishing());

        activity.binding.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationRowTogglesTheSetting() throws Exception {
        signedInWithCard("set@test", "st1");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        activity.binding.lineNotification.performClick();
        assertFalse(Prefs.getInstance(activity).getBoolean("NOTIFICATION", true));
        activity.binding.lineNotification.performClick();
        assertTrue(Prefs.getInstance(activity).getBoolean("NOTIFICATION", true));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void previewCallButtonDialsThatRowsNumber() {
        ActivityPreview preview = Robolectric.buildActivity(ActivityPreview.class).get();
        ArrayList<Pair<String, String>> contacts = new ArrayList<>();
        contacts.add(new Pair<>("Ann", "+1 5550100"));
        contacts.add(new Pair<>("Bob", "+1 5550199"));
        RecyclerView list = new RecyclerView(preview);
        list.setLayoutManager(new LinearLayoutManager(preview));
        list.setAdapter(new ContactAdapter(preview, contacts));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnCall).performClick();
        assertEquals("tel:+1 5550199", shadowOf(preview).getNextStartedActivity().getData().toString());
    }
}
