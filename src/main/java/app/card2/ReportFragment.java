package app.card2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ResultDispatcher;
import app.card.Card;
import app.cardutils.ContextKt;
import app.databinding.ServiceDialogBinding2;
import app.listeners.ClickHandler;
import app.listeners.MultiActionListener;

import b0.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kb.Intrinsics;

import java.util.ArrayList;

public final class ReportFragment extends Fragment {
    public Card mdCard;

    public ReportFragment() {
    }

    public ServiceDialogBinding2 binding;
    public final int requestCode = 1;
    /**
     * The first set of permissions is for older storage access, the second for the image-media
     * permission on newer Android.
     */
    public final ArrayList<String> storagePermissions = t8.b_2.g(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    public final ArrayList<String> mediaPermissions = t8.b_2.g(new String[]{"android.permission.READ_MEDIA_IMAGES"});
    /**
     * Registers the result launcher while the fragment is being constructed. Registering here
     * comes before the fragment is created, as the result API requires.
     */
    public final androidx.fragment.app.q_2 launcher = (androidx.fragment.app.q_2) O(new ResultDispatcher(2, this), new d.d_2());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);
        int i = R.id.btnUpdate;
        ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
        if (btnUpdate != null) {
            i = R.id.editOther;
            EditText editOther = (EditText) ViewBindings.findChildViewById(rootView, R.id.editOther);
            if (editOther != null) {
                i = R.id.editPaypal;
                EditText editPaypal = (EditText) ViewBindings.findChildViewById(rootView, R.id.editPaypal);
                if (editPaypal != null) {
                    i = R.id.editUpiId;
                    EditText editUpiId = (EditText) ViewBindings.findChildViewById(rootView, R.id.editUpiId);
                    if (editUpiId != null) {
                        i = R.id.imgProfile;
                        ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProfile);
                        if (imgProfile != null) {
                            i = R.id.nestedScroll;
                            // nestedScroll is only checked for presence and is not kept in the
                            // binding.
                            if (((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScroll)) != null) {
                                i = R.id.uploadImg;
                                MaterialButton uploadImg = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.uploadImg);
                                if (uploadImg != null) {
                                    this.binding = new ServiceDialogBinding2((RelativeLayout) rootView, btnUpdate, editOther, editPaypal, editUpiId, imgProfile, uploadImg);

                                    // Loads the card for the current id. The null check on the
                                    // next line throws if none exists.
                                    Card card = AppDatabase.Companion.getInstance(P()).getHeaderDao().getCardById(ContextKt.currentCardId);
                                    Intrinsics.f(card, "<set-?>");
                                    this.mdCard = card;

                                    ca.b_2.c("gs://your-project-id.appspot.com");

                                    ServiceDialogBinding2 binding2 = getBinding();
                                    // Only editOther is filled from the card. The PayPal and UPI
                                    // fields start empty.
                                    binding2.editOther.setText(getMdCard().accountOther);

                                    String qrCode = getMdCard().qrCode;
                                    // The QR image is loaded only when the card has a non-empty
                                    // reference.
                                    if (qrCode != null && !qrCode.isEmpty()) {
                                        FragmentActivity activity = P();
                                        String qrCode2 = getMdCard().qrCode;
                                        ImageView imgProfile2 = getBinding().imgProfile;
                                        Intrinsics.e(imgProfile2, "binding.imgProfile");
                                        ContextKt.loadImage(activity, qrCode2, imgProfile2);
                                    }

                                    getBinding().uploadImg.setOnClickListener(new ClickHandler(11, this));

                                    ((ExtendedFloatingActionButton) getBinding().btnUpdate).setOnClickListener(new MultiActionListener(12, this));

                                    // Any edit to PayPal or UPI rechecks whether the update button
                                    // should blink.
                                    TextWatcher reportTextWatcher = new TextWatcher() {
                                        @Override
                                        public final void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i2, int i3) {
                                        }

                                        @Override
                                        public final void onTextChanged(java.lang.CharSequence charSequence, int i, int i2, int i3) {
                                        }

                                        @Override
                                        public final void afterTextChanged(Editable editable) {
                                            ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) ReportFragment.this.getBinding().btnUpdate;
                                            Intrinsics.e(btnUpdate, "binding.btnUpdate");
                                            ReportFragment.this.updateButtonState(btnUpdate);
                                        }
                                    };
                                    getBinding().editPaypal.addTextChangedListener(reportTextWatcher);
                                    ((EditText) getBinding().editUpiId).addTextChangedListener(reportTextWatcher);

                                    TextWatcher eventSetupTextWatcher = new TextWatcher() {
                                        @Override
                                        public final void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i2, int i3) {
                                        }

                                        @Override
                                        public final void onTextChanged(java.lang.CharSequence charSequence, int i, int i2, int i3) {
                                        }

                                        @Override
                                        public final void afterTextChanged(Editable editable) {
                                            ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) ReportFragment.this.getBinding().btnUpdate;
                                            Intrinsics.e(btnUpdate, "binding.btnUpdate");
                                            ReportFragment.this.updateButtonState(btnUpdate);
                                        }
                                    };

                                    // editOther gets its own watcher. Its edits are what
                                    // updateButtonState copies into the card.
                                    getBinding().editOther.addTextChangedListener(eventSetupTextWatcher);

                                    RelativeLayout root = (RelativeLayout) getBinding().root;
                                    Intrinsics.e(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }


    @Override 
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    }

    // blinks the update button while the edited card differs from the stored one
    public final void updateButtonState(View view) {
        // Writes the trimmed editOther text into the in-memory card before comparing. Only that
        // field takes part in the comparison.
        Card card = getMdCard();
        String obj = getBinding().editOther.getText().toString();
        String obj2 = rb.l_2.Q0(obj).toString();
        Intrinsics.f(obj2, "<set-?>");
        card.accountOther = obj2;

        // Compares against a fresh database read using equals. Matching cards stop the blink.
        if (Intrinsics.a(AppDatabase.Companion.getInstance(P()).getHeaderDao().getCardById(ContextKt.currentCardId), getMdCard())) {
            view.clearAnimation();
        } else {
            // Fades from 0 to 1 over 400 ms after a 20 ms delay. It reverses (mode 2) and repeats
            // forever (-1) until the cards match again.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(400);
            alphaAnimation.setStartOffset(20);
            alphaAnimation.setRepeatMode(2);
            alphaAnimation.setRepeatCount(-1);
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Throws if it is used before onCreateView has set the binding.
     */
    public final ServiceDialogBinding2 getBinding() {
        ServiceDialogBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.k("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Throws until onCreateView has loaded the card.
     */
    public final Card getMdCard() {
        Card card = this.mdCard;
        if (card == null) {
            Intrinsics.k("mdCard");
            throw null;
        }
        return card;
    }
}
