package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.SplashActivity;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.callbacks.AccountDeleteCompleteListener;
import app.cardutils.Prefs;
import app.fragments.AccountFragment;

import com.google.android.gms.tasks.Tasks;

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

/** Issue 12: logout and account deletion through their confirm dialogs, account tab rows, about/browser/language, the older editor. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {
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

    private static AppDatabase db() {
        return AppDatabase.provider.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void tapInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Idles after the tap so the dismiss and any posted work run before the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutAsksThenClearsTheAccountAndReturns() throws Exception {
        // "r12" has no server account; the test only needs a signed-in state and a local card.
        ServerSeed.localCard("r12", "lo12", "Shop");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        activity.binding.lineLogout.performClick();
        // Cancel must leave the sign-in untouched.
        tapInLatestDialog(R.id.txtCancel);
        assertEquals("r12", Prefs.getString("REGISTER_ID"));

        activity.binding.lineLogout.performClick();
        tapInLatestDialog(R.id.txtOk);
        // The sign-out finishes asynchronously; an empty register id marks it as done.
        ServerSeed.await(() -> Prefs.getString("REGISTER_ID").isEmpty());
        assertEquals("", Prefs.getString("REGISTER_NAME"));
        assertNull(db().getCardDao().getCardById("lo12"));
        // Another dialog follows the sign-out; cancelling it finishes the screen and starts the
        // splash.
        tapInLatestDialog(R.id.txtCancel);
        assertTrue(activity.isFinishing());
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        // With no register id, the splash screen moves on to login.
        assertEquals(ActivityLogin.class.getName(), shadowOf(Robolectric.buildActivity(SplashActivity.class, start).setup().get())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRevokeKeepsTheAccountAndItsCards() {
        ServerSeed.localCard("r20", "rv20", "Shop");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // A failed task must remove nothing, neither the sign-in nor the local card.
        new AccountDeleteCompleteListener(activity).onComplete(Tasks.forException(new Exception("offline")));
        assertEquals("r20", Prefs.getString("REGISTER_ID"));
        assertEquals("Shop", db().getCardDao().getCardById("rv20").cardName);
    }

    @Test
    public void deleteAccountRemovesTheAccountsCardsOnTheServer() throws Exception {
        String registerId = ServerSeed.accountWithCard("del@test", "dc12", "Bakery");
        ServerSeed.localCard(registerId, "dc12", "Bakery");
        // The server holds exactly one card before the deletion.
        assertEquals(1, ServerSeed.call("getAllCards", "registerId=" + registerId).getAsJsonArray("data").size());
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        activity.binding.lineDeleteAccount.performClick();
        tapInLatestDialog(R.id.txtOk);
        ServerSeed.await(() -> Prefs.getString("REGISTER_ID").isEmpty());

        assertEquals(0, ServerSeed.call("getAllCards", "registerId=" + registerId).getAsJsonArray("data").size());
        assertNull(db().getCardDao().getCardById("dc12"));
        // After deletion the email pref reads "emailID", not "".
        assertEquals("emailID", Prefs.getString("REGISTER_EMAIL_ID"));
        tapInLatestDialog(R.id.txtCancel);
        assertTrue(activity.isFinishing());
    }

    private static String next(Activity activity, View row) {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Links opened outside the app have no component, so their data URI is compared instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void accountTabRowsRatePolicyAndOpenSettings() {
        Prefs.getInstance(RuntimeEnvironment.getApplication());
        // The main screen is started with a register id already set.
        Prefs.putString("REGISTER_ID", "r12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.lineAccount.performClick();
        // The tab switch is posted; idling attaches fragmentAccount before its binding is used.
        shadowOf(Looper.getMainLooper()).idle();
        AccountFragment account = main.fragmentAccount;

        assertEquals("market://details?id=" + main.getPackageName(), next(main, account.getBinding().lineRateUs));
        assertTrue(next(main, account.getBinding().linePolicy).contains("privacy-policy"));
        // The logout and delete rows only open ActivitySetting; the work itself happens there.
        assertEquals(ActivitySetting.class.getName(), next(main, account.getBinding().lineLogout));
        assertEquals(ActivitySetting.class.getName(), next(main, account.getBinding().lineDeleteAccount));
    }

    @Test
    public void aboutBrowserAndLanguageOpenWithTheirContent() {
        ActivityAbouts about = Robolectric.buildActivity(ActivityAbouts.class).setup().get();
        assertTrue(next(about, about.binding.lineWhats).startsWith("https://api.whatsapp.com/send?phone="));
        about.binding.imgBack.performClick();
        assertTrue(about.isFinishing());

        Intent page = new Intent(RuntimeEnvironment.getApplication(), ActivityBrowser.class).putExtra("url", "https://page.example/help");
        ActivityBrowser browser = Robolectric.buildActivity(ActivityBrowser.class, page).setup().get();
        // The URL comes from the "url" extra and is loaded unchanged.
        assertEquals("https://page.example/help", shadowOf(browser.getBinding().webView).getLastLoadedUrl());
        assertTrue(browser.getBinding().webView.getSettings().getJavaScriptEnabled());
        browser.getBinding().imgBack.performClick();
        assertTrue(browser.isFinishing());

        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class).setup().get();
        assertEquals(5, language.languages.size());
        assertEquals("English", language.languages.get(0).getFirst());
    }

    @Test
    public void olderEditorAddsRowsAndShowsTheSocialPicker() {
        ActivityCardEdit edit = Robolectric.buildActivity(ActivityCardEdit.class).setup().get();
        edit.binding.btnAddName.performClick();
        // Each tap adds one row, to both the list and the adapter.
        edit.binding.btnAddName.performClick();
        assertEquals(2, edit.names.size());
        assertEquals(2, edit.adapterLazy.getValue().getItemCount());

        // Every picker row, and the close icon, must dismiss the dialog.
        for (int row : new int[] {R.id.lineFacebook, R.id.lineYoutube, R.id.lineInsta, R.id.imgClose}) {
            edit.binding.btnAddSocial.performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            picker.findViewById(row).performClick();
            assertFalse(picker.isShowing());
        }
    }
}
