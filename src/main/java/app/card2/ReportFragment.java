/*
 * Edits a card's payment details and its QR-code image. onCreateView binds the views, loads the
 * card for ContextKt.lastPath into mdCard, fills the Other field and shows any stored QR image. It
 * attaches watchers so that every edit to the PayPal, UPI or Other field calls updateButtonState.
 * updateButtonState copies the trimmed Other text into mdCard and blinks the update button while
 * mdCard differs from the stored card. A picked image arrives in onActivityResult and goes through
 * the cropper. A successful crop is uploaded by uploadImg, which writes the download URL to
 * mdCard.qrCode. The binding and mdCard getters throw until onCreateView has run.
 */
package app.card2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ResultDispatcher;
import app.card.Card;
import app.cardutils.ContextKt;
import app.databinding.FragmentReportBinding;
import app.listeners.ClickHandler;
import app.listeners.MultiActionListener;

import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ReportFragment extends Fragment {
    /**
     * onActivityResult accepts a picker result only when it arrives with this request code.
     */
    public static final int REQUEST_CODE = 1;
    public Card mdCard;

    public ReportFragment() {
    }

    public FragmentReportBinding binding;
    public final int requestCode = REQUEST_CODE;
    /**
     * Assigned in onCreateView. uploadImg depends on this field and on mdCard, both of which exist
     * only after the view is created.
     */
    public FirebaseStorage storage;
    public final ArrayList<String> storagePermissions = CollectionsKt.arrayListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    public final ArrayList<String> mediaPermissions = CollectionsKt.arrayListOf(new String[]{"android.permission.READ_MEDIA_IMAGES"});
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. The permission grant map goes to ResultDispatcher together with
     * this fragment.
     */
    public final ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultDispatcher(2, this));
    /**
     * The picked QR image is cropped to PNG, as in ActivityPayment; a successful crop is uploaded.
     */
    public final ActivityResultLauncher<CropImageContractOptions> cropLauncher = registerForActivityResult(new CropImageContract(), result -> {
        // A cancelled or failed crop is dropped without any message. Only a successful crop starts
        // an upload.
        if (result.isSuccessful()) {
            uploadImg(result.getUriContent());
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);
        // Same lookup chain as in KeywordFragment. missingId tracks the view being looked up, and
        // the first absent view ends in the exception after the chain.
        int missingId = R.id.btnUpdate;
        ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
        if (btnUpdate != null) {
            missingId = R.id.editOther;
            EditText editOther = (EditText) ViewBindings.findChildViewById(rootView, R.id.editOther);
            if (editOther != null) {
                missingId = R.id.editPaypal;
                EditText editPaypal = (EditText) ViewBindings.findChildViewById(rootView, R.id.editPaypal);
                if (editPaypal != null) {
                    missingId = R.id.editUpiId;
                    EditText editUpiId = (EditText) ViewBindings.findChildViewById(rootView, R.id.editUpiId);
                    if (editUpiId != null) {
                        missingId = R.id.imgProfile;
                        ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProfile);
                        if (imgProfile != null) {
                            missingId = R.id.nestedScroll;
                            // nestedScroll must be present in the layout, but it is not kept in
                            // the binding.
                            if (ViewBindings.findChildViewById(rootView, R.id.nestedScroll) != null) {
                                missingId = R.id.uploadImg;
                                MaterialButton uploadImg = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.uploadImg);
                                if (uploadImg != null) {
                                    this.binding = new FragmentReportBinding((RelativeLayout) rootView, btnUpdate, editOther, editPaypal, editUpiId, imgProfile, uploadImg);

                                    // The card is read synchronously here. The null check throws
                                    // if no card matches ContextKt.lastPath.
                                    Card card = AppDatabase.provider.getInstance(requireActivity()).getCardDao().getCardById(ContextKt.lastPath);
                                    Intrinsics.checkNotNullParameter(card, "<set-?>");
                                    this.mdCard = card;

                                    // The storage client is created each time the view is built,
                                    // and uploadImg uses it for the QR upload.
                                    this.storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com");

                                    FragmentReportBinding binding2 = getBinding();
                                    // This field is filled before the watchers are attached below,
                                    // so the initial text does not trigger updateButtonState.
                                    binding2.editOther.setText(getMdCard().accountOther);

                                    String qrCode = getMdCard().qrCode;
                                    // A null or empty qrCode leaves the image view as the layout
                                    // defines it.
                                    if (qrCode != null && !qrCode.isEmpty()) {
                                        FragmentActivity activity = requireActivity();
                                        String qrCode2 = getMdCard().qrCode;
                                        ImageView imgProfile2 = getBinding().imgProfile;
                                        Intrinsics.checkNotNullExpressionValue(imgProfile2, "binding.imgProfile");
                                        ContextKt.loadImage(activity, qrCode2, imgProfile2);
                                    }

                                    getBinding().uploadImg.setOnClickListener(new MultiActionListener(11, this));

                                    getBinding().btnUpdate.setOnClickListener(new ClickHandler(12, this));

                                    // One watcher object serves both the PayPal and UPI fields.
                                    // Only afterTextChanged does any work.
                                    TextWatcher paymentTextWatcher = new TextWatcher() {
                                        @Override
                                        public final void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
                                        }

                                        @Override
                                        public final void afterTextChanged(Editable editable) {
                                            ExtendedFloatingActionButton btnUpdate = ReportFragment.this.getBinding().btnUpdate;
                                            Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                            ReportFragment.this.updateButtonState(btnUpdate);
                                        }
                                    };
                                    getBinding().editPaypal.addTextChangedListener(paymentTextWatcher);
                                    getBinding().editUpiId.addTextChangedListener(paymentTextWatcher);

                                    // Same body as the payment watcher. A separate instance is
                                    // attached to the Other field.
                                    TextWatcher otherTextWatcher = new TextWatcher() {
                                        @Override
                                        public final void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
                                        }

                                        @Override
                                        public final void afterTextChanged(Editable editable) {
                                            ExtendedFloatingActionButton btnUpdate = ReportFragment.this.getBinding().btnUpdate;
                                            Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                            ReportFragment.this.updateButtonState(btnUpdate);
                                        }
                                    };

                                    getBinding().editOther.addTextChangedListener(otherTextWatcher);

                                    RelativeLayout root = getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }


    // The picker was started by the host activity (MultiActionListener 11), which hands the result on here.
    @Override 
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // All four conditions must hold: a matching request code, RESULT_OK, a non-null Intent and
        // a URI inside it. Anything else, such as a cancelled pick, is ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            CropImageOptions options = new CropImageOptions();
            // The cropper shows guidelines and writes its output as PNG. The crop result comes
            // back through cropLauncher.
            options.guidelines = CropImageView.Guidelines.ON;
            options.outputCompressFormat = Bitmap.CompressFormat.PNG;
            cropLauncher.launch(new CropImageContractOptions(data.getData(), options));
        }
    }

    /**
     * Uploads the QR image to qrCode/<cardId>.jpg and puts its download URL in the card; the
     * update button then saves it through updatePayment.
     */
    public final void uploadImg(final Uri uri) {
        // Same image-plan check as ActivityPayment: past imagesExpire the premium prompt shows and
        // nothing is uploaded. The plan is read from the stored card, where a purchase made while
        // this tab is open puts it, and is kept in the card that the update saves.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Only imagesExpire is taken from the stored card. Other unsaved edits in mdCard are left
        // as they are.
        getMdCard().imagesExpire = AppDatabase.provider.getInstance(activity).getCardDao().getCardById(ContextKt.lastPath).imagesExpire;
        // The comparison is strict, so when startTime equals the expiry time the upload still goes
        // ahead.
        if (ContextKt.startTime > ContextKt.getExpiryTime(activity, String.valueOf(getMdCard().imagesExpire))) {
            // The first callback opens the premium screen and the second does nothing. Either way,
            // this call has already returned without uploading.
            ContextKt.showPremiumDialog(activity, () -> {
                startActivity(new Intent(activity, ActivityPremiumNew.class));
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
            return;
        }
        // Every exit below dismisses this dialog: a read failure, an upload failure, and the
        // completion of the download-URL request.
        final Dialog dialog = ContextKt.createLoadingDialog(requireActivity());
        dialog.show();
        // Each card has a single object path, so a new upload replaces that card's previous QR
        // image in storage.
        final StorageReference fileRef = storage.getReference().child("qrCode/" + getMdCard().cardId + ".jpg");
        byte[] bytes;
        // The whole image is read into memory. try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = requireActivity().getContentResolver().openInputStream(uri)) {
            bytes = ByteStreamsKt.readBytes(in);
        } catch (IOException | RuntimeException e) {
            dialog.dismiss();
            return;
        }
        fileRef.putBytes(bytes).addOnFailureListener(e -> {
            dialog.dismiss();
            // The retry callback calls uploadImg again with the same URI, which repeats the plan
            // check and opens a new loading dialog.
            ContextKt.showConfirmDialog(requireActivity(), getString(R.string.server_error_try_again), getString(R.string.try_again_to_upload_qr_code), () -> {
                uploadImg(uri);
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
        }).addOnSuccessListener(snapshot -> fileRef.getDownloadUrl().addOnCompleteListener(task -> {
            dialog.dismiss();
            // The dialog closes whatever the outcome. The card and the views are touched only if
            // the URL was obtained and the fragment is still attached, because requireActivity and
            // the binding would fail otherwise.
            if (task.isSuccessful() && isAdded()) {
                getMdCard().qrCode = String.valueOf(task.getResult());
                ContextKt.loadImage(requireActivity(), getMdCard().qrCode, getBinding().imgProfile);
                // Unless the stored card already holds this URL, mdCard now differs from it in
                // qrCode, so the update button starts blinking.
                updateButtonState(getBinding().btnUpdate);
            }
        }));
    }

    // blinks the update button while the edited card differs from the stored one
    public final void updateButtonState(View view) {
        // Runs on every watcher call and after each upload. It is the only place in this class
        // where the Other text is copied into mdCard.
        Card card = getMdCard();
        String text = getBinding().editOther.getText().toString();
        String trimmed = StringsKt.trim(text).toString();
        Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
        // For example, typing "  cash " stores "cash", so added outer spaces compare the same as
        // none.
        card.accountOther = trimmed;

        // The stored card is fetched again on every call and compared with mdCard through equals.
        // Any difference, such as a new qrCode, keeps the button blinking.
        if (Intrinsics.areEqual(AppDatabase.provider.getInstance(requireActivity()).getCardDao().getCardById(ContextKt.lastPath), getMdCard())) {
            view.clearAnimation();
        } else {
            // Opacity runs from 0 to 1 over 400 ms after a 20 ms delay, then reverses, and repeats
            // until a later call reaches clearAnimation.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(400);
            alphaAnimation.setStartOffset(20);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Both getters throw UninitializedPropertyAccessException until onCreateView has assigned the
     * field. The throw null after that call is never reached.
     */
    public final FragmentReportBinding getBinding() {
        FragmentReportBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final Card getMdCard() {
        Card card = this.mdCard;
        if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mdCard");
            throw null;
        }
        return card;
    }
}
