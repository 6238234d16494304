/*
 * Routes clicks from many screens through one listener class. Each instance pairs an integer
 * action with a target object, and onClick switches on the action, casts the target to the screen
 * or fragment that action expects and runs that screen's click behavior. The branches open other
 * activities, finish the current one, show a social-option dialog or a yes/no dialog, save edited
 * card fields, or request permissions and launch the image picker. The two saving branches share
 * one pattern. They write the edits into the card held by the screen and compare it with the
 * stored card found through ContextKt.lastPath. They save only when the two differ.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAbouts;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySaveCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.SignOutOnConfirm;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

import app.card.Card;
import app.card2.ReportFragment;
import app.card2.SocialMediaLinkNewFragment;
import app.cardutils.ContextKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The target's type must match the action. If they do not match, the click fails with a
 * ClassCastException when onClick casts the target.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 12 each have their own branch, and any other value
     * falls through to the default fragment branch.
     */
    public final int action;
    /**
     * The screen or fragment that the chosen branch casts to and acts on. Its required class
     * depends on action.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fetched once up front, but only the save branches (5 and 12) use it to reach the card
        // DAO.
        AppDatabase.Provider provider = AppDatabase.provider;
        switch (this.action) {
            case 0:
                ActivityCardEdit activityCardEdit = (ActivityCardEdit) this.target;
                ActivityCardEdit.SocialChoiceListener onTextInput = ActivityCardEdit.SocialChoiceListener.INSTANCE;
                // The dialog is not cancelable, so back presses and outside taps do not close it.
                // It stays open until one of the listeners set below dismisses it.
                final Dialog dialog = new Dialog(activityCardEdit, R.style.Custom_Dialog);
                // FEATURE_NO_TITLE must be requested before
                // setContentView, which comes later in this branch.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                View dialogView = dialog.getLayoutInflater().inflate(R.layout.dialog_social_media, null, false);
                // missingId always holds the ID about to be looked up. If a lookup returns null,
                // the exception below can name that exact view.
                int missingId = R.id.imgClose;
                ImageView imgClose = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.imgClose);
                if (imgClose != null) {
                    missingId = R.id.lineFacebook;
                    LinearLayout lineFacebook = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.lineFacebook);
                    if (lineFacebook != null) {
                        missingId = R.id.lineInsta;
                        LinearLayout lineInsta = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.lineInsta);
                        if (lineInsta != null) {
                            missingId = R.id.lineYoutube;
                            LinearLayout lineYoutube = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.lineYoutube);
                            if (lineYoutube != null) {
                                // Content is set only after every required child has been found.
                                // The inflated root is cast to NestedScrollView here.
                                dialog.setContentView((NestedScrollView) dialogView);
                                // The lineFacebook and lineYoutube listeners pass their fixed
                                // option string to onTextInput and then dismiss the dialog. The
                                // imgClose listener only dismisses it.
                                lineFacebook.setOnClickListener(new SocialOptionListener(onTextInput, dialog, 0));
                                lineYoutube.setOnClickListener(new MultiClickListener(onTextInput, 0, dialog));
                                lineInsta.setOnClickListener(new DialogActionListener(onTextInput, 0, dialog));
                                imgClose.setOnClickListener(new DismissListener(dialog, 0));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when a required child is absent from the inflated layout. The
                // message carries the resource name of the first missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            case 1:
                ActivityLogin activityLogin = (ActivityLogin) this.target;
                activityLogin.startSignIn();
                return;
            case 2:
                ActivityPremiumNew activityPremiumNew = (ActivityPremiumNew) this.target;
                activityPremiumNew.finish();
                return;
            case 3:
                ActivityAbouts activityAbouts = (ActivityAbouts) this.target;
                try {
                    // The fixed link is opened with a VIEW intent, so the system chooses whichever
                    // app handles that link.
                    Uri whatsappUri = Uri.parse("https://api.whatsapp.com/send?phone=+15550000000&text=How can i help you ?");
                    Intent whatsappIntent = new Intent("android.intent.action.VIEW", whatsappUri);
                    activityAbouts.startActivity(whatsappIntent);
                } catch (Exception e) {
                    // nothing can open the link; ignore the click
                }
                return;
            case 4:
                ActivityImagesStore activityImagesStore = (ActivityImagesStore) this.target;
                activityImagesStore.startActivity(new Intent(activityImagesStore, ActivityPremiumNew.class));
                return;
            case 5:
                ActivityNameNumber activityNameNumber = (ActivityNameNumber) this.target;
                // Both the name list and the number list are rebuilt from the same getFilledItems
                // pairs. The first element of each pair goes into name and the second into number,
                // and each is URL-encoded through ContextKt.urlEncode. For pairs (A, 1) and (B,
                // 2), name becomes encoded A and B, and number becomes encoded 1 and 2, in adapter
                // order.
                Card nameCard = activityNameNumber.getMdCard();
                ArrayList<Pair<String, String>> nameItems = activityNameNumber.getAdapter().getFilledItems();
                // The list is presized from the item count.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nameItems, 10));
                for (Pair<String, String> item : nameItems) {
                    names.add(ContextKt.urlEncode(activityNameNumber, (String) item.getFirst()));
                }
                nameCard.name = names;
                Card numberCard = activityNameNumber.getMdCard();
                ArrayList<Pair<String, String>> numberItems = activityNameNumber.getAdapter().getFilledItems();
                ArrayList<String> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numberItems, 10));
                for (Pair<String, String> item : numberItems) {
                    numbers.add(ContextKt.urlEncode(activityNameNumber, (String) item.getSecond()));
                }
                numberCard.number = numbers;
                // mdCard already holds the new lists, so comparing it with the stored card at
                // ContextKt.lastPath catches edits that changed nothing. In that case only a toast
                // is shown and no update runs.
                if (Intrinsics.areEqual(provider.getInstance(activityNameNumber).getCardDao().getCardById(ContextKt.lastPath), activityNameNumber.getMdCard())) {
                    String message = activityNameNumber.getString(R.string.already_update_data);
                    Toast.makeText(activityNameNumber, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Otherwise the edited card is written through updateCardMain, which also receives
                // the update button.
                ContextKt.updateCardMain(activityNameNumber, activityNameNumber.getMdCard(), (ExtendedFloatingActionButton) activityNameNumber.getBinding().btnUpdate);
                return;
            case 6:
                ActivityPayment activityPayment = (ActivityPayment) this.target;
                activityPayment.finish();
                return;
            case 7:
                ActivitySaveCard activitySaveCard = (ActivitySaveCard) this.target;
                activitySaveCard.finish();
                return;
            case 8:
                ActivitySetting activitySetting = (ActivitySetting) this.target;
                String logoutMessage = activitySetting.getString(R.string.are_u_sure_logout);
                ContextKt.showYesNoDialog(activitySetting, logoutMessage, new SignOutOnConfirm(activitySetting));
                return;
            case 9:
                ActivityTesting activityTesting = (ActivityTesting) this.target;
                // An empty register id sends the user to the login screen, and any other value
                // opens the card screen.
                boolean notRegistered = ContextKt.getRegisterId(activityTesting).length() == 0;
                Intent nextIntent = new Intent(activityTesting, notRegistered ? ActivityLogin.class : ActivityMycard.class);
                activityTesting.startActivity(nextIntent);
                return;
            case 10:
                ActivityUploadPhoto activityUploadPhoto = (ActivityUploadPhoto) this.target;
                // The upload flow runs when ContextKt.startTime is at or before the card's
                // imagesExpire date parsed to milliseconds. Otherwise the bottom bar is hidden,
                // lastPath is set to this card's cardId and the premium screen opens.
                if (ContextKt.startTime <= ContextKt.parseDateToMillis(activityUploadPhoto, activityUploadPhoto.getMdCard().imagesExpire)) {
                    ArrayList<String> mediaPermissions = activityUploadPhoto.getMediaPermissions();
                    ArrayList<String> storagePermissions = activityUploadPhoto.getStoragePermissions();
                    // media permissions from Android 13 on, storage permissions before
                    boolean allGranted = true;
                    // The loop stops at the first permission whose result is not 0, the value of
                    // PERMISSION_GRANTED. allGranted therefore stays true only when every listed
                    // permission is held, and an empty list counts as granted.
                    for (String permission : Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions) {
                        if (ContextCompat.checkSelfPermission(activityUploadPhoto, permission) != 0) {
                            allGranted = false;
                            break;
                        }
                    }
                    // Missing permissions are requested from the same list that was checked. This
                    // branch does not launch the picker.
                    if (!allGranted) {
                        ActivityResultLauncher<String[]> permissionLauncher = activityUploadPhoto.getPermissionLauncher();
                        if (Build.VERSION.SDK_INT >= 33) {
                            permissionLauncher.launch(mediaPermissions.toArray(new String[0]));
                        } else {
                            permissionLauncher.launch(storagePermissions.toArray(new String[0]));
                        }
                    } else if (ContextKt.isNetworkAvailable(activityUploadPhoto)) {
                        ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                        activityUploadPhoto.getPickImageLauncher().launch(request);
                    }
                    View relBottom = activityUploadPhoto.getBinding().relBottom;
                    // 0 is View.VISIBLE. The bottom bar is shown on every in-date path, including
                    // when permissions were just requested.
                    relBottom.setVisibility(0);
                } else {
                    View relBottom = activityUploadPhoto.getBinding().relBottom;
                    // 8 is View.GONE.
                    relBottom.setVisibility(8);
                    ContextKt.setLastPath(activityUploadPhoto.getMdCard().cardId);
                    activityUploadPhoto.startActivity(new Intent(activityUploadPhoto, ActivityPremiumNew.class));
                }
                return;
            case 11:
                NactivityHome nactivityHome = (NactivityHome) this.target;
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityNameNumber.class).putExtra("from", "emailId"));
                return;
            case 12:
                ReportFragment reportFragment = (ReportFragment) this.target;
                Card mdCard = reportFragment.getMdCard();
                // The text is trimmed before it is stored, so input made only of whitespace
                // becomes an empty string.
                String accountOther = StringsKt.trim(reportFragment.getBinding().editOther.getText().toString()).toString();
                mdCard.accountOther = accountOther;
                // This is the same no-change check as action 5: an unchanged card only gets a
                // toast.
                if (Intrinsics.areEqual(provider.getInstance(reportFragment.requireActivity()).getCardDao().getCardById(ContextKt.lastPath), reportFragment.getMdCard())) {
                    Toast.makeText(reportFragment.requireActivity(), "Already Up to date your Data", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fragment's host activity must be ActivityHome, or this cast throws.
                final ActivityHome activityHome = (ActivityHome) reportFragment.requireActivity();
                final Card updatedCard = reportFragment.getMdCard();
                final ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) reportFragment.getBinding().btnUpdate;
                // The loading dialog, button, activity and card are captured as finals for the
                // coroutine. The coroutine runs updatePaymentRoutine on the activity's lifecycle
                // scope, so it is cancelled if that lifecycle is destroyed.
                final Dialog loadingDialog = ContextKt.createLoadingDialog(activityHome);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityHome), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdatePaymentCoroutineKt.updatePaymentRoutine(loadingDialog, btnUpdate, activityHome, updatedCard, continuation));
                return;
            default:
                // Every action value not matched above lands here, so the target must then be a
                // SocialMediaLinkNewFragment.
                SocialMediaLinkNewFragment socialMediaLinkNewFragment = (SocialMediaLinkNewFragment) this.target;
                socialMediaLinkNewFragment.startActivity(new Intent(socialMediaLinkNewFragment.requireActivity(), ActivitySocial.class));
                return;
        }
    }
}
