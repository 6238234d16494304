/*
 * Dispatches a click to one of twelve screen actions plus a default, chosen by the integer kind
 * given at construction. The target is the screen or fragment that the chosen action works on.
 * Each branch casts target to the class it expects, so a kind paired with the wrong target fails
 * with a ClassCastException only when the view is clicked. Most branches call straight into the
 * target. The image-store and payment branches first check runtime permissions and the network,
 * and the inquiry and main-list branches hand work to coroutines on the target's lifecycle scope.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityBusinessType;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityBgColor;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card2.BasicInfoFragment;
import app.cardutils.ContextKt;
import app.card.Card;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Click handler shared by several screens; kind selects the action, target is the owning screen.
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: each value from 0 to 11 has its own case, and any other
     * value, negative ones included, falls to the default fragment branch.
     */
    public final int kind;
    /**
     * Held as Object; its real type must match what the chosen kind casts to, for example an
     * ActivityPayment for kind 9 or a BasicInfoFragment for the default.
     */
    public final Object target;

    /**
     * The clicked view is never read; the behaviour depends only on kind and target.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0:
                ActivityBusinessType businessType = (ActivityBusinessType) this.target;
                Intrinsics.checkNotNullParameter(businessType, "this$0");
                businessType.finish();
                return;

            case 1:
                ActivityInquiry inquiry = (ActivityInquiry) this.target;
                Intrinsics.checkNotNullParameter(inquiry, "this$0");
                // Loads inquiries by date only when inquiries are stored for the last opened card;
                // otherwise the empty state is shown straight away.
                if (!AppDatabase.provider.getInstance(inquiry).getRegisterDao().getInquiriesByCardId(ContextKt.lastPath).isEmpty()) {
                    // The emptiness query above runs on the click thread; only the date-based load
                    // runs in the coroutine, which lifecycleScope cancels if the activity is
                    // destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(inquiry), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InquiryByDateCoroutineKt.inquiryByDateRoutine(inquiry, continuation));
                    return;
                } else {
                    inquiry.showNoData();
                    return;
                }

            case 2:
                ActivityPremiumNew premium = (ActivityPremiumNew) this.target;
                Intrinsics.checkNotNullParameter(premium, "this$0");
                // Kind 2 does nothing but ask the premium screen to connect its billing client.
                premium.connectBillingClient();
                return;

            case 3:
                Activity search = (ActivitySearch) this.target;
                Intrinsics.checkNotNullParameter(search, "this$0");
                search.finish();
                return;

            case 4:
                ActivityShare share = (ActivityShare) this.target;
                Intrinsics.checkNotNullParameter(share, "this$0");
                // mdCard is read twice, once for the name and once for the description; a null at
                // either read throws the uninitialised-property exception before any intent is
                // built.
                Card card = share.mdCard;
                if (card != null) {
                    String cardName = String.valueOf(card.cardName);
                    Card descriptionCard = share.mdCard;
                    if (descriptionCard != null) {
                        String cardDescription = String.valueOf(descriptionCard.cardDescription);
                        String message = share.getBinding().edtMessage.getText().toString();
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // The shared text is the name, a newline, "##" followed by the
                        // description, a newline, then the typed message; for name Ann,
                        // description Baker and message Hi it becomes Ann, newline, ##Baker,
                        // newline, Hi.
                        intent.putExtra("android.intent.extra.TEXT", cardName + "\n##" + cardDescription + "\n" + message);
                        // The chooser is started for a result with request code 11, so the share
                        // screen's result handler sees that code after the share sheet closes.
                        share.startActivityForResult(Intent.createChooser(intent, "Share with"), 11);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mdCard");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mdCard");
                throw null;

            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Kind 5 reloads all cards in a coroutine on the main activity's lifecycle scope;
                // nothing is awaited, so the click returns at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetAllCardRoutineKt.getAllCardRoutine(mainActivity, continuation));
                return;

            case 6:
                ActivityAnalysis analysis = (ActivityAnalysis) this.target;
                Intrinsics.checkNotNullParameter(analysis, "this$0");
                analysis.loadData();
                return;

            case 7:
                ActivityImagesStore store = (ActivityImagesStore) this.target;
                Intrinsics.checkNotNullParameter(store, "this$0");
                // The permission set depends on API level: storage permissions below 33 and media
                // permissions from 33 on. The request below makes the same choice, so the check
                // and the request cover the same set.
                Collection collection = store.getStoragePermissions();
                boolean allGranted = true;
                if (Build.VERSION.SDK_INT >= 33) {
                    collection = store.getMediaPermissions();
                }
                // An empty set leaves allGranted true, so the flow goes straight to the network
                // check; otherwise the loop stops at the first permission not granted.
                if (!(collection instanceof Collection) || !collection.isEmpty()) {
                    Iterator it = collection.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!(ContextCompat.checkSelfPermission(store, (String) it.next()) == PackageManager.PERMISSION_GRANTED)) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                // When any permission is missing, this click only launches the permission request
                // and does not open the picker.
                if (!allGranted) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        store.getPermissionLauncher().launch(store.getMediaPermissions().toArray(new String[0]));
                        return;
                    } else {
                        store.getPermissionLauncher().launch(store.getStoragePermissions().toArray(new String[0]));
                        return;
                    }
                } else if (ContextKt.isNetworkAvailable(store)) {
                    Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickIntent.setType("image/*");
                    // The picked image comes back through the store screen's onActivityResult
                    // under its own pick request code.
                    store.startActivityForResult(pickIntent, store.getPickImageRequestCode());
                    return;
                } else {
                    return;
                }

            case 8:
                Activity nameNumber = (ActivityNameNumber) this.target;
                Intrinsics.checkNotNullParameter(nameNumber, "this$0");
                nameNumber.finish();
                return;

            case 9:
                ActivityPayment payment = (ActivityPayment) this.target;
                Intrinsics.checkNotNullParameter(payment, "this$0");
                // Compares the shared start time with the card's expiry computed from
                // imagesExpire, and equality counts as still valid. For example, startTime 500
                // with expiry 500 takes the picker path, while expiry 499 hides the bottom bar and
                // opens the premium screen.
                if (ContextKt.startTime <= ContextKt.getExpiryTime(payment, payment.getMdCard().imagesExpire)) {
                    boolean permissionsGranted = true;
                    // Uses the same API split as kind 7, with media permissions from 33 and
                    // storage permissions below. An empty set counts as all granted, and each loop
                    // stops at the first result other than 0, which is PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Collection<String> mediaPermissions = payment.getMediaPermissions();
                        if (!(mediaPermissions instanceof Collection) || !mediaPermissions.isEmpty()) {
                            Iterator<String> mediaIterator = mediaPermissions.iterator();
                            while (true) {
                                if (!mediaIterator.hasNext()) {
                                    break;
                                } else if (!(ContextCompat.checkSelfPermission(payment, mediaIterator.next()) == 0)) {
                                    permissionsGranted = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        Collection<String> storagePermissions = payment.getStoragePermissions();
                        if (!(storagePermissions instanceof Collection) || !storagePermissions.isEmpty()) {
                            Iterator<String> storageIterator = storagePermissions.iterator();
                            while (true) {
                                if (!storageIterator.hasNext()) {
                                    break;
                                } else if (!(ContextCompat.checkSelfPermission(payment, storageIterator.next()) == 0)) {
                                    permissionsGranted = false;
                                    break;
                                }
                            }
                        }
                    }
                    // Missing permissions only trigger a request. Granted permissions plus a
                    // network open the photo picker limited to images, and granted permissions
                    // without a network do nothing.
                    if (!permissionsGranted) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            payment.getPermissionLauncher().launch(payment.getMediaPermissions().toArray(new String[0]));
                        } else {
                            payment.getPermissionLauncher().launch(payment.getStoragePermissions().toArray(new String[0]));
                        }
                    } else if (ContextKt.isNetworkAvailable(payment)) {
                        ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                        payment.getPickImageLauncher().launch(request);
                    }
                    // The bottom bar is made visible on every non-expired path, including after a
                    // permission request or when there is no network.
                    RelativeLayout relBottom = (RelativeLayout) payment.getBinding().relBottom;
                    Intrinsics.checkNotNullExpressionValue(relBottom, "binding.relBottom");
                    relBottom.setVisibility(0);
                } else {
                    RelativeLayout relBottom = (RelativeLayout) payment.getBinding().relBottom;
                    Intrinsics.checkNotNullExpressionValue(relBottom, "binding.relBottom");
                    relBottom.setVisibility(8);
                    // Stores the card id through setLastPath before opening the premium screen;
                    // kind 1 reads ContextKt.lastPath for its inquiry lookup.
                    ContextKt.setLastPath(payment.getMdCard().cardId);
                    payment.startActivity(new Intent(payment, ActivityPremiumNew.class));
                }
                return;

            case 10:
                ActivityTesting testing = (ActivityTesting) this.target;
                Intrinsics.checkNotNullParameter(testing, "this$0");
                // Any exception from parsing or starting the VIEW intent, such as no installed app
                // handling the link, is swallowed and the click simply ends.
                try {
                    Uri parse = Uri.parse("https://api.whatsapp.com/send?phone=+10000000000&text=How can i help you ?");
                    Context context = testing;
                    context.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (Exception ignored) {
                    return;
                }

            case 11:
                NactivityHome nactivityHome = (NactivityHome) this.target;
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityBgColor.class));
                return;

            default:
                // Every kind outside 0 to 11 lands here, so target must be a BasicInfoFragment.
                BasicInfoFragment basicInfo = (BasicInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(basicInfo, "this$0");
                // The business-type screen is started from the fragment's host activity with
                // from=other and request code 10, so the result reaches that activity's
                // onActivityResult, not the fragment's.
                basicInfo.requireActivity().startActivityForResult(new Intent(basicInfo.requireActivity(), ActivityBusinessType.class).putExtra("from", "other"), 10);
                return;
        }
    }

    /**
     * Stores both values without checking that target suits kind; a mismatch shows up only on
     * click.
     */
    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
