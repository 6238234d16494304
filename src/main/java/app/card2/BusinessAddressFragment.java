package app.card2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.card.Card;
import app.cardutils.ContextKt;
import app.listeners.ActionClickListener;
import app.listeners.NavClickRouter;
import databinding.FragmentBusinessAddressBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Form for the card's map link and postal address fields, loaded from the stored card.
 */
public final class BusinessAddressFragment extends Fragment
{
    public static final int INITIAL_POSITION = 0;
    public FragmentBusinessAddressBinding binding;
    public Card mdCard;

    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_business_address, container, false);
        // n tracks the view being checked, so the exception names the first missing ID.
        int n = R.id.btnOpenmap;
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.btnOpenmap);
        if (materialButton != null) {
            n = R.id.btnUpdate;
            final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(inflate, R.id.btnUpdate);
            if (extendedFloatingActionButton != null) {
                n = R.id.editAddress;
                final EditText editText = (EditText)ViewBindings.findChildViewById(inflate, R.id.editAddress);
                if (editText != null) {
                    n = R.id.editCity;
                    final EditText editText2 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editCity);
                    if (editText2 != null) {
                        n = R.id.editCountry;
                        final EditText editText3 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editCountry);
                        if (editText3 != null) {
                            n = R.id.editMap;
                            final EditText editText4 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editMap);
                            if (editText4 != null) {
                                n = R.id.editPincode;
                                final EditText editText5 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editPincode);
                                if (editText5 != null) {
                                    n = R.id.editState;
                                    final EditText editText6 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editState);
                                    if (editText6 != null) {
                                        n = R.id.nestedScroll;
                                        // nestedScroll is required in the layout but not kept in
                                        // the binding.
                                        if (ViewBindings.findChildViewById(inflate, R.id.nestedScroll) != null) {
                                            this.binding = new FragmentBusinessAddressBinding((RelativeLayout)inflate, materialButton, extendedFloatingActionButton, editText, editText2, editText3, editText4, editText5, editText6);
                                            // Loaded by the last stored path; a null card throws
                                            // right away.
                                            final Card k = AppDatabase.provider.getInstance(this.requireActivity()).getHeaderDao().getCardById(ContextKt.lastPath);
                                            Intrinsics.checkNotNullParameter(k, "<set-?>");
                                            this.mdCard = k;
                                            final FragmentBusinessAddressBinding binding = this.getBinding();
                                            // Fields are filled from the card on every view
                                            // creation, replacing any text restored by the view.
                                            binding.editMap.setText((CharSequence)this.getMdCard().googlemap);
                                            binding.editAddress.setText((CharSequence)this.getMdCard().address);
                                            binding.editPincode.setText((CharSequence)this.getMdCard().pincode);
                                            binding.editCity.setText((CharSequence)this.getMdCard().city);
                                            binding.editState.setText((CharSequence)this.getMdCard().state);
                                            binding.editCountry.setText((CharSequence)this.getMdCard().country);
                                            // Click handling for the map button and the save
                                            // button lives in the shared listeners: NavClickRouter
                                            // 11 opens maps, ActionClickListener's default branch saves.
                                            binding.btnOpenmap.setOnClickListener((View.OnClickListener)new NavClickRouter(11, this));
                                            binding.btnUpdate.setOnClickListener((View.OnClickListener)new ActionClickListener(11, this));
                                            final RelativeLayout root = this.getBinding().root;
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws if used before onCreateView has built the binding.
     */
    public final FragmentBusinessAddressBinding getBinding() {
        final FragmentBusinessAddressBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    /**
     * Throws if used before onCreateView has loaded the card.
     */
    public final Card getMdCard() {
        final Card mdCard = this.mdCard;
        if (mdCard != null) {
            return mdCard;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mdCard");
        throw null;
    }
}
