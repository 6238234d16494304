/*
 * Routes a click to one of several actions chosen by an integer type, with target holding the
 * activity, fragment or dialog that the branch casts to. Branches open the add-service dialog,
 * close a screen, save edited address fields into the current card, dismiss a dialog, or start
 * another activity. The type and the target's class must be paired when the listener is built: a
 * mismatch throws ClassCastException at click time, and a null target fails the Kotlin null check
 * with NullPointerException. Address saves compare the edited card with the stored one under
 * ContextKt.lastPath before updating.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import app.bindings.ServiceDialogBinding;
import app.card.Card;
import app.card2.BusinessAddressFragment;
import app.cardutils.ContextKt;
import app.fragments.HomeFragment;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityAddCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAddress;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityBgColor;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySaveCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Any type outside 0 to 6 falls to the default branch, which expects a BusinessAddressFragment as
 * target.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object so one class can serve every branch; each case casts it to its own class.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Fetched once up front, but only the two address branches use it to reach the card
        // database.
        AppDatabase.Provider provider = AppDatabase.provider;
        switch (type) {
            case 0:
                ActivityService activity = (ActivityService) target;
                // Throws NullPointerException if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without a title the dialog shows only the inflated layout.
                Dialog dialog = new Dialog(activity, R.style.Custom_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and touches outside the dialog won't close it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // Fails at once with NullPointerException if the dialog has no window.
                Intrinsics.checkNotNull(window);
                // A transparent background lets the dialog's own rounded layout show without
                // the default frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Inflated with no parent and not attached, so the root's layout params are not
                // applied here; setContentView below attaches it.
                View contentView = dialog.getLayoutInflater().inflate(R.layout.dialog_service_content_add, null, false);
                // Views are bound one by one; the first missing one is reported by its resource name
                int missingId = R.id.btnCancel;
                MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(contentView, R.id.btnCancel);
                if (btnCancel != null) {
                    missingId = R.id.btnCreate;
                    MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(contentView, R.id.btnCreate);
                    if (btnCreate != null) {
                        missingId = R.id.editDescription;
                        EditText editDescription = (EditText) ViewBindings.findChildViewById(contentView, R.id.editDescription);
                        if (editDescription != null) {
                            missingId = R.id.editName;
                            EditText editName = (EditText) ViewBindings.findChildViewById(contentView, R.id.editName);
                            if (editName != null) {
                                missingId = R.id.txtExample;
                                // txtExample and txtTitle are only checked for presence; the
                                // binding built below does not keep them.
                                if ((TextView) ViewBindings.findChildViewById(contentView, R.id.txtExample) != null) {
                                    missingId = R.id.txtTitle;
                                    if ((TextView) ViewBindings.findChildViewById(contentView, R.id.txtTitle) != null) {
                                        // The cast assumes the inflated layout's root is a
                                        // LinearLayout.
                                        LinearLayout rootLayout = (LinearLayout) contentView;
                                        ServiceDialogBinding binding = new ServiceDialogBinding(rootLayout, btnCancel, btnCreate, editDescription, editName);
                                        dialog.setContentView(rootLayout);
                                        // Create gets the binding and dialog so it can read both
                                        // inputs and hand the dialog on to the activity's add
                                        // call.
                                        btnCreate.setOnClickListener(new ServiceCreateClickListener(binding, activity, dialog));
                                        // Cancel uses another shared listener class, with 2
                                        // selecting its branch.
                                        btnCancel.setOnClickListener(new MultiActionClickListener(dialog, 2));
                                        dialog.show();
                                        // Returning here skips the throw below, which runs only
                                        // when one of the lookups returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the last ID looked up, so if editName is absent the message
                // carries the resource name of R.id.editName.
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));

            case 1:
                ActivitySocial activitySocial = (ActivitySocial) target;
                Intrinsics.checkNotNullParameter(activitySocial, "this$0");
                // Only finishes the activity; this branch writes nothing.
                activitySocial.finish();
                break;

            case 2:
                ActivityAddress activityAddress = (ActivityAddress) target;
                Intrinsics.checkNotNullParameter(activityAddress, "this$0");
                // Every field is trimmed before it is stored.
                activityAddress.getMdCard().googlemap = StringsKt.trim(((EditText) activityAddress.getBinding().editMap).getText().toString()).toString();
                activityAddress.getMdCard().address = StringsKt.trim(((EditText) activityAddress.getBinding().editAddress).getText().toString()).toString();
                activityAddress.getMdCard().pincode = StringsKt.trim(((EditText) activityAddress.getBinding().editPincode).getText().toString()).toString();
                activityAddress.getMdCard().city = StringsKt.trim(((EditText) activityAddress.getBinding().editCity).getText().toString()).toString();
                activityAddress.getMdCard().state = StringsKt.trim(((EditText) activityAddress.getBinding().editState).getText().toString()).toString();
                activityAddress.getMdCard().country = StringsKt.trim(((EditText) activityAddress.getBinding().editCountry).getText().toString()).toString();
                // Loads the saved copy of the card whose id is ContextKt.lastPath; if the lookup
                // yields null, areEqual is false and the update path runs.
                Card storedCard = provider.getInstance(activityAddress).getCardDao().getCardById(ContextKt.lastPath);
                // Intrinsics.areEqual uses Card.equals, so an unchanged form shows a toast instead
                // of calling the update.
                if (Intrinsics.areEqual(storedCard, activityAddress.getMdCard())) {
                    Toast.makeText(activityAddress, activityAddress.getString(R.string.already_update_data), Toast.LENGTH_SHORT).show();
                } else {
                    ContextKt.updateCardMain(activityAddress, activityAddress.getMdCard(), null);
                }
                break;

            case 3:
                ActivityBgColor activityBgColor = (ActivityBgColor) target;
                Intrinsics.checkNotNullParameter(activityBgColor, "this$0");
                activityBgColor.finish();
                break;

            case 4:
                Dialog dialog2 = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Here the target must be the Dialog itself, not an activity.
                dialog2.dismiss();
                break;

            case 5:
                ActivityTesting activityTesting = (ActivityTesting) target;
                Intrinsics.checkNotNullParameter(activityTesting, "this$0");
                // Opens the save-card screen without finishing the testing screen, which stays in
                // the back stack.
                activityTesting.startActivity(new Intent(activityTesting, ActivitySaveCard.class));
                break;

            case 6:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String registerId = ContextKt.getRegisterId(homeFragment.requireContext());
                // An empty register id from ContextKt.getRegisterId sends the user to login; any
                // other value opens the add-card screen.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), registerId.length() == 0 ? ActivityLogin.class : ActivityAddCard.class));
                break;

            default:
                // Same save-if-changed flow as case 2, but for the fragment, using its host
                // activity for the database, the toast and the update.
                BusinessAddressFragment businessAddressFragment = (BusinessAddressFragment) target;
                Intrinsics.checkNotNullParameter(businessAddressFragment, "this$0");
                businessAddressFragment.getMdCard().googlemap = StringsKt.trim(businessAddressFragment.getBinding().editMap.getText().toString()).toString();
                businessAddressFragment.getMdCard().address = StringsKt.trim(businessAddressFragment.getBinding().editAddress.getText().toString()).toString();
                businessAddressFragment.getMdCard().pincode = StringsKt.trim(businessAddressFragment.getBinding().editPincode.getText().toString()).toString();
                businessAddressFragment.getMdCard().city = StringsKt.trim(businessAddressFragment.getBinding().editCity.getText().toString()).toString();
                businessAddressFragment.getMdCard().state = StringsKt.trim(businessAddressFragment.getBinding().editState.getText().toString()).toString();
                businessAddressFragment.getMdCard().country = StringsKt.trim(businessAddressFragment.getBinding().editCountry.getText().toString()).toString();
                Card savedCard = provider.getInstance(businessAddressFragment.requireActivity()).getCardDao().getCardById(ContextKt.lastPath);
                if (Intrinsics.areEqual(savedCard, businessAddressFragment.getMdCard())) {
                    // This branch shows a literal message, while case 2 uses the
                    // already_update_data resource.
                    Toast.makeText(businessAddressFragment.requireActivity(), "Already Up to date your Data", Toast.LENGTH_SHORT).show();
                } else {
                    // The host activity must be an ActivityHome, otherwise this cast throws
                    // ClassCastException.
                    ActivityHome activityHome = (ActivityHome) businessAddressFragment.requireActivity();
                    Card mdCard = businessAddressFragment.getMdCard();
                    activityHome.updateCardMain(mdCard, null);
                }
                break;
        }
    }
}
