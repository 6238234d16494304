package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import adapter.HeaderAdapter;
import adapter.ServiceAdapter;
import app.card.ServiceContent;
import app.cardutils.ItemTouchHelperCallback;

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

/** Issue 7: a card with two service headers of two contents each, and its social links (server and local). */
@RunWith(RobolectricTestRunner.class)
public class ServicesSocialTest {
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

    /**
     * getAllCards returns each table as a JSON array, in server order. Values are URL-decoded
     * before they are compared.
     */
    private static List<String> serverRows(String registerId, String table, String field) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : ServerSeed.call("getAllCards", "registerId=" + registerId).getAsJsonArray(table)) {
            out.add(URLDecoder.decode(e.getAsJsonObject().get(field).getAsString(), "UTF-8"));
        }
        return out;
    }

    private static List<String> local(String sql) {
        List<String> out = new ArrayList<>();
        // Raw SQL on the app database; only column 0 of each row is kept.
        try (Cursor c = AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).query(sql, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    private static void okInLatestDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static String caption(RecyclerView list, int position) {
        // measure(0, 0) leaves both axes unspecified. The 1000×2000 layout binds the visible rows,
        // so the holder at the position is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtHeader))
                .getText().toString();
    }

    /** Adds a content through the add dialog; with checks, first an empty name and an ftp link are refused. */
    private static void addContent(ActivityService activity, String name, String link, boolean checks) throws Exception {
        ServiceAdapter adapter = (ServiceAdapter) activity.binding.recyclerView.getAdapter();
        // The count is taken before the dialog opens, so the wait looks for exactly one more row.
        int before = adapter.getItemCount();
        activity.binding.lineAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText nameInput = dialog.findViewById(R.id.editName);
        EditText linkInput = dialog.findViewById(R.id.editDescription);
        if (checks) {
            // Create is tapped with the name still empty, which must give the required-field
            // error.
            dialog.findViewById(R.id.btnCreate).performClick();
            assertEquals(activity.getString(R.string.req_field), nameInput.getError().toString());
            nameInput.setText(name);
            // With a name filled in, an ftp link must still be refused with the URL-format error.
            linkInput.setText("ftp://shop.test/menu");
            dialog.findViewById(R.id.btnCreate).performClick();
            assertEquals(activity.getString(R.string.invalid_url_format), linkInput.getError().toString());
        }
        nameInput.setText(name);
        linkInput.setText(link);
        dialog.findViewById(R.id.btnCreate).performClick();
        // The wait's result is not asserted here; the server row counts checked later catch a
        // content that was not added.
        ServerSeed.await(() -> adapter.getItemCount() == before + 1);
    }

    @Test
    public void twoHeadersWithTwoContentsEach() throws Exception {
        String registerId = ServerSeed.accountWithCard("svc7@test", "c7", "Shop");
        ServerSeed.localCard(registerId, "c7", "Shop");
        ActivityServiceHome home = Robolectric.buildActivity(ActivityServiceHome.class).setup().get();
        RecyclerView list = home.binding.recyclerViewName;
        HeaderAdapter headers = (HeaderAdapter) list.getAdapter();
        // Headers are added one at a time and each row is awaited, so the server order matches
        // Menu, Drinks.
        for (String name : new String[]{"Menu", "Drinks"}) {
            int before = headers.getItemCount();
            home.binding.lineAdd.performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText(name);
            okInLatestDialog(R.id.btnSave);
            ServerSeed.await(() -> headers.getItemCount() == before + 1);
        }
        assertEquals(List.of("Menu", "Drinks"), serverRows(registerId, "tbServiceHeader", "header"));

        // Rename through the row's option icon.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgOption).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editHeader)).setText("Cakes");
        okInLatestDialog(R.id.btnUpdate);
        ServerSeed.await(() -> "Cakes".equals(caption(list, 1)));
        assertEquals(List.of("Menu", "Cakes"), serverRows(registerId, "tbServiceHeader", "header"));
        // rowid order is insertion order; the rename changed Drinks in place and did not add a
        // row.
        assertEquals(List.of("Menu", "Cakes"), local("SELECT header FROM MdServiceHeader order by rowid"));

        // Reorder by drag (in memory only, the code never saved the order).
        new ItemTouchHelperCallback(headers).onMove(list, list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(1));
        // Only the adapter order changes; the server and the database keep Menu before Cakes.
        assertEquals("Cakes", caption(list, 0));
        assertEquals("Menu", caption(list, 1));

        // Open each header and give it two contents (the add dialog's checks first); edit and delete inside the second.
        ActivityService service = null;
        // After the drag, position 0 is Cakes and position 1 is Menu. The "header" extra follows
        // the moved adapter items.
        for (int position = 0; position < 2; position++) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(ActivityService.class.getName(), open.getComponent().getClassName());
            assertEquals(headers.items.get(position).header, open.getStringExtra("header"));
            // service ends up holding the screen opened last, which is Menu, where the later edit
            // and delete take place.
            service = Robolectric.buildActivity(ActivityService.class, open).setup().get();
            assertEquals(headers.items.get(position).header, service.binding.txtTitle.getText().toString());
            // Only the first content of the first header runs the dialog checks. The second
            // content's empty link must be accepted.
            addContent(service, "Item A" + position, "https://shop.test/a" + position, position == 0);
            addContent(service, "Item B" + position, "", false);
        }
        // 2 headers × 2 contents = 4 rows on the server.
        assertEquals(4, serverRows(registerId, "tbServiceContent", "title").size());

        ServiceAdapter contents = (ServiceAdapter) service.binding.recyclerView.getAdapter();
        RecyclerView rows = service.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.linkInput)).setText("shop.test");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals(service.getString(R.string.invalid_url_format),
                ((EditText) edit.findViewById(R.id.linkInput)).getError().toString());
        ((EditText) edit.findViewById(R.id.nameInput)).setText("Item C");
        ((EditText) edit.findViewById(R.id.linkInput)).setText("http://shop.test/c");
        edit.findViewById(R.id.btnSave).performClick();
        // The edit dialog closes only once the save has gone through.
        ServerSeed.await(() -> !edit.isShowing());
        assertTrue(serverRows(registerId, "tbServiceContent", "title").contains("Item C"));
        assertTrue(serverRows(registerId, "tbServiceContent", "description").contains("http://shop.test/c"));
        assertEquals("Item C", contents.items.get(0).title);
        assertTrue(local("SELECT title FROM MdServiceContent").contains("Item C"));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The delete is started from the item dialog and then confirmed; both taps are needed.
        okInLatestDialog(R.id.btnDelete);
        okInLatestDialog(R.id.txtOk);
        ServerSeed.await(() -> contents.getItemCount() == 1);
        assertEquals(1, contents.getItemCount());
        // 4 − 1 = 3, both on the server and locally.
        assertEquals(3, serverRows(registerId, "tbServiceContent", "title").size());
        assertEquals(3, local("SELECT title FROM MdServiceContent").size());

        // Delete a header (with confirm): its row goes locally, it and its contents go on the server.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgOption).performClick();
        // Position 1 is Menu. Deleting it removes its one remaining content, leaving the two
        // contents of Cakes (3 − 1 = 2).
        okInLatestDialog(R.id.btnAction);
        okInLatestDialog(R.id.txtOk);
        ServerSeed.await(() -> headers.getItemCount() == 1);
        assertEquals(List.of("Cakes"), serverRows(registerId, "tbServiceHeader", "header"));
        assertEquals(List.of("Item A0", "Item B0"), serverRows(registerId, "tbServiceContent", "title"));
        assertEquals(List.of("Cakes"), local("SELECT header FROM MdServiceHeader"));
    }

    @Test
    public void twoSocialLinksAddedThenOneDeleted() throws Exception {
        String registerId = ServerSeed.accountWithCard("soc7@test", "s7", "Shop");
        ServerSeed.localCard(registerId, "s7", "Shop");
        ActivityNameNumber links = Robolectric.buildActivity(ActivityNameNumber.class,
                new Intent().putExtra("from", "social")).setup().get();
        String[][] adds = {{"Dribbble", "https://dribbble.com/shop"}, {"Skype", "live:shop"}};
        for (String[] add : adds) {
            links.binding.btnAddName.performClick();
            Intent open = shadowOf(links).getNextStartedActivity();
            ActivitySocial social = Robolectric.buildActivity(ActivitySocial.class, open).setup().get();
            RecyclerView platforms = social.binding.recyclerViewCategory;
            platforms.measure(0, 0);
            // A 5000-pixel height lays out every platform row. With a shorter layout, later
            // positions have no holder and their platform could not be tapped.
            platforms.layout(0, 0, 1000, 5000);
            for (int i = 0; i < platforms.getAdapter().getItemCount(); i++) {
                View row = platforms.findViewHolderForAdapterPosition(i).itemView;
                // If no row matches, nothing is tapped, and the relSecond check below fails.
                if (((TextView) row.findViewById(R.id.txtTitle)).getText().toString().equals(add[0])) row.performClick();
            }
            assertEquals(View.VISIBLE, social.binding.relSecond.getVisibility());
            assertEquals(add[0], social.binding.txtName.getText().toString());
            if (add[0].equals("Dribbble")) {
                // The hint shows the link pattern of the chosen platform.
                assertEquals("https://dribbble.com/your page", social.binding.editValue.getHint().toString());
                social.binding.btnAdd.performClick();
                assertEquals("Required Field", social.binding.editValue.getError().toString());
                // A link to a different site must be refused for Dribbble.
                social.binding.editValue.setText("https://www.linkedin.com/shop");
                social.binding.btnAdd.performClick();
                assertEquals("Invalid link", social.binding.editValue.getError().toString());
            }
            social.binding.editValue.setText(add[1]);
            social.binding.btnAdd.performClick();
            // After a valid Add, the screen closes itself; the wait covers the asynchronous save.
            ServerSeed.await(social::isFinishing);
            assertTrue(social.isFinishing());
        }
        // The server keeps the links in the order they were added.
        assertEquals(List.of("https://dribbble.com/shop", "live:shop"), serverRows(registerId, "tbSocial", "link"));
        RecyclerView rows = links.binding.recyclerViewName;
        ServerSeed.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, links.binding.txtNoData.getVisibility());

        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Row 0 is the Dribbble link, the first one added.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
        okInLatestDialog(R.id.txtOk);
        ServerSeed.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(List.of("live:shop"), serverRows(registerId, "tbSocial", "link"));
        assertEquals(List.of("live:shop"), local("SELECT link FROM MdSocial"));
    }
}
