/*
 * Exercises the card editors and image screens against a StubServer started once for the class,
 * closing the database after each test. Each test seeds an account and cards on the server and
 * locally through ServerSeed, chooses the card to edit through ContextKt.lastPath, and drives an
 * editor's buttons, dialogs or picker results. It then polls until both the server field, read
 * through decoded, and the local Card row show the change, and checks that the other card is
 * untouched. The image test ends by checking the image-store list and that a removed QR file
 * answers 404.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import adapter.ImagesAdapter;
import app.callbacks.PhotoDownloadListener;
import app.callbacks.ProfilePhotoUploadCompleteListener;
import app.card.Card;
import app.cardutils.ContextKt;
import com.google.android.gms.tasks.Tasks;
import kotlin.Pair;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Issue 6 for two cards of one account (names/numbers through updateCard, WhatsApp through updateEmail, the other
 * editors on the second card only, each with its own check first), and issue 8 through the picker and cropper results: a
 * new card's closed image plan (its way to ActivityProfiles and to the purchase), then logo and QR shown and listed
 * in the image store, one removed.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorsPhotosTest {
    private static StubServer server;
    /**
     * Set by each test's seeding and read by decoded to find that account's cards on the server.
     */
    private String registerId;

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

    /** Two cards (p1, p2) on the server and locally; the first one is selected. */
    private void twoCards(String p) throws Exception {
        registerId = ServerSeed.accountWithCard(p + "@test", p + "1", "First");
        // These values need no escaping, so the raw form is passed straight to ServerSeed.call.
        ServerSeed.call("addCardBasic", "registerId=" + registerId + "&cardId=" + p + "2&cardName=Second&cardDescription=Desc&businessType=Shop");
        ServerSeed.localCard(registerId, p + "2", "Second");
        // p1 is written locally last; the tests that edit p2 set ContextKt.lastPath to it
        // themselves.
        ServerSeed.localCard(registerId, p + "1", "First");
    }

    private String decoded(String cardId, String field) {
        // Server fields come back URL-encoded, so decoding lets values such as "+49 1512345" be
        // matched as plain text.
        return URLDecoder.decode(ServerSeed.serverField(registerId, cardId, field), StandardCharsets.UTF_8);
    }

    private static ActivityNameNumber nameNumber(String from) {
        // The "from" extra picks the editor mode; the tests use "name" and "whatsapp", and each
        // uses its own dialog binding.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityNameNumber.class).putExtra("from", from);
        return Robolectric.buildActivity(ActivityNameNumber.class, intent).setup().get();
    }

    /** The country-code row opens ActivityCountryCode for this request; its answer is handed back as it sends it. */
    private static void pickCode(Activity activity, int requestCode, String code) {
        // The request code shows which dialog asked: 10 for the name dialog and 11 for the other
        // mode. The OK result then fills that dialog's code field.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityCountryCode.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("first", "Country").putExtra("second", code));
    }

    @Test
    public void namesGoThroughUpdateCardAndWhatsAppThroughUpdateEmailEachForItsCard() throws Exception {
        twoCards("nn");
        ActivityNameNumber names = nameNumber("name");
        // Update with nothing changed is refused with the already_update_data toast.
        names.binding.btnUpdate.performClick();
        assertEquals(names.getString(R.string.already_update_data), ShadowToast.getTextOfLatestToast());

        names.binding.btnAddName.performClick();
        // Add reports one empty field per click, the name before the number, so the number error
        // only shows once a name is set.
        names.bindingDialogNameNumber.btnAdd.performClick();
        assertEquals("Required Field", names.bindingDialogNameNumber.editName.getError().toString());
        names.bindingDialogNameNumber.editName.setText("Ann");
        names.bindingDialogNameNumber.btnAdd.performClick();
        assertEquals("Required Field", names.bindingDialogNameNumber.editNumber.getError().toString());
        names.bindingDialogNameNumber.container.performClick();
        pickCode(names, 10, "+49");
        assertEquals("+49", names.bindingDialogNameNumber.txtNumber.getText().toString());
        names.bindingDialogNameNumber.editNumber.setText("1512345");
        names.bindingDialogNameNumber.btnAdd.performClick();
        names.binding.btnUpdate.performClick();
        // Updates reach the server asynchronously. The number is saved as code, space, number:
        // "+49" plus "1512345" gives "+49 1512345".
        ServerSeed.await(() -> decoded("nn1", "name").contains("Ann"));
        assertTrue(decoded("nn1", "number"), decoded("nn1", "number").contains("+49 1512345"));
        assertEquals(List.of("Ann"), db().getCardDao().getCardById("nn1").name);
        // Stripping square brackets turns an empty list's text into "", showing nn2 got no name.
        assertEquals("", decoded("nn2", "name").replaceAll("[\\[\\]]", ""));

        // Delete with confirm, then Update sends the empty lists.
        ServerSeed.await(() -> names.binding.recyclerViewName.getChildCount() == 1);
        // Delete only takes effect after the confirm dialog's OK, and nothing reaches the server
        // until Update sends the now-empty lists.
        names.binding.recyclerViewName.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        names.binding.btnUpdate.performClick();
        ServerSeed.await(() -> !decoded("nn1", "name").contains("Ann"));
        assertTrue(db().getCardDao().getCardById("nn1").name.isEmpty());

        // Switches the edited card to nn2 before the second editor is built.
        ContextKt.setLastPath("nn2");
        ActivityNameNumber whats = nameNumber("whatsapp");
        whats.binding.btnAddName.performClick();
        whats.bindingDialogWhatsApp.btnAdd.performClick();
        assertEquals("Required Field", whats.bindingDialogWhatsApp.editValue.getError().toString());
        whats.bindingDialogWhatsApp.lineNumber.performClick();
        pickCode(whats, 11, "+33");
        whats.bindingDialogWhatsApp.editValue.setText("612345678");
        // In this mode Add alone saves to the server; there is no Update click.
        whats.bindingDialogWhatsApp.btnAdd.performClick();
        ServerSeed.await(() -> decoded("nn2", "whatsappNum").contains("+33 612345678"));
        assertTrue(decoded("nn2", "whatsappNum").contains("+33 612345678"));
        assertEquals(1, db().getCardDao().getCardById("nn2").whatsappNum.size());
        assertTrue(db().getCardDao().getCardById("nn1").whatsappNum.isEmpty());
        assertEquals("", decoded("nn1", "whatsappNum").replaceAll("[\\[\\]]", ""));
    }

    @Test
    public void editorsOfTheSecondCardLeaveTheFirstAlone() throws Exception {
        twoCards("tw");
        // Every editor built below works on tw2 because of this selection.
        ContextKt.setLastPath("tw2");
        ActivityBasicInfo basic = Robolectric.buildActivity(ActivityBasicInfo.class).setup().get();
        // The editor opens filled from the selected card.
        assertEquals("Second", basic.getBinding().editTitle.getText().toString());
        basic.getBinding().editTitle.setText("");
        basic.getBinding().btnUpdate.performClick();
        assertEquals(basic.getString(R.string.req_field), basic.getBinding().editTitle.getError().toString());
        // Idling the looper past that window lets the second tap through. Without it the update
        // would be dropped and the awaits would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300)); // the button ignores taps for 1.2 s
        basic.getBinding().editTitle.setText("Bakery");
        basic.getBinding().btnUpdate.performClick();
        ServerSeed.await(() -> "Bakery".equals(decoded("tw2", "cardName")));
        ServerSeed.await(() -> "Bakery".equals(db().getCardDao().getCardById("tw2").cardName));

        ActivityAddress address = Robolectric.buildActivity(ActivityAddress.class).setup().get();
        address.getBinding().btnUpdate.performClick();
        // Update with no field changed is refused with the same already_update_data toast as in
        // the name editor.
        assertEquals(address.getString(R.string.already_update_data), ShadowToast.getTextOfLatestToast());
        address.getBinding().editCity.setText("Nice");
        address.getBinding().btnUpdate.performClick();
        ServerSeed.await(() -> "Nice".equals(decoded("tw2", "city")));
        ServerSeed.await(() -> "Nice".equals(db().getCardDao().getCardById("tw2").city));

        ActivityBgColor colour = Robolectric.buildActivity(ActivityBgColor.class).setup().get();
        RecyclerView.Adapter adapter = colour.binding.recyclerView.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(colour), 0);
        // The colour row is bound by hand at position 2 and clicked; getSelectedColor then gives
        // the value Update must send.
        adapter.onBindViewHolder(row, 2);
        row.itemView.performClick();
        String picked = colour.getSelectedColor();
        colour.binding.btnUpdate.performClick();
        ServerSeed.await(() -> picked.equals(decoded("tw2", "bgColor")));
        ServerSeed.await(() -> picked.equals(db().getCardDao().getCardById("tw2").bgColor));
        colour.binding.btnUpdate.performClick();
        // A repeated update with the same colour is reported through a dialog title, not a toast.
        assertEquals(colour.getString(R.string.already_update_data),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());

        Card second = db().getCardDao().getCardById("tw2");
        assertEquals("Bakery", second.cardName);
        assertEquals("Nice", second.city);
        assertEquals(picked, second.bgColor);
        Card first = db().getCardDao().getCardById("tw1");
        assertEquals("First", first.cardName);
        assertEquals("First", decoded("tw1", "cardName"));
        // The first card must keep its name, empty city and other colour both locally and on the
        // server.
        assertTrue(decoded("tw1", "city").isEmpty() && first.city.isEmpty());
        assertTrue(!picked.equals(decoded("tw1", "bgColor")) && !picked.equals(first.bgColor));
    }

    private static boolean shown(ImageView view) {
        // Only a BitmapDrawable counts as a shown picture; any other drawable, or none, counts as
        // not shown.
        return view.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void logoAndQrWaitForTheImagePlanThenAreShownListedInTheStoreAndOneRemoved() throws Exception {
        registerId = ServerSeed.accountWithCard("img@test", "im1", "Shop");
        Card card = ServerSeed.localCard(registerId, "im1", "Shop");
        // Granting the media permission up front lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // A new card has no image plan: with a logo set, the premium dialog leads to ActivityProfiles,
        // and the upload button opens the image plan instead of the picker.
        card.cardLogo = "old.jpg";
        // The logo is set only locally; the server's cardLogo stays empty, as checked further
        // down.
        db().getCardDao().updateCard(card);
        ActivityUploadPhoto expired = Robolectric.buildActivity(ActivityUploadPhoto.class).setup().get();
        // Without an image plan the bottom bar is hidden. Waiting for that also lets the premium
        // dialog appear before its OK is clicked.
        ServerSeed.await(() -> expired.getBinding().relBottom.getVisibility() == View.GONE);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        Intent profiles = shadowOf(expired).getNextStartedActivity();
        assertEquals(ActivityProfiles.class.getName(), profiles.getComponent().getClassName());
        assertEquals("im1", profiles.getStringExtra(AppConstant.KEY_PATH));
        assertEquals("logo", profiles.getStringExtra("fromImage"));
        // lastPath is set elsewhere first, so the check below proves ActivityProfiles takes the
        // card from the KEY_PATH extra and writes it back to lastPath.
        ContextKt.setLastPath("other");
        ActivityProfiles screen = Robolectric.buildActivity(ActivityProfiles.class, profiles).setup().get();
        assertEquals("Shop", screen.binding.txtCardName.getText().toString());
        assertEquals("im1", ContextKt.lastPath);
        expired.getBinding().uploadImg.performClick();
        // Without a plan the upload button opens the purchase screen instead of the picker, and
        // the server logo stays empty.
        assertEquals(ActivityPremiumNew.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", ServerSeed.serverField(registerId, "im1", "cardLogo"));

        ServerSeed.buyImagePlan();
        // A new screen is built after buying so it reads the new plan state.
        ActivityUploadPhoto photo = Robolectric.buildActivity(ActivityUploadPhoto.class).setup().get();
        photo.getBinding().uploadImg.performClick();
        ServerSeed.pickAndCrop(photo);
        // Logos are stored under files/images/<cardId>.jpg, and QR codes under files/qrCode/
        // further down.
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "im1", "cardLogo").endsWith("files/images/im1.jpg"));
        ServerSeed.await(() -> shown(photo.getBinding().imgProfile));
        assertTrue(shown(photo.getBinding().imgProfile));

        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        payment.binding.uploadImg.performClick();
        ServerSeed.pickAndCrop(payment);
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "im1", "qrCode").endsWith("files/qrCode/im1.jpg"));
        ServerSeed.await(() -> shown(payment.binding.imgProfile));
        assertTrue(shown(payment.binding.imgProfile));
        // The card is read again so it holds the server URLs that the store list and the 404 check
        // use.
        card = db().getCardDao().getCardById("im1");

        ActivityImagesStore store = Robolectric.buildActivity(ActivityImagesStore.class).setup().get();
        ServerSeed.await(() -> store.binding.recyclerView.getAdapter().getItemCount() == 2);
        List<Pair<String, String>> images = ((ImagesAdapter) store.binding.recyclerView.getAdapter()).images;
        // The store lists the logo first and then the QR code, compared by the first element of
        // each pair.
        assertEquals(List.of(card.cardLogo, card.qrCode), List.of(images.get(0).getFirst(), images.get(1).getFirst()));

        payment.binding.removeImg.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        ServerSeed.await(() -> ServerSeed.serverField(registerId, "im1", "qrCode").isEmpty());
        assertEquals("", db().getCardDao().getCardById("im1").qrCode);
        // The earlier card object still holds the old QR URL, which must now answer 404.
        assertEquals(404, ((HttpURLConnection) new URL(card.qrCode).openConnection()).getResponseCode());
        // A new store screen is built so the list is reloaded after the removal.
        ActivityImagesStore after = Robolectric.buildActivity(ActivityImagesStore.class).setup().get();
        ServerSeed.await(() -> after.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(card.cardLogo, ((ImagesAdapter) after.binding.recyclerView.getAdapter()).images.get(0).getFirst());
    }

    @Test
    public void screensOpenWithoutALogoAndAFailedDownloadLinkClosesTheLoadingDialog() throws Exception {
        registerId = ServerSeed.accountWithCard("link@test", "li1", "Shop");
        Card card = ServerSeed.localCard(registerId, "li1", "Shop");
        // A null logo and a QR value that is not a URL must still let both screens open.
        card.cardLogo = null;
        card.qrCode = "qr.jpg";
        db().getCardDao().updateCard(card);
        ActivityUploadPhoto photo = Robolectric.buildActivity(ActivityUploadPhoto.class).setup().get();
        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        // Idling the main looper lets the screens finish any queued startup work before the
        // dialogs are tested.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog logoDialog = ContextKt.createLoadingDialog(photo);
        logoDialog.show();
        // The listeners are built directly and handed failed tasks, so each must close its own
        // loading dialog.
        new PhotoDownloadListener(logoDialog, photo).onComplete(Tasks.forException(new IOException("offline")));
        Dialog qrDialog = ContextKt.createLoadingDialog(payment);
        qrDialog.show();
        new ProfilePhotoUploadCompleteListener(qrDialog, payment).onComplete(Tasks.forException(new IOException("offline")));

        assertFalse(logoDialog.isShowing() || qrDialog.isShowing());
        // A failed download must leave both image fields as they were in the local card.
        assertEquals(null, db().getCardDao().getCardById("li1").cardLogo);
        assertEquals("qr.jpg", db().getCardDao().getCardById("li1").qrCode);
    }
}
