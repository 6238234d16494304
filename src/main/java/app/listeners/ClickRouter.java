/*
 * Routes a click to one of several screen actions, chosen by the integer kind given at
 * construction. The single target object is cast to whatever type that case needs, so kind and
 * target must be paired correctly or the click throws ClassCastException. Most cases start an
 * activity, show a dialog or toast, or finish the screen. The social-link case validates the typed
 * link against the selected type's prefix before filling a fresh SocialLink and calling the
 * activity's add API. Any kind without its own case clears an input field.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremium;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityCountryCode;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.DeleteAccountOnConfirm;
import com.google.android.material.button.MaterialButton;

import adapter.ImageSelectionAdapter;
import app.callbacks.DialogCancelListener;
import app.callbacks.ServiceDialogSaveListener;
import app.card.SocialLink;
import app.cardutils.ContextKt;
import app.databinding.DialogAddServiceHeaderBinding;
import inputfield.InputFieldHolder;
import kotlin.text.StringsKt;

/** Click listener that runs one of several screen actions, chosen by its case index. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Kinds 0 to 10 have their own cases; any other value falls to default and needs target to be
     * an InputFieldHolder.
     */
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: { final ActivityPremium a = (ActivityPremium) target; a.initBillingClient(); break; }
            case 10: { final ImageSelectionAdapter a = (ImageSelectionAdapter) target;
                Toast.makeText(a.activity, "Already Selected..!!", Toast.LENGTH_SHORT).show(); break; }
            case 3:  ((Activity) target).finish(); break;
            case 5: {
                final ActivityServiceHome a = (ActivityServiceHome) target;
                // Not cancellable, so back or an outside tap cannot close it and only the Save and
                // Cancel listeners decide when it goes; the transparent window background lets the
                // layout's own shape show.
                Dialog dialog = new Dialog(a, R.style.Custom_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DialogAddServiceHeaderBinding b = DialogAddServiceHeaderBinding.inflate(dialog.getLayoutInflater());
                dialog.setContentView((NestedScrollView) b.root);
                ((MaterialButton) b.btnSave).setOnClickListener(new ServiceDialogSaveListener(b, a,dialog,0));
                ((MaterialButton) b.btnCancel).setOnClickListener(new DialogCancelListener(dialog, 0));

                dialog.show(); break; }
            case 4: { final ActivityNameNumber a = (ActivityNameNumber) target;
                // The chosen country code comes back to ActivityNameNumber's result handling under
                // request code 10.
                a.startActivityForResult(new Intent(a, ActivityCountryCode.class), 10); break; }
            case 6: { final ActivitySetting a = (ActivitySetting) target;
                // The account is not deleted here; DeleteAccountOnConfirm holds the activity and
                // runs only if the user confirms.
                ContextKt.showYesNoDialog(a, a.getString(R.string.are_u_sure_delete_account), new DeleteAccountOnConfirm(a)); break; }
            case 7: { Context c = (Context) target;
                // An empty register id counts as logged out, so "" sends the user to ActivityLogin
                // and any non-empty id opens ActivitySetting.
                boolean notLoggedIn = ContextKt.getRegisterId(c).length() == 0;
                Intent it = new Intent(c, notLoggedIn ? ActivityLogin.class : ActivitySetting.class);
                c.startActivity(it);
                break; }
            case 9: { Context c = (Context) target;
                // The "from" extra with value "whatsapp" tells ActivityNameNumber which flow
                // opened it.
                c.startActivity(new Intent(c, ActivityNameNumber.class).putExtra("from", "whatsapp")); break; }
            case 1: { final ActivitySocial a = (ActivitySocial) target;
                // An empty field only gets an error, and nothing is built or sent.
                if (AppHelper.textLength(a.binding.editValue) == 0) { a.binding.editValue.setError("Required Field"); }
                else {
                    // second is filled only for the website type, which accepts two schemes.
                    String first = "", second = "";
                    switch (a.getSelectedItem().getFirst()) {
                        case "Instagram": first = "https://www.instagram.com/"; break;
                        case "Twitter": first = "https://www.twitter.com/"; break;
                        case "FaceBook": first = "https://www.facebook.com/"; break;
                        case "Pinterest": first = "https://pinterest.com/"; break;
                        case "Snapchat": first = "https://www.snapchat.com/"; break;
                        case "LinkedIn": first = "https://www.linkedin.com/"; break;
                        case "Youtube": first = "https://www.youtube.com/"; break;
                        case "WebSite": first = "https://"; second = "http://"; break;
                        case "Dribbble": first = "https://dribbble.com/"; break;
                    }
                    // a website link may start with either https:// or http://
                    if ((a.getSelectedItem().getFirst()).equals("WebSite")
                            ? StringsKt.startsWith(StringsKt.trim(a.binding.editValue.getText().toString()).toString(), first, false) || StringsKt.startsWith(StringsKt.trim(a.binding.editValue.getText().toString()).toString(), second, false)
                            : StringsKt.startsWith(StringsKt.trim(a.binding.editValue.getText().toString()).toString(), first, false)) {
                        // A fresh SocialLink is built on each save, so no values from an earlier
                        // save carry over.
                        a.mdSocial = new SocialLink(0);
                        // The card id comes from ContextKt.lastPath, which DialogClickListener
                        // sets through setLastPath before opening a card preview.
                        a.getMdSocial().cardId = ContextKt.lastPath;
                        a.getMdSocial().registerId = ContextKt.getRegisterId(a);
                        a.getMdSocial().type = a.getSelectedItem().getFirst();
                        // The trimmed text is stored, the same value the prefix check used.
                        a.getMdSocial().link = StringsKt.trim(a.binding.editValue.getText().toString()).toString();
                        a.getMdSocial().title = a.getSelectedItem().getSecond();
                        // Called only after every field of the new SocialLink is filled.
                        a.apiSocialAdd();
                    } else a.binding.editValue.setError("Invalid link");
                }
                break; }
            case 8: { final ActivityUploadPhoto a = (ActivityUploadPhoto) target;
                // The photo is removed only from the confirm callback, which receives the
                // activity.
                ContextKt.showYesNoDialog(a, "Are you sure to delete Photo?", new ActivityUploadPhoto.OkResultListener(a)); break; }
            case 2: {
                Context c = (Context) target;
                try {
                    // Binding the intent to the maps package means startActivity throws
                    // ActivityNotFoundException when that app is missing, which the catch turns
                    // into a toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps"));
                    intent.setPackage("com.google.android.apps.maps");
                    c.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(c, "Please install a maps application", Toast.LENGTH_LONG).show();
                }
                break; }
            default: { // clears the text field and refreshes its state
                // Default case: target must be an InputFieldHolder; a holder without an EditText
                // is left untouched.
                InputFieldHolder h = (InputFieldHolder) target;
                if (h.editText != null) {
                    Editable text = h.editText.getText();
                    if (text != null) { text.clear(); }
                    // Runs after the text is cleared in place, so the holder updates from the
                    // now-empty field.
                    h.refreshState();
                }
                break; }
        }
    }
}
