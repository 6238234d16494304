/*
 * Edits a card's basic details: business category, title and description. onCreate requires its
 * views, loads the card for ContextKt.lastPath into mdCard and fills the three fields. Only after
 * that does it add text watchers, so each later edit calls blink on the update button. blink
 * copies trimmed, non-empty field values into mdCard and compares the result with the stored card.
 * The button pulses while the two differ and stops when they match. The update button runs
 * UpdateAction, which validates the fields in order and saves only a changed card.
 * onActivityResult can fill the category from another screen's result, which also triggers blink.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.listeners.AppHelper;
import app.listeners.ClickRouter;
import app.listeners.NavClickRouter;

import databinding.BasicInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.card.Card;

import kotlin.text.StringsKt;

import app.cardutils.ContextKt;
import app.cardutils.DebouncedClickListener;

public final class ActivityBasicInfo extends AppCompatActivity {
    /**
     * Set in onCreate and read through getBinding, which throws if it is used earlier.
     */
    public BasicInfoBinding binding;
    /**
     * In-memory copy of the stored card. Both blink and UpdateAction write the field edits into it
     * before comparing it with the database copy.
     */
    public Card mdCard;

    /**
     * Called by each field's text watcher. As a side effect it changes mdCard, so the card held in
     * memory follows the fields even before any save.
     */
    public final void blink(View view) {
        // Empty fields are skipped, so clearing a field keeps mdCard's previous value. Text made
        // only of whitespace passes this check but trims to nothing: "  " is stored as "".
        if (getBinding().editBusinessType.getText().toString().length() > 0) {
            getMdCard().setBusinessType(StringsKt.trim(getBinding().editBusinessType.getText().toString()).toString());
        }

        if (String.valueOf(getBinding().editTitle.getText()).length() > 0) {
            getMdCard().cardName = StringsKt.trim(getBinding().editTitle.getText().toString()).toString();
        }

        if (String.valueOf(getBinding().editDescription.getText()).length() > 0) {
            getMdCard().cardDescription = StringsKt.trim(getBinding().editDescription.getText().toString()).toString();
        }

        // Runs a fresh database read on every change. The comparison uses Card's equals through
        // the null-safe Intrinsics.areEqual. A match means there is no unsaved change, so any
        // running pulse is stopped.
        if (Intrinsics.areEqual(AppDatabase.provider.getInstance(this).getCardDao().getCardById(ContextKt.lastPath), getMdCard())) {
            view.clearAnimation();
        } else {
            // Each pass fades alpha from 0 to 1 over 400 ms after a 20 ms offset; a reversed pass
            // fades it back.
            Animation blinkAnimation = new AlphaAnimation(0.0F, 1.0F);
            blinkAnimation.setDuration(400L);
            blinkAnimation.setStartOffset(20L);
            // Each cycle is reversed and repeated forever, so the view pulses until clearAnimation
            // runs.
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
            // Starting an animation again on each keystroke replaces the one already set on the
            // view.
            view.startAnimation(blinkAnimation);
        }
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming binding when
     * onCreate has not yet assigned it.
     */
    public final BasicInfoBinding getBinding() {
        BasicInfoBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same guard for mdCard, which exists only after onCreate's card lookup has succeeded.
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

    /**
     * Request code 10 with RESULT_OK carries the chosen category in the "md" extra.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results other than RESULT_OK are ignored after the superclass
        // call.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            BasicInfoBinding basicInfoBinding = this.getBinding();
            // A RESULT_OK reply without an Intent throws here. If the "md" extra is absent, string
            // concatenation turns the null into the text "null".
            Intrinsics.checkNotNull(data);
            // Setting this text fires the business type watcher. blink then runs, and the button
            // pulses if the category now differs from the stored card.
            basicInfoBinding.editBusinessType.setText("" + data.getStringExtra("md"));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_basic_info, null, false);
        // id follows the view being looked up, so a null lookup leaves it naming that view for the
        // exception at the end. For example, a missing editTitle leaves id at R.id.editTitle.
        int id = R.id.btnUpdate;
        ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(view, R.id.btnUpdate);
        if (btnUpdate != null) {
            id = R.id.editBusinessType;
            EditText editBusinessType = (EditText)ViewBindings.findChildViewById(view, R.id.editBusinessType);
            if (editBusinessType != null) {
                id = R.id.editDescription;
                EditText editDescription = (EditText)ViewBindings.findChildViewById(view, R.id.editDescription);
                if (editDescription != null) {
                    id = R.id.editTitle;
                    EditText editTitle = (EditText)ViewBindings.findChildViewById(view, R.id.editTitle);
                    if (editTitle != null) {
                        id = R.id.imgBack;
                        ImageView imgBack = (ImageView)ViewBindings.findChildViewById(view, R.id.imgBack);
                        if (imgBack != null) {
                            id = R.id.imgmenu;
                            ImageView imgmenu = (ImageView)ViewBindings.findChildViewById(view, R.id.imgmenu);
                            if (imgmenu != null) {
                                id = R.id.nestedScroll;
                                ScrollView nestedScroll = (ScrollView)ViewBindings.findChildViewById(view, R.id.nestedScroll);
                                if (nestedScroll != null) {
                                    id = R.id.relSelect;
                                    // relSelect, relTop and txtTitle are only required to exist;
                                    // they are not passed to BasicInfoBinding.
                                    if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.relSelect) != null) {
                                        id = R.id.relTop;
                                        if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.relTop) != null) {
                                            id = R.id.txtTitle;
                                            if ((TextView)ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                                                this.binding = new BasicInfoBinding((RelativeLayout)view, btnUpdate, editBusinessType,
                                                        editDescription, editTitle, imgBack, imgmenu, nestedScroll);
                                                this.setContentView(this.getBinding().root);
                                                // Loads the card keyed by the shared
                                                // ContextKt.lastPath. A null result stops creation
                                                // at the next check, before mdCard is set.
                                                Card card = AppDatabase.provider.getInstance(this).getCardDao().getCardById(ContextKt.lastPath);
                                                Intrinsics.checkNotNullParameter(card, "<set-?>");
                                                this.mdCard = card;
                                                this.getBinding().imgBack.setOnClickListener(new ClickRouter(3, this));
                                                // The fields are filled before the text watchers are
                                                // added below, so these initial values do not call
                                                // blink.
                                                this.getBinding().editTitle.setText(this.getMdCard().cardName);
                                                this.getBinding().editDescription.setText(this.getMdCard().cardDescription);
                                                this.getBinding().editBusinessType.setText(this.getMdCard().businessType);
                                                this.getBinding().imgmenu.setOnClickListener(new NavClickRouter(4, this));
                                                ExtendedFloatingActionButton updateButton = this.getBinding().btnUpdate;
                                                Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
                                                // A local zero-argument Kotlin function object that
                                                // holds the update action. It reaches the activity's
                                                // binding and card through ActivityBasicInfo.this.
                                                final class UpdateAction extends Lambda implements Function0 {
                                                    UpdateAction() {
                                                        super(0);
                                                    }

                                                    @Override
                                                    public final Object invoke() {
                                                        this.validateAndSave();
                                                        return Unit.INSTANCE;
                                                    }

                                                    /**
                                                     * Checks business type, then title, then
                                                     * description, and stops at the first empty one, so
                                                     * each click shows at most one error. Only the title
                                                     * and description cases move nestedScroll to the
                                                     * failing field. The business type case sets its
                                                     * error and leaves the scroll position unchanged.
                                                     */
                                                    public void validateAndSave() {
                                                        // AppHelper.textLength decides what counts as empty
                                                        // for all three checks.
                                                        if (AppHelper.textLength(ActivityBasicInfo.this.getBinding().editBusinessType) == 0) {
                                                            ActivityBasicInfo.this.getBinding().editBusinessType.setError(ActivityBasicInfo.this.getString(R.string.required_business_card_category));
                                                        } else {
                                                            ScrollView scrollView;
                                                            EditText field;
                                                            if (AppHelper.textLength(ActivityBasicInfo.this.getBinding().editTitle) == 0) {
                                                                ActivityBasicInfo.this.getBinding().editTitle.setError(ActivityBasicInfo.this.getString(R.string.req_field));
                                                                scrollView = ActivityBasicInfo.this.getBinding().nestedScroll;
                                                                field = ActivityBasicInfo.this.getBinding().editTitle;
                                                                // Scrolls to the field's position in the layout.
                                                                scrollView.setScrollY(field.getTop());
                                                            } else if (AppHelper.textLength(ActivityBasicInfo.this.getBinding().editDescription) == 0) {
                                                                ActivityBasicInfo.this.getBinding().editDescription.setError(ActivityBasicInfo.this.getString(R.string.req_field));
                                                                scrollView = ActivityBasicInfo.this.getBinding().nestedScroll;
                                                                field = ActivityBasicInfo.this.getBinding().editDescription;
                                                                scrollView.setScrollY(field.getTop());
                                                            } else {
                                                                // Reached only when all three checks pass. The edits
                                                                // are copied into mdCard before the comparison, so
                                                                // the comparison sees the current field text.
                                                                ActivityBasicInfo.this.getMdCard().cardName = StringsKt.trim(ActivityBasicInfo.this.getBinding().editTitle.getText().toString()).toString();
                                                                ActivityBasicInfo.this.getMdCard().cardDescription = StringsKt.trim(ActivityBasicInfo.this.getBinding().editDescription.getText().toString()).toString();
                                                                // Business type is trimmed before saving, like
                                                                // title and description.
                                                                ActivityBasicInfo.this.getMdCard().setBusinessType(StringsKt.trim(ActivityBasicInfo.this.getBinding().editBusinessType.getText().toString()).toString());
                                                                // If the trimmed edits leave the card equal to the
                                                                // stored one by Card's equals, nothing is saved and
                                                                // the already_update_data toast is shown. For
                                                                // example, pressing update without any edit ends
                                                                // here.
                                                                if (Intrinsics.areEqual(AppDatabase.provider.getInstance(ActivityBasicInfo.this).getCardDao().getCardById(ContextKt.lastPath), ActivityBasicInfo.this.getMdCard())) {
                                                                    Toast.makeText(ActivityBasicInfo.this, ActivityBasicInfo.this.getString(R.string.already_update_data), Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    ExtendedFloatingActionButton button = ActivityBasicInfo.this.getBinding().btnUpdate;
                                                                    Intrinsics.checkNotNullExpressionValue(button, "binding.btnUpdate");
                                                                    // Saving goes through ContextKt.updateCardMain,
                                                                    // which receives the activity, the edited card and
                                                                    // the update button.
                                                                    ContextKt.updateCardMain(ActivityBasicInfo.this, ActivityBasicInfo.this.getMdCard(), button);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Clicks reach UpdateAction through a
                                                // DebouncedClickListener built with 1200L and the
                                                // action.
                                                Function0 updateAction = new UpdateAction();
                                                updateButton.setOnClickListener(new DebouncedClickListener(1200L, updateAction));
                                                // Each of the three watchers calls blink after every
                                                // change, so the button's pulse tracks whether the
                                                // edits differ from the stored card.
                                                this.getBinding().editBusinessType.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        ExtendedFloatingActionButton button = ActivityBasicInfo.this.getBinding().btnUpdate;
                                                        Intrinsics.checkNotNullExpressionValue(button, "binding.btnUpdate");
                                                        ActivityBasicInfo.this.blink(button);
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                    }
                                                });
                                                // Same reaction as the business type watcher,
                                                // applied to the title.
                                                this.getBinding().editTitle.addTextChangedListener(new TextWatcher() {

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        ExtendedFloatingActionButton button = ActivityBasicInfo.this.getBinding().btnUpdate;
                                                        Intrinsics.checkNotNullExpressionValue(button, "binding.btnUpdate");
                                                        ActivityBasicInfo.this.blink(button);
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                    }
                                                });
                                                // Same reaction again, applied to the description.
                                                this.getBinding().editDescription.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        ExtendedFloatingActionButton button = ActivityBasicInfo.this.getBinding().btnUpdate;
                                                        Intrinsics.checkNotNullExpressionValue(button, "binding.btnUpdate");
                                                        ActivityBasicInfo.this.blink(button);
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                    }
                                                });
                                                // Focus starts on the category, which is the first
                                                // field UpdateAction validates.
                                                this.getBinding().editBusinessType.requestFocus();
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

        // Reached only when a required view lookup returned null; id names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
