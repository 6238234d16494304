/*
 * Drives the card screens under Robolectric against one stub HTTP server that serves every test in
 * the class, checking the server's copy through ServerSeed.call and the local card table after
 * each user action. Each test registers its own account under its own e-mail and card ids, often
 * stores cards locally, then builds activities, taps their views and runs the main looper with
 * ServerSeed.await until asynchronous work lands. Helpers open My cards and wait for its row
 * count, force a layout so RecyclerView rows exist, and check that a tapped control starts the
 * expected screen and selects the right card through ContextKt.lastPath.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityAddCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityBusinessType;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;

import java.util.function.Function;

import adapter.CardAdapter;
import app.card.Card;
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

/** Issue 5: create cards, My cards with sync and row buttons, the card hub and deleting a card. */
@RunWith(RobolectricTestRunner.class)
public class MyCardsTest {
    /**
     * Started before the first test and stopped after the last, so accounts made in one test stay
     * on it for the later ones.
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
    public void close() {
        // Closes and clears the static AppDatabase.instance, which would otherwise outlive this
        // test's application.
        ServerSeed.closeDb();
    }

    /**
     * Fetched on every call and never kept in a field, so the lambdas passed to await read through
     * the current instance.
     */
    private static AppDatabase db() {
        return AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emptyTitleIsRefusedThenTwoCardsAreCreatedAndListed() throws Exception {
        // Registers a fresh account straight on the server; its id is then stored as REGISTER_ID
        // so the screens act for this account.
        String registerId = ServerSeed.call("registerAdmin", "registerName=Owner&registerEmail=new@test&registerPass=t")
                .get("id").getAsString();
        Prefs.getInstance(RuntimeEnvironment.getApplication());
        Prefs.putString("REGISTER_ID", registerId);

        ActivityAddCard add = Robolectric.buildActivity(ActivityAddCard.class).setup().get();
        // Tapping the business-type field starts the type picker with from=main; the picker is
        // then built from that same intent so it receives those extras.
        add.binding.editBusinessType.performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(ActivityBusinessType.class.getName(), pick.getComponent().getClassName());
        assertEquals("main", pick.getStringExtra("from"));
        ActivityBusinessType types = Robolectric.buildActivity(ActivityBusinessType.class, pick).setup().get();
        // Row 1, the second type, is laid out through shown and its title read before selecting,
        // so the value sent back can be compared afterwards.
        RecyclerView.ViewHolder row = shown(types.binding.recyclerView, 1);
        String chosen = ((TextView) row.itemView.findViewById(R.id.txtTitle)).getText().toString();
        row.itemView.findViewById(R.id.btnSelect).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());
        // Robolectric does not pass results between activities, so the picker's result intent is
        // handed back to the add screen by hand, with the original request intent.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals(chosen, add.binding.editBusinessType.getText().toString());

        // With a type and description but no title, saving must set the required-name error on the
        // title and send nothing: the server still lists no cards for the account.
        add.binding.editDescription.setText("Fresh bread");
        add.binding.btnUpdate.performClick();
        assertEquals(add.getString(R.string.req_card_name), add.binding.editTitle.getError().toString());
        assertTrue(ServerSeed.call("getAllCards", "registerId=" + registerId).getAsJsonArray("data").isEmpty());

        add.binding.editTitle.setText("Bakery");
        add.binding.btnUpdate.performClick();
        // Saving runs asynchronously; the wait holds until a dialog with a txtCancel view is
        // showing, and tapping it must start My cards and finish the add screen.
        ServerSeed.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel).performClick();
        assertEquals(ActivityMycard.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(add.isFinishing());

        // A second card with the business type typed in directly, skipping the picker; waiting for
        // two local rows shows that both saves also reached the local table.
        ActivityAddCard second = Robolectric.buildActivity(ActivityAddCard.class).setup().get();
        second.binding.editBusinessType.setText("Florist");
        second.binding.editTitle.setText("Flowers");
        second.binding.editDescription.setText("Roses");
        second.binding.btnUpdate.performClick();
        ServerSeed.await(() -> db().getCardDao().getCards().size() == 2);

        // Both cards must be listed, both must be on the server, and Bakery must keep the type
        // chosen in the picker.
        ActivityMycard list = openList(2);
        assertNotNull(row(list, "Bakery"));
        assertNotNull(row(list, "Flowers"));
        assertEquals(2, ServerSeed.call("getAllCards", "registerId=" + registerId).getAsJsonArray("data").size());
        assertEquals(chosen, db().getCardDao().getCards().stream()
                .filter(c -> c.cardName.equals("Bakery")).findFirst().get().businessType);
    }

