/*
 * Builds the account screen: it inflates a layout, resolves seven child views into an
 * AccountBinding, fills in the name and email text from stored registration data, and attaches
 * click listeners to four rows. The view lookups run in a fixed nested order, and creation stops
 * at the first view that is missing. The binding field is set once per onCreateView call and is
 * read only through getBinding, which throws if it is still unset. The static noAction constant is
 * read by IndexClickListener and NoOpClickListener.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.cardutils.ContextKt;
import app.cardutils.Prefs;
import app.listeners.ClickRouter;
import app.listeners.MainClickListener;
import app.listeners.MultiActionClickListener;

import databinding.AccountBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AccountFragment extends Fragment {
    public static final int noAction;
    /**
     * Null until onCreateView finishes its lookups; getBinding throws while it is null.
     */
    public AccountBinding binding;

    static {
        noAction = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.lineDeleteAccount;
        // Each lookup runs only if the one before it succeeded; on the first null, control skips
        // to the throw below with id still holding that view's ID. Example: if lineDeleteAccount
        // and lineLogout are found but linePolicy is not, the message names linePolicy's resource.
        LinearLayout lineDeleteAccount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineDeleteAccount);
        if (lineDeleteAccount != null) {
            id = R.id.lineLogout;
            LinearLayout lineLogout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineLogout);
            if (lineLogout != null) {
                id = R.id.linePolicy;
                LinearLayout linePolicy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linePolicy);
                if (linePolicy != null) {
                    id = R.id.line_profile;
                    LinearLayout lineProfile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.line_profile);
                    if (lineProfile != null) {
                        id = R.id.lineRateUs;
                        LinearLayout lineRateUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineRateUs);
                        if (lineRateUs != null) {
                            id = R.id.txtEmailId;
                            TextView txtEmailId = (TextView) ViewBindings.findChildViewById(view, R.id.txtEmailId);
                            if (txtEmailId != null) {
                                id = R.id.txtName;
                                TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                                if (txtName != null) {
                                    // The root is cast to RelativeLayout, so the layout's top
                                    // element must be one or this throws ClassCastException.
                                    binding = new AccountBinding((RelativeLayout) view, lineDeleteAccount, lineLogout,
                                            linePolicy, lineProfile, lineRateUs, txtEmailId, txtName);
                                    getBinding().txtName.setText(ContextKt.getRegisterName(requireActivity()));

                                    TextView emailView = getBinding().txtEmailId;
                                    // saveData runs on the activity before the REGISTER_EMAIL_ID
                                    // preference is read.
                                    ContextKt.saveData(requireActivity());
                                    String emailId = Prefs.getString("REGISTER_EMAIL_ID");
                                    // A null email makes this check throw, so view creation fails
                                    // rather than showing an empty field.
                                    Intrinsics.checkNotNullExpressionValue(emailId, "saveData().getString(Savedata.REGISTER_EMAIL_ID)");
                                    emailView.setText(emailId);
                                    getBinding().lineRateUs.setOnClickListener(new MultiActionClickListener(requireActivity(), 7));
                                    getBinding().linePolicy.setOnClickListener(new MainClickListener(7, requireActivity()));
                                    getBinding().lineLogout.setOnClickListener(new ClickRouter(7, requireActivity()));
                                    // The logout and delete rows both get a ClickRouter built with
                                    // the same arguments.
                                    getBinding().lineDeleteAccount.setOnClickListener(new ClickRouter(7, requireActivity()));
                                    return getBinding().rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AccountBinding getBinding() {
        AccountBinding accountBinding = this.binding;
        if (accountBinding == null) {
            // This helper always throws, naming the property binding; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return accountBinding;
    }
}
