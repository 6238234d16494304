/*
 * Dispatches a click to one of ten screen actions plus a default, chosen by kind, with target as
 * the screen or fragment acted on. Each branch casts target to its expected class, so a wrong
 * pairing fails only when clicked. The branches range from simple finish calls or screen launches
 * to switching the main activity to its account tab. Others build a vCard file from a preview's
 * card and hand it to a vCard viewer through a content URI, or show a name-and-number dialog whose
 * buttons get their own listeners.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityAddCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityBusinessType;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAddress;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityCountryCode;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;

import app.callbacks.MycardLoadJob;
import app.card2.AddEntryClickListener;
import app.card2.BasicInfoFragment;
import app.cardutils.ContextKt;
import app.databinding.MainBinding;
import app.fragments.AccountFragment;
import databinding.DialogNameNumberBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Click handler shared by several screens; kind selects the action, target is the owning screen.
public final class MainClickListener implements View.OnClickListener {

    /**
     * Cases 0 to 9 each have their own branch; every other value goes to the default dialog
     * branch.
     */
    public final int kind;
    /**
     * Must be the type that the chosen kind casts to; kind 7 needs only some Activity.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityAddCard addCard = (ActivityAddCard) this.target;
                Intrinsics.checkNotNullParameter(addCard, "this$0");
                // Opens the business-type picker with from=main and request code 10, so the pick
                // returns to the add-card screen's result handler under that code.
                addCard.startActivityForResult(new Intent(addCard, ActivityBusinessType.class).putExtra("from", "main"), 10);
                return;
            case 1:
                ActivityInquiry inquiry = (ActivityInquiry) this.target;
                Intrinsics.checkNotNullParameter(inquiry, "this$0");
                // Moves the inquiry calendar back one day before reloading, so each click shows the
                // previous day and the month rolls back when needed.
                inquiry.getCalendar().add(Calendar.DAY_OF_MONTH, -1);
                // The reload reads the calendar that was just moved; for example, from 1 March it
                // shows the last day of February.
                inquiry.showInquiriesByDate();
                return;
            case 2:
                Activity share = (ActivityShare) this.target;
                Intrinsics.checkNotNullParameter(share, "this$0");
                share.finish();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An empty register id leads only to the sign-up toast, and the tabs and fragment
                // stay unchanged.
                if (ContextKt.getRegisterId(mainActivity).length() != 0) {
                    // Tabs are reset before the account icon and label are tinted blue, so the
                    // reset cannot undo the tint.
                    mainActivity.resetTabs();
                    MainBinding binding = mainActivity.getBinding();
                    binding.imgAccount.setColorFilter(ContextCompat.getColor(mainActivity, R.color.blue), PorterDuff.Mode.SRC_IN);
                    mainActivity.getBinding().txtAccount.setTextColor(ContextCompat.getColor(mainActivity, R.color.blue));
                    View txtTitle = mainActivity.getBinding().txtTitle;
                    Intrinsics.checkNotNullExpressionValue(txtTitle, "binding.txtTitle");
                    // The account tab shows the title bar and hides the sync row.
                    txtTitle.setVisibility(View.VISIBLE);
                    View relSync = mainActivity.getBinding().relSync;
                    Intrinsics.checkNotNullExpressionValue(relSync, "binding.relSync");
                    relSync.setVisibility(View.GONE);
                    mainActivity.getBinding().txtTitle.setText("Account");
                    // fragmentAccount is a late-initialised property; reaching this tab before it
                    // is set throws instead of loading a null fragment.
                    AccountFragment accountFragment = mainActivity.fragmentAccount;
                    if (accountFragment != null) {
                        mainActivity.currentFragment = accountFragment;
                        // The fragment is stored as currentFragment before loading, and
                        // loadFragment then reads it back and puts it into the frame container
                        // under the tag account.
                        mainActivity.loadFragment(mainActivity.getBinding().frameContainer.getId(), mainActivity.getCurrentFragment(), "account");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAccount");
                    throw null;
                }
                Toast.makeText(mainActivity, "You need to signUp to Manage account!", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Activity analysis = (ActivityAnalysis) this.target;
                Intrinsics.checkNotNullParameter(analysis, "this$0");
                analysis.finish();
                return;
            case 5:
                Activity countryCode = (ActivityCountryCode) this.target;
                Intrinsics.checkNotNullParameter(countryCode, "this$0");
                countryCode.finish();
                return;
            case 6:
                ActivityMycard mycard = (ActivityMycard) this.target;
                Intrinsics.checkNotNullParameter(mycard, "this$0");
                // Starts MycardLoadJob on the activity's coroutine scope with the default context and
                // start.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mycard), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MycardLoadJob(mycard, null));
                return;
            case 7:
                Activity testing = (Activity) this.target;
                Intrinsics.checkNotNullParameter(testing, "this$0");
                // The target is cast only to Activity, so any activity can use kind 7 to open the
                // fixed policy page.
                ContextKt.openUrl(testing, "https://policy-site.example/dynamic/privacy-policy");
                return;
            case 8:
                NactivityHome nactivityHome = (NactivityHome) this.target;
                Intrinsics.checkNotNullParameter(nactivityHome, "this$0");
                nactivityHome.startActivity(new Intent(nactivityHome, ActivityAddress.class));
                return;
            case 9:
                ActivityPreview preview = (ActivityPreview) this.target;
                Intrinsics.checkNotNullParameter(preview, "this$0");
                // All five card fields are read up front; the three lists must be non-null, since
                // each for-each loop would otherwise throw.
                String name = String.valueOf(preview.getMdCard().cardName);
                ArrayList<String> numbers = preview.getMdCard().number;
                ArrayList<String> emails = preview.getMdCard().emailId;
                String address = String.valueOf(preview.getMdCard().address);
                ArrayList<String> whatsappNumbers = preview.getMdCard().whatsappNum;
                // build a vCard from the card and open it with a contacts app
                StringBuilder sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
                // Every value passes through urlDecode before it is written. FN and ADR are always
                // written, while each list adds one line per entry; one number, one WhatsApp
                // number and no emails give FN, TEL, TEL;TYPE=WHATSAPP and ADR between BEGIN and
                // END.
                sb.append("FN:" + ContextKt.urlDecode(preview, name) + "\n");
                for (String number : numbers) {
                    sb.append("TEL:" + ContextKt.urlDecode(preview, number) + "\n");
                }
                for (String whatsappNumber : whatsappNumbers) {
                    sb.append("TEL;TYPE=WHATSAPP:" + ContextKt.urlDecode(preview, whatsappNumber) + "\n");
                }
                for (String email : emails) {
                    sb.append("EMAIL:" + ContextKt.urlDecode(preview, email) + "\n");
                }
                sb.append("ADR:" + ContextKt.urlDecode(preview, address) + "\n");
                sb.append("END:VCARD\n");
                String vcard = sb.toString();
                Intrinsics.checkNotNullExpressionValue(vcard, "StringBuilder().apply(builderAction).toString()");
                File cacheDir = preview.getCacheDir();
                // The same fixed file name in the cache directory is reused, so each export
                // overwrites the previous one.
                File file = new File(cacheDir, "contact.vcf");
                try {
                    // The IOException is only logged and nothing is shown to the user.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Charset charset = Charsets.UTF_8;
                    // Encoded as UTF-8 so that non-ASCII names keep their characters; the finally
                    // block closes the stream even if the write fails.
                    byte[] bytes = vcard.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    try {
                        fileOutputStream.write(bytes);
                    } finally {
                        fileOutputStream.close();
                    }
                    // The authority string must match a FileProvider declared for this app whose
                    // paths cover the cache directory, or getUriForFile rejects the file.
                    Uri uri = FileProvider.getUriForFile(preview, "com.peltanix.businesscardmaker.vcard.visitingcard.provider", file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "text/x-vcard");
                    // Without the read grant the contacts app cannot
                    // open the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    preview.startActivity(intent);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                BasicInfoFragment basicInfo = (BasicInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(basicInfo, "this$0");
                Dialog dialog = new Dialog(basicInfo.requireActivity(), R.style.Custom_Dialog);
                // No title, and the window background is made transparent
                // so the layout's own shape shows.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancellable, so back presses and outside taps do nothing; the dialog closes
                // only through what the button listeners do.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DialogNameNumberBinding dialogBinding = DialogNameNumberBinding.inflate(dialog.getLayoutInflater());
                dialog.setContentView((LinearLayout) dialogBinding.root);
                // Both listeners are attached before show; the add button's listener receives the
                // dialog binding, the fragment and the dialog together.
                dialogBinding.btnAdd.setOnClickListener(new AddEntryClickListener(dialogBinding, basicInfo, dialog));
                dialogBinding.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                return;
        }
    }

    /**
     * Stores kind and target without checking that they match; a mismatch fails only when clicked.
     */
    public MainClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