    @Test
    public void syncDropsStaleCardsAddsTheServerCardAndEachRowButtonOpensItsScreenForThatCard() throws Exception {
        // The server holds only rw1, while the local table gets rw1 plus a card "old" the server
        // does not know; opening with a count of 1 shows "old" is not listed.
        String registerId = ServerSeed.accountWithCard("rows@test", "rw1", "First");
        ServerSeed.localCard(registerId, "old", "Deleted on the server");
        ServerSeed.localCard(registerId, "rw1", "First");
        ActivityMycard list = openList(1);

        // rw2 is added on the server only after the list has opened, so just the sync button can
        // bring it in, raising the rows to two.
        ServerSeed.call("addCardBasic", "registerId=" + registerId + "&cardId=rw2&cardName=Second"
                + "&cardDescription=Desc&businessType=Shop");
        list.getBinding().btnSyncronization.performClick();
        ServerSeed.await(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        CardAdapter.CardViewHolder second = row(list, "Second");
        assertNotNull(second);

        // Every row control is tapped while rw1 is selected (assertOpens sets that first), so a
        // pass shows the tap itself selected rw2; the preview also carries the id as its cardId
        // extra.
        assertOpens(list, second.itemView, NactivityHome.class);
        assertOpens(list, second.binding.btnEdite, NactivityHome.class);
        assertOpens(list, second.binding.lineShare, ActivityShare.class);
        assertEquals("rw2", assertOpens(list, second.binding.linePreview, ActivityPreview.class).getStringExtra("cardId"));
        assertOpens(list, second.binding.btnReport, ActivityInquiry.class);
        assertOpens(list, second.binding.btnVisitor, ActivityAnalysis.class);
        assertOpens(list, second.binding.btnAddContent, ActivityServiceHome.class);
    }

    @Test
    public void hubOpensEachEditorForItsCard() throws Exception {
        // hb1 and hb2 are stored locally in that order, and localCard sets lastPath each time, so
        // hb2 is the selected card and the hub must show its name.
        String registerId = ServerSeed.accountWithCard("hub@test", "hb1", "Other");
        ServerSeed.call("addCardBasic", "registerId=" + registerId + "&cardId=hb2&cardName=Mine&cardDescription=Desc&businessType=Shop");
        ServerSeed.localCard(registerId, "hb1", "Other");
        ServerSeed.localCard(registerId, "hb2", "Mine");
        NactivityHome home = Robolectric.buildActivity(NactivityHome.class).setup().get();
        assertEquals("Mine", home.binding.txtCardName.getText().toString());

        // Each entry must start its editor, and the editor built from that intent must have loaded
        // hb2, as the editor helper checks.
        editor(home, home.binding.lineBasicInfo, ActivityBasicInfo.class, a -> ((ActivityBasicInfo) a).getMdCard());
        editor(home, home.binding.lineAddress, ActivityAddress.class, a -> ((ActivityAddress) a).getMdCard());
        editor(home, home.binding.lineBgColor, ActivityBgColor.class, a -> ((ActivityBgColor) a).getMdCard());
        editor(home, home.binding.lineUploadPhoto, ActivityUploadPhoto.class, a -> ((ActivityUploadPhoto) a).getMdCard());
        editor(home, home.binding.linePayment, ActivityPayment.class, a -> ((ActivityPayment) a).getMdCard());
        editor(home, home.binding.lineServices, ActivityServiceHome.class, a -> ((ActivityServiceHome) a).getMdCard());
        // Four entries share ActivityNameNumber and differ only in the from extra; modes and lines
        // pair up by index, so their orders must match.
        String[] modes = {"name", "social", "emailId", "whatsapp"};
        View[] lines = {home.binding.lineNameNumber, home.binding.lineSocial, home.binding.lineEmail, home.binding.lineWhatsapp};
        for (int i = 0; i < lines.length; i++) {
            Intent intent = editor(home, lines[i], ActivityNameNumber.class, a -> ((ActivityNameNumber) a).getMdCard());
            assertEquals(modes[i], intent.getStringExtra("from"));
        }
        // These three screens are only started, not built; the check is that lastPath still names
        // hb2 after each tap.
        lines = new View[]{home.binding.lineTabs, home.binding.lineImagesStore, home.binding.lineAnalysis};
        Class<?>[] screens = {ActivityHome.class, ActivityImagesStore.class, ActivityAnalysis.class};
        for (int i = 0; i < lines.length; i++) {
            lines[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals("hb2", ContextKt.lastPath);
        }
        // The inquiry screen gets the card through the id extra rather than through lastPath.
        home.binding.lineInquiry.performClick();
        assertEquals("hb2", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void deletingACardRemovesItOnTheServerAndFromMyCards() throws Exception {
        // dc1 and dc2 exist only on the server and nothing is stored locally, so the two rows My
        // cards must show have to come from the server.
        String registerId = ServerSeed.accountWithCard("del@test", "dc1", "Keep");
        ServerSeed.call("addCardBasic", "registerId=" + registerId + "&cardId=dc2&cardName=Drop"
                + "&cardDescription=Desc&businessType=Shop");
        Prefs.getInstance(RuntimeEnvironment.getApplication());
        Prefs.putString("REGISTER_ID", registerId);
        ActivityMycard list = openList(2);
        // The edit button opens the hub; building the hub from that intent must show the Drop
        // card.
        row(list, "Drop").binding.btnEdite.performClick();
        Intent hub = shadowOf(list).getNextStartedActivity();
        NactivityHome home = Robolectric.buildActivity(NactivityHome.class, hub).setup().get();
        assertEquals("Drop", home.binding.txtCardName.getText().toString());

        // The first dialog asks for confirmation through txtOk; after the delete, a different
        // dialog that has txtCancel but no txtOk must show, and closing it finishes the hub.
        home.binding.lineDeleteCard.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.txtOk).performClick();
        ServerSeed.await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtOk) == null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel).performClick();
        assertTrue(home.isFinishing());

        // Only dc2 is gone, on the server and in the local table; the list, still alive behind the
        // hub, must fall to one row showing Keep.
        assertNull(ServerSeed.serverCard(registerId, "dc2"));
        assertNotNull(ServerSeed.serverCard(registerId, "dc1"));
        assertNull(db().getCardDao().getCardById("dc2"));
        ServerSeed.await(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getBinding().recyclerView.getAdapter().getItemCount());
        assertNotNull(row(list, "Keep"));
    }

    /**
     * Waits until the adapter holds count rows and the progress view is GONE, so a list still
     * loading with a matching count is not taken as done; the assert then fails the test if the
     * wait ran out, because await only reports the outcome.
     */
    private static ActivityMycard openList(int count) throws InterruptedException {
        ActivityMycard list = Robolectric.buildActivity(ActivityMycard.class).setup().get();
        ServerSeed.await(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == count
                && list.getBinding().progress.getVisibility() == View.GONE);
        assertEquals(count, list.getBinding().recyclerView.getAdapter().getItemCount());
        return list;
    }

    /** Taps a row button with another card selected; the screen opened must be for the row's card. */
    private static Intent assertOpens(ActivityMycard list, View button, Class<?> screen) {
        // rw1 is selected before each tap, so finding rw2 in lastPath afterwards can only come
        // from the tap on the rw2 row.
        ContextKt.lastPath = "rw1";
        button.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals("rw2", ContextKt.lastPath);
        return started;
    }

    /** Taps a hub entry, starts the editor it asked for and checks that the editor loaded the hub's card. */
    private static Intent editor(NactivityHome home, View line, Class<? extends Activity> screen,
                                 Function<Activity, Card> card) {
        line.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The editor is built from the intent the hub started, so it sees the hub's extras; card
        // pulls out the Card it loaded, which must be hb2.
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals("hb2", card.apply(opened).cardId);
        return started;
    }

    /**
     * Lays out and checks each adapter position in turn, answering the first holder whose title
     * equals name, or null when none matches; the cast expects every row to be a
     * CardAdapter.CardViewHolder.
     */
    private static CardAdapter.CardViewHolder row(ActivityMycard list, String name) {
        RecyclerView view = list.getBinding().recyclerView;
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder) shown(view, i);
            if (holder.binding.txtTitle.getText().toString().equals(name)) return holder;
        }
        return null;
    }

    /**
     * Robolectric does not lay views out by itself, so the list is measured and laid out at 480 by
     * 4000 px; without it findViewHolderForAdapterPosition answers null for a row that was never
     * bound, and the tall height leaves room for every row of these short lists.
     */
    private static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
