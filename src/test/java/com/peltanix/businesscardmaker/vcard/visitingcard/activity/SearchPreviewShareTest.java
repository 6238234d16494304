/*
 * Robolectric tests for search, saved cards, the live card preview with its action buttons, and
 * the share screen, all against one stub server. The server is started and seeded once for the
 * class: an owner with three cards, of which c1 alone gets contacts, a WhatsApp number, a colour,
 * a logo, a service item and a social link. Tests only read that server state or add local rows,
 * and the local database is closed and dropped after each test. Screens load data on background
 * threads, so tests poll with waitFor before asserting. Helpers encode values the way the app
 * sends them, bind single rows by hand, or lay out a list so its holders get real adapter
 * positions.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.call;
import static com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySaveCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.card.Card;
import app.cardutils.ContextKt;
import stubserver.StubServer;

/** Search, saved cards, the live preview with its actions, and the share screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SearchPreviewShareTest {
    /**
     * Shared by every test; the seed runs once, so no test may rely on server changes made by
     * another.
     */
    private static StubServer server;

    @BeforeClass
    public static void seed() throws Exception {
        server = StubServer.startForTests();
        // The same owner id is used for all three cards and for the c1 updates below.
        String owner = call("registerAdmin", "registerName=Owner&registerEmail=owner@x.test&registerPass=t").get("id").getAsString();
        // Two of the three names contain "blue", which gives the search test its two results; Red
        // Shop must not match.
        card(owner, "c1", "Blue Bakery");
        card(owner, "c2", "Blue Garage");
        card(owner, "c3", "Red Shop");
        // Register id and card id are sent with every c1 update below, so they are built once.
        String c1 = "registerId=" + owner + "&cardId=c1";
        // Text fields go through app, while the list values such as "[Ann, Bob]" go through form
        // only, so the preview receives bracketed list text and turns it into one row per entry.
        call("updateCard", c1 + "&cardName=" + app("Blue Bakery") + "&cardDescription=" + app("Fresh bread")
                + "&address=" + app("1 Main St") + "&name=" + form("[Ann, Bob]") + "&number=" + form("[5550101, 5550102]")
                + "&emailId=" + form("[ann@bake.test]") + "&businessType=Food");
        call("updateEmail", c1 + "&whatsappNum=" + form("[5550199]"));
        // Sent as six hex digits; the preview is expected to show it as the opaque colour
        // 0xFF1A2B3C.
        call("updateBgColor", c1 + "&bgColor=1A2B3C");
        // The logo points at a file on the stub server through the app.baseUrl property; the
        // preview test then expects the card image to be visible.
        call("updateCardLogoNoImg", c1 + "&cardLogo=" + form(System.getProperty("app.baseUrl") + "files/logo.png"));
        // The header id returned here links the service content below to the "Menu" header.
        String header = call("addServiceHeader", c1 + "&header=Menu").get("id").getAsString();
        call("addServiceContent", c1 + "&headerId=" + header + "&title=" + app("Cakes") + "&description=" + app("https://menu.test/cakes"));
        call("addSocial", c1 + "&title=link&platform=Facebook&link=" + app("https://fb.test/blue"));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @After
    public void closeDb() {
        // Closing and nulling the singleton makes the next test get a fresh database, while the
        // server seed stays shared.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void searchSavesACardThatIsListedOpenedLiveAndRemoved() throws Exception {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        search.binding.editSearch.setText("blue");
        search.binding.btnSearch.performClick();
        waitFor(() -> search.binding.txtResult.getVisibility() == View.VISIBLE);
        // Only Blue Bakery and Blue Garage match "blue", so the count is 2.
        assertEquals("2 Result found", search.binding.txtResult.getText().toString());

        RecyclerView.Adapter results = search.binding.recyclerView.getAdapter();
        // Results may come back in either order, so the position of c1 is found before its row is
        // bound.
        int bakery = ((adapter.SearchResultAdapter) results).items.get(0).cardId.equals("c1") ? 0 : 1;
        // The row is bound by hand outside the list; a new bind after saving is what shows the
        // changed "Already save" title.
        RecyclerView.ViewHolder row = row(results, bakery, search);
        assertEquals("Save card", text(row, R.id.txtPreviewTitle));
        row.itemView.findViewById(R.id.lineSave).performClick();
        AppDatabase db = AppDatabase.provider.getInstance(search);
        assertEquals("Blue Bakery", db.getRegisterDao().getSaveCardsByCardId("c1").get(0).title);
        assertEquals("Already save", text(row(results, bakery, search), R.id.txtPreviewTitle));
        // Clicking the row asks for the live preview of c1, marked by the "live" extra.
        row.itemView.performClick();
        Intent live = shadowOf(search).getNextStartedActivity();
        assertEquals("c1", live.getStringExtra("cardId"));
        assertTrue(live.hasExtra("live"));

        // The saved-card screen reads the card saved by the click above, so exactly one row must
        // appear.
        ActivitySaveCard saved = Robolectric.buildActivity(ActivitySaveCard.class).setup().get();
        RecyclerView.Adapter list = saved.binding.recyclerView.getAdapter();
        waitFor(() -> list.getItemCount() == 1);
        RecyclerView.ViewHolder savedRow = row(list, 0, saved);
        savedRow.itemView.performClick();
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertTrue(open.hasExtra("live"));

        // The preview is built from the intent the saved list started, so it sees the same extras.
        ActivityPreview preview = Robolectric.buildActivity(ActivityPreview.class, open).setup().get();
        waitFor(() -> preview.binding.lineMain.getVisibility() == View.VISIBLE);
        assertEquals("Blue Bakery", preview.binding.txtTitle.getText().toString());
        assertEquals("1 Main St", preview.binding.txtAddress.getText().toString());
        // The seeded colour with full alpha, read straight from the header's ColorDrawable.
        assertEquals(0xFF1A2B3C, ((ColorDrawable) preview.binding.lineHeader.getBackground()).getColor());
        assertEquals(View.VISIBLE, preview.binding.cardImg.getVisibility());
        assertEquals(2, preview.binding.recyecleName.getAdapter().getItemCount());
        assertEquals(1, preview.binding.recyecleEmail.getAdapter().getItemCount());
        assertEquals(1, preview.binding.recyecleWhatapp.getAdapter().getItemCount());
        // Service items are grouped under their header title; "Menu" holds the single "Cakes"
        // item.
        assertEquals(1, preview.serviceHeaders.get("Menu").size());
        assertEquals(View.VISIBLE, preview.binding.cardSocialMedia.getVisibility());
        assertEquals(1, preview.binding.recyecleViewSocial.getAdapter().getItemCount());

        // Clicking save again on a saved row asks for confirmation; OK removes the card from the
        // list and from the database.
        savedRow.itemView.findViewById(R.id.lineSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        waitFor(() -> list.getItemCount() == 0);
        assertEquals(0, db.getRegisterDao().getSaveCardsByCardId("c1").size());
    }

    @Test
    public void emptySearchTextIsRefused() {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        search.binding.editSearch.setText("   ");
        search.binding.btnSearch.performClick();
        // Also tries the keyboard action path; with blank text neither path starts a search.
        search.binding.editSearch.onEditorAction(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Required content", String.valueOf(search.binding.editSearch.getError()));
        assertEquals(View.GONE, search.binding.txtResult.getVisibility());
        // Neither the result label nor the progress bar ever appeared, so no request was made.
        assertEquals(View.GONE, search.binding.progress.getVisibility());
    }

    @Test
    public void previewActionsCallMailWhatsappLinksSaveAndVcard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPreview.class).putExtra("cardId", "c1");
        ActivityPreview preview = Robolectric.buildActivity(ActivityPreview.class, intent).setup().get();
        waitFor(() -> preview.binding.lineMain.getVisibility() == View.VISIBLE);

        // The second contact row, Bob, who is paired with the second number 5550102.
        RecyclerView.ViewHolder contact = shown(preview.binding.recyecleName, 1);
        contact.itemView.findViewById(R.id.btnCall).performClick();
        assertEquals("tel:5550102", shadowOf(preview).getNextStartedActivity().getDataString());
        contact.itemView.findViewById(R.id.btnSaveContact).performClick();
        assertEquals("5550102", shadowOf(preview).getNextStartedActivity().getStringExtra("phone"));
        shown(preview.binding.recyecleEmail, 0).itemView.performClick();
        // The mail intent arrives wrapped in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        Intent mail = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:ann@bake.test"));
        shown(preview.binding.recyecleWhatapp, 0).itemView.performClick();
        assertTrue(shadowOf(preview).getNextStartedActivity().getDataString().contains("phone=5550199"));

        // Each header row holds its own nested list of items, found by searching the row's view
        // tree.
        RecyclerView items = findList(shown(preview.binding.recyecleHeader, 0).itemView);
        shown(items, 0).itemView.performClick();
        assertEquals("https://menu.test/cakes", shadowOf(preview).getNextStartedActivity().getDataString());
        shown(preview.binding.recyecleViewSocial, 0).itemView.performClick();
        assertEquals("https://fb.test/blue", shadowOf(preview).getNextStartedActivity().getDataString());

        preview.binding.btnSaveCard.performClick();
        assertEquals(1, AppDatabase.provider.getInstance(preview).getRegisterDao().getSaveCardsByCardId("c1").size());
        // Saving the same card twice keeps one row, so the count stays 1.
        preview.binding.btnSaveCard.performClick();
        assertEquals(1, AppDatabase.provider.getInstance(preview).getRegisterDao().getSaveCardsByCardId("c1").size());

        preview.binding.btnAddContact.performClick();
        // The vCard is shared through a content uri from the app's provider authority, not as a
        // plain file uri.
        Intent vcard = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.peltanix.businesscardmaker.vcard.visitingcard.provider", vcard.getData().getAuthority());
        // The file written to the cache directory is checked line by line: name, both numbers, the
        // WhatsApp number and the email.
        String text = new String(Files.readAllBytes(new File(preview.getCacheDir(), "contact.vcf").toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("FN:Blue Bakery\n") && text.contains("TEL:5550101\n") && text.contains("TEL:5550102\n")
                && text.contains("TEL;TYPE=WHATSAPP:5550199\n") && text.contains("EMAIL:ann@bake.test\n"));
    }

    @Test
    public void aReplyWithMoreNamesThanNumbersAndAnUnreadableColourIsShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPreview.class).putExtra("cardId", "c1");
        ActivityPreview preview = Robolectric.buildActivity(ActivityPreview.class, intent).setup().get();
        waitFor(() -> preview.binding.lineMain.getVisibility() == View.VISIBLE);
        // A reply with two names but only one number and an empty bgColor; the preview must still
        // show both names and fall back to a fixed header colour.
        org.json.JSONObject info = new org.json.JSONObject().put("cardId", "c7").put("registerId", "r7").put("visitor", 0)
                .put("cardName", "Two").put("cardDescription", "D").put("packageType", "trial").put("createDate", "")
                .put("expireDate", "").put("businessType", "Shop").put("imagesExpire", "")
                .put("name", "[Ann, Bob]").put("number", "[5550101]").put("bgColor", "");
        // parseCardResponse expects the card fields as a JSON string under "info", not as a nested
        // object.
        preview.parseCardResponse(new org.json.JSONObject().put("info", info.toString()).toString());
        assertEquals(2, preview.binding.recyecleName.getAdapter().getItemCount());
        assertEquals(0xFFBB8FCE, ((ColorDrawable) preview.binding.lineHeader.getBackground()).getColor());
    }

    @Test
    public void shareScreenSendsTheCardTextAndCopiesTheLink() {
        // Stored only locally; the share screen reads it through ContextKt.lastPath, set just
        // below.
        Card card = new Card(0);
        card.cardId = "s9";
        card.cardName = "Share Shop";
        card.cardDescription = "We share";
        AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getCardDao().insertCard(card);
        ContextKt.setLastPath("s9");
        ActivityShare share = Robolectric.buildActivity(ActivityShare.class).setup().get();
        share.binding.edtMessage.setText("Visit us");
        share.binding.btnShare.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the card name, a newline, "##" and the description, a newline, then
        // the typed message.
        assertEquals("Share Shop\n##We share\nVisit us", sent.getStringExtra(Intent.EXTRA_TEXT));
        share.binding.btnCopy.performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.binding.linkText.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The copied link is the same text as the label and ends with the card id.
        assertTrue(share.binding.linkText.getText().toString().endsWith("s9"));
    }

    @Test
    public void startWithFromSavesTheCardFromTheServer() throws Exception {
        // The "from" extra names a card that is not saved yet; the screen fetches it from the
        // server and stores it, so one row appears.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySaveCard.class).putExtra("from", "c2");
        ActivitySaveCard saved = Robolectric.buildActivity(ActivitySaveCard.class, intent).setup().get();
        waitFor(() -> saved.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Blue Garage", AppDatabase.provider.getInstance(saved).getRegisterDao().getSaveCardsByCardId("c2").get(0).title);
    }

    private static void card(String owner, String cardId, String name) throws Exception {
        // Card name and description are app-encoded, like the app's own requests.
        call("addCardBasic", "registerId=" + owner + "&cardId=" + cardId + "&cardName=" + app(name)
                + "&cardDescription=" + app("Desc") + "&businessType=Shop");
        // Search lists a card only once its owner has switched public search on.
        call("publicSearch", "locale=" + owner + "&nameKey=" + cardId + "&lastKey=1");
    }

    /** A value as the app sends it: URL-encoded by the app, then form-encoded. */
    private static String app(String s) throws Exception {
        // Encodes twice, e.g. "Blue Bakery" becomes "Blue+Bakery", then "Blue%2BBakery", so after
        // the server form-decodes once it still holds the app's own encoded text.
        return form(URLEncoder.encode(s, "UTF-8"));
    }

    private static String form(String s) throws Exception {
        // Plain form encoding, used for values the app sends without its own encoding step.
        return URLEncoder.encode(s, "UTF-8");
    }

    private static RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, int position, Context context) {
        // A bare FrameLayout stands in for the parent, so the holder is created and bound without
        // being attached to any RecyclerView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** The row the list itself lays out (the preview adapters read the holder's adapter position). */
    private static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        // An exact 1080 by 4000 measure and layout make the list create holders for its positions;
        // findViewHolderForAdapterPosition returns null for any position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search returning the view itself or its first RecyclerView descendant, or null
     * if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
