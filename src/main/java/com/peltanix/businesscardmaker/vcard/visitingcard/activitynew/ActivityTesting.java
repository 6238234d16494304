/*
 * Inflates the home layout, confirms each required child view exists in a fixed order, keeps some
 * of them in an ActivityTestingBinding, gives each entry a click listener and loads two banner
 * ads. The permission launcher is registered in the constructor, before any lifecycle call, and
 * only onResume uses it. getBinding works only after onCreate has stored the binding. The
 * permissionRequested field links successive onResume calls: a request is launched only while it
 * is false, and the shown code sets it but never clears it.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import app.callbacks.IndexedClickListener;
import app.callbacks.PermissionResultCallback;
import app.cardutils.ContextKt;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClickHandler;
import app.listeners.ClickRouter;
import app.listeners.MainClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ScreenClickListener;
import app.listeners.NavClickRouter;

import databinding.ActivityTestingBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Home screen with the card, search, settings and help entries; on Android 13 and later it asks
 * once for notification permission when it resumes without that permission.
 */
public final class ActivityTesting extends AppCompatActivity {
    /**
     * Set once by onCreate. Read it through getBinding, which throws while it is still unset
     * instead of returning null.
     */
    public ActivityTestingBinding binding;
    /**
     * Mutable list that holds only the notification permission. onResume checks each entry and
     * passes the whole list to the launcher as an array.
     */
    public final ArrayList<String> permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.POST_NOTIFICATIONS"});
    /**
     * AndroidX requires result launchers to be registered before the activity reaches STARTED, so
     * registering it here, at construction, meets that rule.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /** Set once the request is made, so the resume after its dialog does not ask again. */
    public boolean permissionRequested;

