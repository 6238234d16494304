/*
 * Tests the image store screen with images uploaded straight to the stub server by HTTP PUT under
 * files/images/ and the account's register id. One test marks an uploaded image as a card's logo
 * in the local table and expects the delete handler to answer with the in-use message dialog; the
 * other opens the store in selection mode and expects the tapped image's path back as the activity
 * result. The server is shared by both tests and the database instance is cleared after each.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The image store lists the account's images and refuses to delete one that a card uses. */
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

    @Test
    public void storeListsImagesAndRefusesToDeleteOneInUse() throws Exception {
        String registerId = ServerSeed.accountWithCard("st@test", "st1", "Shop");
        // Uploads three bytes as a.jpg; the content does not matter, only that the server accepts
        // it with 200 and then lists the file for this account.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("app.baseUrl") + "files/images/" + registerId + "/a.jpg").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (java.io.OutputStream out = put.getOutputStream()) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(200, put.getResponseCode());
        // The same URL is stored as the card's logo, which is what makes the image count as in
        // use.
        String path = System.getProperty("app.baseUrl") + "files/images/" + registerId + "/a.jpg";
        Card card = ServerSeed.localCard(registerId, "st1", "Shop");
        card.cardLogo = path;
        AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication()).getCardDao().updateCard(card);

        // The store loads asynchronously and must end up listing exactly the one uploaded image.
        ActivityImagesStore store = Robolectric.buildActivity(ActivityImagesStore.class).setup().get();
        ServerSeed.await(() -> store.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, store.binding.recyclerView.getAdapter().getItemCount());

        // The delete handler is invoked directly with the pair of full path and file name instead
        // of through a row tap; since the path equals cardLogo, it must show the in-use message.
        new ImageDeleteRequestHandler(store).invoke(new Pair<>(path, "a.jpg"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        assertTrue(message.getText().toString().startsWith("This Images used in any Card"));
    }

    @Test
    public void storeInSelectionModeReturnsTheTappedPath() throws Exception {
        String registerId = ServerSeed.accountWithCard("sel@test", "se1", "Shop");
        ServerSeed.localCard(registerId, "se1", "Shop");
        String base = System.getProperty("app.baseUrl") + "files/images/" + registerId + "/";
        // Two images are uploaded so that one differs from the path passed in through from.
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(base + name).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            try (java.io.OutputStream out = put.getOutputStream()) {
                out.write(new byte[]{1, 2, 3});
            }
            assertEquals(200, put.getResponseCode());
        }

        // "from" holds the already chosen path; tapping the other image returns it.
        android.content.Intent start = new android.content.Intent(RuntimeEnvironment.getApplication(), ActivityImagesStore.class)
                .putExtra("from", base + "a.jpg");
        ActivityImagesStore store = Robolectric.buildActivity(ActivityImagesStore.class, start).setup().get();
        androidx.recyclerview.widget.RecyclerView list = store.binding.recyclerView;
        ServerSeed.await(() -> list.getAdapter().getItemCount() == 2);
        // The adapter's order is not assumed: the row holding b.jpg is found by comparing the
        // first image's path, giving 0 when it matches and 1 otherwise.
        int row = ((adapter.ImageSelectionAdapter) list.getAdapter()).images.get(0).getFirst().equals(base + "b.jpg") ? 0 : 1;
        // Measured and laid out at 1080 by 1920 so the view holder for that row exists before its
        // btnNext is tapped.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnNext).performClick();

        // The screen must set RESULT_OK with b.jpg under the path extra and finish.
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(store);
        assertEquals(android.app.Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(base + "b.jpg", shadow.getResultIntent().getStringExtra("path"));
        assertTrue(store.isFinishing());
    }
}
