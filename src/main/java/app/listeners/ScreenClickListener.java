/*
 * Dispatches a click by integer type to a target of matching class: switching the main screen to
 * its home fragment, a start-date picker, saving a card's background colour if it changed, opening
 * the country-code, about or login screens, opening a keyword dialog, and toggling password
 * masking on a text view. Request codes 11 and 111 are passed to startActivityForResult, so the
 * launching screen or fragment gets results under those codes. Each branch casts target, so a
 * wrong pairing of type and target throws ClassCastException when the view is clicked.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callbacks.StartDateSetListener;
import app.card.Card;
import app.card2.KeywordFragment;
import app.cardutils.ContextKt;
import app.fragments.HomeFragment;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAbouts;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityBgColor;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityCountryCode;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.EmptyStringConsumer;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared click handler; type picks the branch and target must match the type that branch
 * casts to.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value not in 0 to 7 falls to the default password-toggle
     * branch.
     */
    public final int type;
    public final Object target;

    public ScreenClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Home's icon and label are tinted blue with SRC_IN after resetTabs, so the tint
                // is applied last.
                mainActivity.resetTabs();
                MainActivity activity = mainActivity;
                mainActivity.getBinding().imgHome.setColorFilter(ContextCompat.getColor(activity, R.color.blue), PorterDuff.Mode.SRC_IN);
                mainActivity.getBinding().txtHome.setTextColor(ContextCompat.getColor(activity, R.color.blue));

                View txtTitle = mainActivity.getBinding().txtTitle;
                Intrinsics.checkNotNullExpressionValue(txtTitle, "binding.txtTitle");
                // The title is hidden and the sync area is shown.
                txtTitle.setVisibility(View.GONE);
                View relSync = mainActivity.getBinding().relSync;
                Intrinsics.checkNotNullExpressionValue(relSync, "binding.relSync");
                relSync.setVisibility(View.VISIBLE);
                mainActivity.getBinding().txtTitle.setText("Card");

                // fragmentHome must have been assigned; if not, the else branch throws
                // UninitializedPropertyAccessException naming it.
                HomeFragment homeFragment = mainActivity.fragmentHome;
                if (homeFragment != null) {
                    mainActivity.activeFragment = homeFragment;
                    // Loads the home fragment into the binding's container under the tag "home".
                    mainActivity.loadFragment(mainActivity.getBinding().container.getId(), mainActivity.getActiveFragment(), "home");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                    // Never reached, since the call above always throws.
                    throw null;
                }

            case 1:
                ActivityAnalysis analysisActivity = (ActivityAnalysis) target;
                Intrinsics.checkNotNullParameter(analysisActivity, "this$0");
                // calendar supplies today's date as the picker's initial day and as its latest
                // selectable day; calendar2 is a separate instance handed to the listener.
                Calendar calendar = Calendar.getInstance();
                // Locale.US keeps the formatted digits ASCII whatever the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar calendar2 = Calendar.getInstance();
                StartDateSetListener startDateListener = new StartDateSetListener(calendar2, analysisActivity, simpleDateFormat);
                DatePickerDialog datePickerDialog = new DatePickerDialog(analysisActivity, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The maximum is the current time, so future days can't be picked.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;

            case 2:
                ActivityBgColor activityBgColor = (ActivityBgColor) target;
                Intrinsics.checkNotNullParameter(activityBgColor, "this$0");
                // Same change check as the address screens: the card stored under
                // ContextKt.lastPath is compared with the in-memory card via equals.
                Card storedCard = AppDatabase.provider.getInstance(activityBgColor).getCardDao().getCardById(ContextKt.lastPath);
                if (Intrinsics.areEqual(storedCard, activityBgColor.getMdCard())) {
                    // An unchanged card shows a success dialog with the already_update_data
                    // message instead of calling the API.
                    ContextKt.showSuccessDialog(activityBgColor, activityBgColor.getString(R.string.already_update_data), EmptyStringConsumer.INSTANCE);
                } else {
                    // A changed card is sent to the update call along with the update button.
                    activityBgColor.apiUpdateBgColor(activityBgColor.getMdCard(), (ExtendedFloatingActionButton) activityBgColor.getBinding().btnUpdate);
                }
                break;

            case 3:
                ActivityNameNumber nameNumberActivity = (ActivityNameNumber) target;
                Intrinsics.checkNotNullParameter(nameNumberActivity, "this$0");
                // Request code 11 identifies the country-code result when it comes back to this
                // activity's onActivityResult.
                nameNumberActivity.startActivityForResult(new Intent(nameNumberActivity, ActivityCountryCode.class), 11);
                break;

            case 4:
                ActivityTesting testingActivity = (ActivityTesting) target;
                Intrinsics.checkNotNullParameter(testingActivity, "this$0");
                testingActivity.startActivity(new Intent(testingActivity, ActivityAbouts.class));
                break;

            case 5:
                HomeFragment homeFragment2 = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // Started from the fragment, so the result with code 111 is delivered to this
                // fragment's onActivityResult.
                homeFragment2.startActivityForResult(new Intent(homeFragment2.requireActivity(), ActivityLogin.class), 111);
                break;

            case 6:
                KeywordFragment keywordFragment = (KeywordFragment) target;
                Intrinsics.checkNotNullParameter(keywordFragment, "this$0");
                // Opens the keyword dialog with the type string "email".
                keywordFragment.showAddDialog("email");
                break;

            case 7:
                ((j8.n_2) target).u();
                break;

            default:
                j8.v_2 passwordToggleHolder = (j8.v_2) target;
                TextView textView = passwordToggleHolder.f;
                if (textView != null) {
                    // Read before the transformation changes, since swapping it can move the
                    // cursor; -1 means no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    int masked = 0;
                    TextView textView2 = passwordToggleHolder.f;
                    // masked becomes 1 while the text is hidden by PasswordTransformationMethod,
                    // so the swap below shows plain text; otherwise it masks the text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        masked = 1;
                    }
                    // Switch between masked and plain text, keeping the cursor position
                    passwordToggleHolder.f.setTransformationMethod(masked != 0 ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordToggleHolder.f.setSelection(selectionEnd);
                    }
                    passwordToggleHolder.q();
                    break;
                } else {
                    // With no text view held there is nothing to toggle.
                    return;
                }
        }
    }
}
