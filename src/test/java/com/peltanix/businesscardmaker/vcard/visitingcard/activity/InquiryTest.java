package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.call;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import com.peltanix.businesscardmaker.vcard.visitingcard.MyFirebaseMessagingService;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import adapter.InquiryAdapter;
import app.card.Card;
import app.card.Inquiry;
import app.cardutils.ContextKt;
import app.cardutils.Prefs;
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

/** Issue 9: inquiries of a card by day (full fetch, then since the last sync), visitor counts with a custom range, push token. */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {
    /**
     * One stub server serves every test in the class; it starts once before the first test and
     * stops after the last.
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

    @After
    public void closeDb() {
        // Tests switch the default locale to Arabic; it is reset here so the next test starts with
        // US digits.
        Locale.setDefault(Locale.US);
        // Cleared so a card id left by one test is not read by the activities of the next.
        ContextKt.lastPath = "";
        // Closing and dropping the database instance makes the next test open a fresh one.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void twoCardsListedByDayThenSyncAddsOnlyNewInquiries() throws Exception {
        accountWithCards("inq@test", "qa1", "qb1");
        // Ann is back-dated to yesterday; Bob and Cid get the server's own time, so they fall on
        // today.
        inquiry("qa1", "Ann", daysAgo(1) + " 10:00:00");
        inquiry("qa1", "Bob", null);
        inquiry("qb1", "Cid", null);

        // First open of card A: nothing stored, so all its inquiries are fetched; today shows Bob, yesterday Ann.
        ContextKt.lastPath = "qa1";
        ActivityInquiry a = Robolectric.buildActivity(ActivityInquiry.class).setup().get();
        // The fetch runs in the background, so the list is polled rather than checked right after
        // setup.
        waitFor(() -> names(a).equals(List.of("Bob")));
        a.binding.imgPrevious.performClick();
        assertEquals(List.of("Ann"), names(a));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(day(-1).getTime()), a.binding.txtDate.getText().toString());
        a.binding.imgNext.performClick();
        assertEquals(List.of("Bob"), names(a));
        // An inquiry from the last days of December keeps its own year.
        InquiryAdapter rows = new InquiryAdapter(a, new ArrayList<>(List.of(new Inquiry("9", "r", "qa1", "", "Zed", "1", "hi", "z@x", "2024-12-30 10:00:00"))));
        // The adapter is bound by hand on a single row, so no layout pass is needed to read the
        // shown date.
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(a.binding.recyclerView, 0);
        rows.onBindViewHolder(row, 0);
        assertTrue(((TextView) row.itemView.findViewById(R.id.txtDateTime)).getText().toString().endsWith("30 Dec 2024"));
        a.binding.imgBack.performClick();
        assertEquals(true, a.isFinishing());

        // Card B has its own list.
        ContextKt.lastPath = "qb1";
        ActivityInquiry b = Robolectric.buildActivity(ActivityInquiry.class).setup().get();
        waitFor(() -> names(b).equals(List.of("Cid")));

        // Sync asks only for what came since LASTSYNC: a new inquiry appears, a back-dated one is not fetched.
        inquiry("qb1", "Dee", null);
        // Old is dated two days back, before the last sync, so a fetch since LASTSYNC skips it;
        // that is why the list must reach 2, not 3.
        inquiry("qb1", "Old", daysAgo(2) + " 10:00:00");
        b.binding.btnSyncronization.performClick();
        waitFor(() -> names(b).size() == 2);
        // Sorted because the test does not depend on the order the rows arrive in.
        assertEquals(List.of("Cid", "Dee"), sorted(names(b)));
        // Exactly 2 stored rows shows that the sync did not store Cid a second time.
        assertEquals(2, AppDatabase.provider.getInstance(b).getRegisterDao().getInquiriesByCardId("qb1").size());

        // A later open of the card fetches since the last sync too.
        inquiry("qb1", "Eve", null);
        // ContextKt.lastPath still holds qb1; the expected 3 are Cid and Dee already stored plus
        // Eve, fetched since the last sync.
        ActivityInquiry again = Robolectric.buildActivity(ActivityInquiry.class).setup().get();
        waitFor(() -> names(again).size() == 3);
        assertEquals(List.of("Cid", "Dee", "Eve"), sorted(names(again)));

        // Opened with the card id as extra (the card list's row), on a device with Arabic digits.
        Locale.setDefault(new Locale("ar"));
        // Cleared so that only the "id" extra can name the card.
        ContextKt.lastPath = "";
        ActivityInquiry byExtra = Robolectric.buildActivity(ActivityInquiry.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), ActivityInquiry.class).putExtra("id", "qa1")).setup().get();
        // Bob is today's inquiry, so the day must still match today while the default locale is
        // Arabic.
        waitFor(() -> names(byExtra).equals(List.of("Bob")));
    }

    @Test
    public void analysisCountsVisitsAndCustomRangeFromBothPickers() throws Exception {
        accountWithCards("vis@test", "va1", "vb1");
        // Two visits to va1 and one to vb1; only va1's two may be counted.
        call("getWebData", "webPath=va1");
        call("getWebData", "webPath=va1");
        call("getWebData", "webPath=vb1");

        ContextKt.lastPath = "va1";
        // Arabic digits on the device; the request dates still reach the server.
        Locale.setDefault(new Locale("ar"));
        ActivityAnalysis analysis = Robolectric.buildActivity(ActivityAnalysis.class).setup().get();
        waitFor(() -> "2".equals(analysis.binding.txtAll.getText().toString()));
        // Before any range is picked, the custom count equals the total.
        assertEquals("2", analysis.binding.txtCustome.getText().toString());

        // Start three days ago, end yesterday: today's visits fall outside the range.
        pick(analysis.binding.lineStart, 3);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // its count has arrived
        pick(analysis.binding.lineEnd, 1);
        // The range now ends yesterday, so today's two visits drop out and the count is 0.
        waitFor(() -> "0".equals(analysis.binding.txtCustome.getText().toString()));
        // The same default locale as the screen, so the expected text uses the same digits.
        SimpleDateFormat shown = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        assertEquals(shown.format(day(-3).getTime()), analysis.binding.txtStartDate.getText().toString());
        assertEquals(shown.format(day(-1).getTime()), analysis.binding.txtEndDay.getText().toString());

        // Refresh picks up a new visit and keeps the range.
        call("getWebData", "webPath=va1");
        analysis.binding.lineRefresh.performClick();
        waitFor(() -> "3".equals(analysis.binding.txtToday.getText().toString()));
        // Refresh keeps the range ending yesterday, so the new visit shows in today's count only.
        assertEquals("0", analysis.binding.txtCustome.getText().toString());

        pick(analysis.binding.lineEnd, 0);
        // With the end moved to today, the range covers all 3 visits.
        waitFor(() -> "3".equals(analysis.binding.txtCustome.getText().toString()));
        assertEquals("3", analysis.binding.txtAll.getText().toString());
    }

    @Test
    public void newPushTokenIsSavedThenSentOnceSignedIn() throws Exception {
        String registerId = call("registerAdmin", "registerName=Owner&registerEmail=tok@test&registerPass=first")
                .get("id").getAsString();
        // Runs before the static Prefs put and get calls below.
        Prefs.getInstance(RuntimeEnvironment.getApplication());
        Prefs.putString("REGISTER_ID", "");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("tok-0");
        // Before the account id is stored, the token is only checked in prefs.
        assertEquals("tok-0", Prefs.getString("FIRE_TOKEN"));

        Prefs.putString("REGISTER_ID", registerId);
        service.onNewToken("tok-1");
        // Once REGISTER_ID holds the account's id, the next token must reach the server for that
        // account.
        waitFor(() -> "tok-1".equals(server.fireToken(registerId)));
    }

    /** Opens the date picker behind the row and confirms the day `back` days ago. */
    private static void pick(android.view.View row, int back) {
        row.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = day(-back);
        // Calendar months are zero-based, as updateDate expects.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Calling onClick with the positive button acts as the user confirming the date.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Shifts the current time by whole days and keeps the time of day; a negative offset is in the
     * past.
     */
    private static Calendar day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return day;
    }

    private static String daysAgo(int days) {
        // Gives the date part of a createDate; callers append " 10:00:00".
        return new SimpleDateFormat("yyyy-MM-dd").format(day(-days).getTime());
    }

    private static List<String> names(ActivityInquiry activity) {
        List<String> names = new ArrayList<>();
        // Reads the rows in the order the adapter holds them.
        for (Inquiry inquiry : ((InquiryAdapter) activity.binding.recyclerView.getAdapter()).inquiries) {
            names.add(inquiry.name);
        }
        return names;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place in natural order and returns the same list.
        list.sort(null);
        return list;
    }

    /** Registers an account with two cards on the server, stores both locally and signs the app in. */
    private static String accountWithCards(String email, String... cardIds) throws Exception {
        String registerId = call("registerAdmin", "registerName=Owner&registerEmail=" + email + "&registerPass=t")
                .get("id").getAsString();
        Prefs.getInstance(RuntimeEnvironment.getApplication());
        Prefs.putString("REGISTER_ID", registerId);
        for (String cardId : cardIds) {
            call("addCardBasic", "registerId=" + registerId + "&cardId=" + cardId + "&cardName=Shop&cardDescription=D&businessType=Shop");
            Card card = new Card();
            card.cardId = cardId;
            card.registerId = registerId;
            card.cardName = "Shop";
            AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getCardDao().insertCard(card);
        }
        return registerId;
    }

    /** The public contact form; createDate (server-side seeding) puts it on an earlier day. */
    private static void inquiry(String cardId, String name, String createDate) throws Exception {
        call("addInquiry", "cardId=" + cardId + "&name=" + name + "&number=555&description=Hi&emailId=x%40y.z"
                + (createDate == null ? "" : "&createDate=" + createDate.replace(" ", "%20")));
    }
}