    /**
     * The outcome of the multi-permission request goes to PermissionResultCallback, which is given
     * this activity.
     */
    public ActivityTesting() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        permissionLauncher = registerForActivityResult(contract, new PermissionResultCallback(this));
    }

    /**
     * Returns the binding that onCreate stored. Before that, the Kotlin runtime call throws
     * UninitializedPropertyAccessException naming "binding", so the throw null after it is never
     * reached.
     */
    public final ActivityTestingBinding getBinding() {
        ActivityTestingBinding activityTestingBinding = this.binding;
        if (activityTestingBinding != null) {
            return activityTestingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent so the root can be used directly. The binding constructor
        // below casts the root to RelativeLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_testing, null, false);
        // id holds the last looked-up view, reported if it is missing
        int id = R.id.btnemailId;
        // Each lookup runs only if the previous view was found. For example, if lineMyCard is
        // missing, id already holds R.id.lineMyCard when the chain falls through, so the error
        // names that view.
        MaterialButton btnemailId = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnemailId);
        if (btnemailId != null) {
            id = R.id.btnhelp;
            MaterialButton btnhelp = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnhelp);
            if (btnhelp != null) {
                id = R.id.editSearch;
                // editSearch, imgBack, lineSearch and relBottom are only checked for presence.
                // None of them is kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.editSearch) != null) {
                    id = R.id.imgBack;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgBack) != null) {
                        id = R.id.lineAbouts;
                        CardView lineAbouts = (CardView) ViewBindings.findChildViewById(view, R.id.lineAbouts);
                        if (lineAbouts != null) {
                            id = R.id.lineMyCard;
                            CardView lineMyCard = (CardView) ViewBindings.findChildViewById(view, R.id.lineMyCard);
                            if (lineMyCard != null) {
                                id = R.id.lineNewCard;
                                CardView lineNewCard = (CardView) ViewBindings.findChildViewById(view, R.id.lineNewCard);
                                if (lineNewCard != null) {
                                    id = R.id.linePolicy;
                                    CardView linePolicy = (CardView) ViewBindings.findChildViewById(view, R.id.linePolicy);
                                    if (linePolicy != null) {
                                        id = R.id.lineRateus;
                                        CardView lineRateus = (CardView) ViewBindings.findChildViewById(view, R.id.lineRateus);
                                        if (lineRateus != null) {
                                            id = R.id.lineSaveCard;
                                            CardView lineSaveCard = (CardView) ViewBindings.findChildViewById(view, R.id.lineSaveCard);
                                            if (lineSaveCard != null) {
                                                id = R.id.lineSearch;
                                                if ((CardView) ViewBindings.findChildViewById(view, R.id.lineSearch) != null) {
                                                    id = R.id.lineSetting;
                                                    CardView lineSetting = (CardView) ViewBindings.findChildViewById(view, R.id.lineSetting);
                                                    if (lineSetting != null) {
                                                        id = R.id.relBottom;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.relBottom) != null) {
                                                            id = R.id.relSearch;
                                                            RelativeLayout relSearch = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relSearch);
                                                            if (relSearch != null) {
                                                                // Every lookup succeeded. The binding must be stored
                                                                // before setContentView, because setContentView
                                                                // reads the root through getBinding.
                                                                this.binding = new ActivityTestingBinding((RelativeLayout) view, btnemailId, btnhelp,
                                                                        lineAbouts, lineMyCard, lineNewCard, linePolicy, lineRateus, lineSaveCard,
                                                                        lineSetting, relSearch);
                                                                setContentView(getBinding().rootView);
                                                                // The two ad views are looked up after
                                                                // setContentView, outside the binding. The check
                                                                // throws, with the given text, if either id is
                                                                // absent from the content.
                                                                View bigAdView = findViewById(R.id.adViewBig);
                                                                Intrinsics.checkNotNullExpressionValue(bigAdView, "findViewById<AdView>(R.id.adViewBig)");
                                                                ContextKt.loadAd(this, (AdView) bigAdView);
                                                                View adView = findViewById(R.id.adView);
                                                                Intrinsics.checkNotNullExpressionValue(adView, "findViewById<AdView>(R.id.adView)");
                                                                ContextKt.loadAd(this, (AdView) adView);
                                                                // Each entry gets its own listener built with this
                                                                // activity and an int. The new-card entry and the
                                                                // email button both use IndexedClickListener and
                                                                // differ only in its index, 0 and 1.
                                                                getBinding().lineNewCard.setOnClickListener(new IndexedClickListener(this, 0));
                                                                getBinding().lineMyCard.setOnClickListener(new ClickHandler(9, this));
                                                                getBinding().lineSetting.setOnClickListener(new ClickRouter(7, this));
                                                                getBinding().relSearch.setOnClickListener(new NavClickRouter(7, this));
                                                                getBinding().lineSaveCard.setOnClickListener(new ActionClickListener(5, this));
                                                                getBinding().lineAbouts.setOnClickListener(new ScreenClickListener(4, this));
                                                                getBinding().lineRateus.setOnClickListener(new MultiActionClickListener(this, 7));
                                                                getBinding().linePolicy.setOnClickListener(new MainClickListener(7, this));
                                                                getBinding().btnhelp.setOnClickListener(new ActivityClickListener(10, this));
                                                                getBinding().btnemailId.setOnClickListener(new IndexedClickListener(this, 1));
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
        }
        // Reached only when a lookup failed. id then holds the view that was not found, and it is
        // converted to its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // POST_NOTIFICATIONS is requested at runtime only from API 33 (Android 13). On older
        // versions nothing is checked or requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArrayList<String> permissions = this.permissions;
            boolean allGranted = true;
            // An ArrayList is always a Collection, so this only tests whether the list is
            // non-empty. An empty list leaves allGranted true, and nothing is requested.
            if (!(permissions instanceof Collection) || !permissions.isEmpty()) {
                Iterator<String> iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    // One missing permission is enough to stop the loop and request them all.
                    if (ContextCompat.checkSelfPermission(this, iterator.next()) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            // The flag is an instance field, so a recreated activity starts with it false and may
            // ask again. Within one instance, a denied request is not repeated.
            if (!allGranted && !permissionRequested) {
                permissionRequested = true;
                // Every listed permission is requested, including any that are already granted.
                this.permissionLauncher.launch(permissions.toArray(new String[0]));
            }
        }
    }
}
