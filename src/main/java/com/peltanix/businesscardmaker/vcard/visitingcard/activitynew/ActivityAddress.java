/*
 * Edits the address part of the current card. onCreate requires thirteen child views in a fixed
 * order and builds an ActivityAddressBinding from them. It then loads the card whose id is
 * ContextKt.lastPath through AppDatabase's card DAO and copies six of its values into the text
 * fields: map, address, pincode, city, state and country. Last, it wires the open-map, back and
 * update buttons. binding and mdCard are assigned only in onCreate, so getBinding and getMdCard
 * work only after those assignments have run.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.listeners.ActionClickListener;
import app.listeners.ClickRouter;
import app.listeners.NavClickRouter;

import databinding.ActivityAddressBinding;

import kotlin.jvm.internal.Intrinsics;

import app.card.Card;

import app.cardutils.ContextKt;

public final class ActivityAddress extends AppCompatActivity {
    /**
     * Assigned once in onCreate. Read it through getBinding, which throws if it is used before
     * then.
     */
    public ActivityAddressBinding binding;
    /**
     * The card loaded in onCreate for the id held in ContextKt.lastPath; its values fill the edit
     * fields.
     */
    public Card mdCard;

    /**
     * Accessor in the style of a Kotlin lateinit property. It returns the binding, or throws
     * UninitializedPropertyAccessException naming binding if onCreate has not yet set it.
     */
    public final ActivityAddressBinding getBinding() {
        ActivityAddressBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same guard as getBinding, applied to mdCard, which exists only after onCreate's card lookup
     * has succeeded.
     */
    public final Card getMdCard() {
        Card currentCard = this.mdCard;
        if (currentCard != null) {
            return currentCard;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mdCard");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_address, null, false);
        // id is moved to each view's resource just before that view's lookup. When a lookup
        // returns null, the exception below therefore names exactly that view; for example, a
        // missing editCity leaves id at R.id.editCity.
        int id = R.id.btnGuid;
        MaterialButton btnGuid = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btnGuid);
        if (btnGuid != null) {
            id = R.id.btnOpenmap;
            MaterialButton btnOpenmap = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btnOpenmap);
            if (btnOpenmap != null) {
                id = R.id.btnUpdate;
                ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(view, R.id.btnUpdate);
                if (btnUpdate != null) {
                    id = R.id.editAddress;
                    EditText editAddress = (EditText)ViewBindings.findChildViewById(view, R.id.editAddress);
                    if (editAddress != null) {
                        id = R.id.editCity;
                        EditText editCity = (EditText)ViewBindings.findChildViewById(view, R.id.editCity);
                        if (editCity != null) {
                            id = R.id.editCountry;
                            EditText editCountry = (EditText)ViewBindings.findChildViewById(view, R.id.editCountry);
                            if (editCountry != null) {
                                id = R.id.editMap;
                                EditText editMap = (EditText)ViewBindings.findChildViewById(view, R.id.editMap);
                                if (editMap != null) {
                                    id = R.id.editPincode;
                                    EditText editPincode = (EditText)ViewBindings.findChildViewById(view, R.id.editPincode);
                                    if (editPincode != null) {
                                        id = R.id.editState;
                                        EditText editState = (EditText)ViewBindings.findChildViewById(view, R.id.editState);
                                        if (editState != null) {
                                            id = R.id.imgBack;
                                            ImageView imgBack = (ImageView)ViewBindings.findChildViewById(view, R.id.imgBack);
                                            if (imgBack != null) {
                                                id = R.id.nestedScroll;
                                                NestedScrollView nestedScroll = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.nestedScroll);
                                                if (nestedScroll != null) {
                                                    id = R.id.relTop;
                                                    RelativeLayout relTop = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.relTop);
                                                    if (relTop != null) {
                                                        id = R.id.txtTitle;
                                                        TextView txtTitle = (TextView)ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                        if (txtTitle != null) {
                                                            // The root is cast to RelativeLayout, so the
                                                            // layout's root must be of that type or the cast
                                                            // throws. Every view checked above goes into the
                                                            // binding.
                                                            this.binding = new ActivityAddressBinding((RelativeLayout)view, btnGuid, btnOpenmap,
                                                                    btnUpdate, editAddress, editCity, editCountry, editMap, editPincode, editState,
                                                                    imgBack, nestedScroll, relTop, txtTitle);
                                                            this.setContentView(this.getBinding().root);
                                                            // The card lookup runs synchronously inside onCreate
                                                            // and is keyed by the shared ContextKt.lastPath.
                                                            // That value must already point at the card to be
                                                            // edited.
                                                            Card card = AppDatabase.provider.getInstance(this).getCardDao().getCardById(ContextKt.lastPath);
                                                            // If the lookup yields null, creation stops here
                                                            // before mdCard is set, so getMdCard can never
                                                            // return a missing card.
                                                            Intrinsics.checkNotNullParameter(card, "<set-?>");
                                                            this.mdCard = card;
                                                            // The fields are filled only after mdCard has been
                                                            // assigned, because getMdCard throws until then.
                                                            this.getBinding().editMap.setText(this.getMdCard().googlemap);
                                                            this.getBinding().editAddress.setText(this.getMdCard().address);
                                                            this.getBinding().editPincode.setText(this.getMdCard().pincode);
                                                            this.getBinding().editCity.setText(this.getMdCard().city);
                                                            this.getBinding().editState.setText(this.getMdCard().state);
                                                            this.getBinding().editCountry.setText(this.getMdCard().country);
                                                            // Listeners are attached last, once both the binding
                                                            // and the card exist, so code they run that reads
                                                            // either one finds it set.
                                                            this.getBinding().btnOpenmap.setOnClickListener(new ClickRouter(2, this));
                                                            this.getBinding().imgBack.setOnClickListener(new NavClickRouter(3, this));
                                                            this.getBinding().btnUpdate.setOnClickListener(new ActionClickListener(2, this));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; id names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
