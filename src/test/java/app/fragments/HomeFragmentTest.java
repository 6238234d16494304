/*
 * Checks what HomeFragment shows depending on whether a register id is stored. Each test builds an
 * AppCompatActivity with the app theme, sets REGISTER_ID through Prefs, opens the database and
 * adds the fragment into the activity's content view. close() shuts the database and clears the
 * singleton after each test.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.Card;
import app.card.SaveCard;
import app.cardutils.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The legacy home tab lists the user's own cards (MdCard), not the saved cards of others. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by each test once it opens the database; null means there is nothing to close.
     */
    private AppDatabase db;

    @After
    public void close() {
        if (db != null) {
            db.close();
            AppDatabase.instance = null;
        }
    }

    private static HomeFragment show(AppCompatActivity activity) {
        HomeFragment fragment = new HomeFragment();
        // commitNow runs the transaction at once, so the fragment's binding exists when show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity's views.
        controller.get().setTheme(R.style.Theme_App);
        return controller.setup().get();
    }

    @Test
    public void signedInShowsOwnCardsFromTheHeaderTable() throws InterruptedException {
        AppCompatActivity activity = activity();
        // Both tests initialise Prefs with the activity before calling the static putString.
        Prefs.getInstance(activity);
        Prefs.putString("REGISTER_ID", "r1");
        db = AppDatabase.provider.getInstance(activity);
        Card card = new Card();
        card.cardId = "c1";
        card.cardName = "My shop";
        db.getCardDao().insertCard(card);
        // A saved card belonging to another register id goes into a separate table; the list must
        // still show only the one own card.
        db.getRegisterDao().insertSaveCard(new SaveCard(0, "r2", "other", "Someone else", "", "", ""));

        HomeFragment fragment = show(activity);
        // Rows appear only after the looper has run, so this polls up to 500 times, 10 ms apart,
        // until the list has a child.
        for (int i = 0; i < 500 && fragment.getBinding().recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.GONE, fragment.getBinding().relSignup.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().relNoData.getVisibility());
        assertEquals(1, fragment.getBinding().recyclerView.getAdapter().getItemCount());
        View row = fragment.getBinding().recyclerView.getChildAt(0);
        assertEquals("My shop", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void signedOutShowsTheSignInPanel() {
        AppCompatActivity activity = activity();
        Prefs.getInstance(activity);
        // An empty register id counts as signed out: the sign-up panel is shown and the normal
        // panel is hidden.
        Prefs.putString("REGISTER_ID", "");
        db = AppDatabase.provider.getInstance(activity);
        HomeFragment fragment = show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, fragment.getBinding().relSignup.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().relNormal.getVisibility());
    }
}
