/*
 * Shows the address details of the stored card whose id is ContextKt.lastPath: map link, address,
 * pincode, city, state and country. onCreateView looks up each required view in a fixed order and
 * throws an error naming the first one that is missing. Otherwise it builds the binding, loads the
 * card and copies its fields into the edit texts. The map and update buttons pass their clicks to
 * shared listener classes that receive this fragment. No text watchers are attached here, so
 * typing does not change mdCard by itself.
 */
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

public final class BusinessAddressFragment extends Fragment
{
    /**
     * Assigned only in onCreateView, once every required view has been found. getBinding throws
     * until then.
     */
    public FragmentBusinessAddressBinding binding;
    /**
     * The card read from the database in onCreateView. getMdCard throws until it is set.
     */
    public Card mdCard;

    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.fragment_business_address, container, false);
        // missingId tracks the view being checked, so the exception names the first missing ID.
        int missingId = R.id.btnOpenmap;
        // findChildViewById searches rootView's descendants by ID and returns null when none
        // matches. The nested ifs stop at the first null.
        final MaterialButton btnOpenmap = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btnOpenmap);
        if (btnOpenmap != null) {
            missingId = R.id.btnUpdate;
            final ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
            if (btnUpdate != null) {
                missingId = R.id.editAddress;
                final EditText editAddress = (EditText)ViewBindings.findChildViewById(rootView, R.id.editAddress);
                if (editAddress != null) {
                    missingId = R.id.editCity;
                    final EditText editCity = (EditText)ViewBindings.findChildViewById(rootView, R.id.editCity);
                    if (editCity != null) {
                        missingId = R.id.editCountry;
                        final EditText editCountry = (EditText)ViewBindings.findChildViewById(rootView, R.id.editCountry);
                        if (editCountry != null) {
                            missingId = R.id.editMap;
                            final EditText editMap = (EditText)ViewBindings.findChildViewById(rootView, R.id.editMap);
                            if (editMap != null) {
                                missingId = R.id.editPincode;
                                final EditText editPincode = (EditText)ViewBindings.findChildViewById(rootView, R.id.editPincode);
                                if (editPincode != null) {
                                    missingId = R.id.editState;
                                    final EditText editState = (EditText)ViewBindings.findChildViewById(rootView, R.id.editState);
                                    if (editState != null) {
                                        missingId = R.id.nestedScroll;
                                        // nestedScroll only has to exist. It is not passed to the
                                        // binding, whose constructor takes the root plus eight
                                        // views.
                                        if (ViewBindings.findChildViewById(rootView, R.id.nestedScroll) != null) {
                                            // Casting rootView assumes the layout's root element
                                            // is a RelativeLayout. Any other root type throws
                                            // ClassCastException here.
                                            this.binding = new FragmentBusinessAddressBinding((RelativeLayout)rootView, btnOpenmap, btnUpdate, editAddress, editCity, editCountry, editMap, editPincode, editState);
                                            // A missing card makes the null check throw a
                                            // NullPointerException, so this screen cannot open
                                            // without a stored card for lastPath.
                                            final Card card = AppDatabase.provider.getInstance(this.requireActivity()).getCardDao().getCardById(ContextKt.lastPath);
                                            Intrinsics.checkNotNullParameter(card, "<set-?>");
                                            this.mdCard = card;
                                            final FragmentBusinessAddressBinding binding = this.getBinding();
                                            // A null card field shows as an empty box, because
                                            // TextView treats null text as empty.
                                            binding.editMap.setText(this.getMdCard().googlemap);
                                            binding.editAddress.setText(this.getMdCard().address);
                                            binding.editPincode.setText(this.getMdCard().pincode);
                                            binding.editCity.setText(this.getMdCard().city);
                                            binding.editState.setText(this.getMdCard().state);
                                            binding.editCountry.setText(this.getMdCard().country);
                                            // Click handling for the map button and the save
                                            // button lives in the shared listeners: NavClickRouter
                                            // 11 opens maps, ActionClickListener's default branch saves.
                                            binding.btnOpenmap.setOnClickListener(new NavClickRouter(11, this));
                                            binding.btnUpdate.setOnClickListener(new ActionClickListener(11, this));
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
        // Reached when any lookup fails. missingId then holds the ID of the view that failed, and
        // getResourceName turns it into a readable "package:type/name" string.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has built the
     * binding.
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
     * Throws UninitializedPropertyAccessException if called before onCreateView has loaded the
     * card.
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
