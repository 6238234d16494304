/*
 * Lists the saved cards from AppDatabase and keeps the list in step with it. onCreate checks each
 * required view, builds the binding, attaches a lazily built CardAdapter to the RecyclerView, and
 * observes the card DAO's LiveData. Each change runs MycardListChangeHandler through
 * MycardObserverAdapter; the handler toggles the empty-state panel and swaps the adapter's data.
 * When a register id is stored, a MycardLoadJob coroutine also starts in the lifecycle scope;
 * otherwise the progress bar is hidden. The back and sync buttons get their listeners last.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import adapter.CardAdapter;
import app.callbacks.MycardLoadJob;
import app.cardutils.ContextKt;
import app.listeners.MainClickListener;
import app.listeners.MultiActionClickListener;
import androidx.viewbinding.ViewBindings;
import databinding.ActivityMycardBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityMycard extends AppCompatActivity {
   /**
    * Set once in onCreate. MycardListChangeHandler also reaches the views through getBinding, so
    * it must not run before this is assigned.
    */
   public ActivityMycardBinding binding;
   /**
    * Lazily builds one CardAdapter. The list-change handler reads the same instance through
    * adapterLazy.getValue(), so updates reach the adapter shown on screen.
    */
   public final Lazy<CardAdapter> adapterLazy;

   public ActivityMycard() {
      // Builds the card adapter the first time it is needed
      final class AdapterInitializer extends Lambda implements Function0 {
         public AdapterInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            ActivityMycard activity = ActivityMycard.this;
            return new CardAdapter(activity, new ArrayList<>(), new MycardHomeClickHandler(activity),
                  new MycardShareClickHandler(activity), new MycardInquiryClickHandler(activity));
         }
      }
      AdapterInitializer initializer = new AdapterInitializer();
      // Kotlin's lazy uses synchronized initialization by default. The first getValue call, in
      // onCreate, creates the single instance.
      this.adapterLazy = LazyKt.lazy(initializer);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_mycard, null, false);
      // Every view is looked up by hand; the id of the first missing one ends up in the exception
      int missingId = R.id.btnSignup;
      // btnSignup is only checked for presence and is not stored in the binding.
      if ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSignup) != null) {
         missingId = R.id.btnSyncronization;
         MaterialButton btnSyncronization = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSyncronization);
         if (btnSyncronization != null) {
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
            if (imgBack != null) {
               missingId = R.id.progress;
               ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
               if (progress != null) {
                  missingId = R.id.recyclerView;
                  RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                  if (recyclerView != null) {
                     missingId = R.id.relNoData;
                     LinearLayout relNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.relNoData);
                     if (relNoData != null) {
                        missingId = R.id.relNormal;
                        RelativeLayout relNormal = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relNormal);
                        if (relNormal != null) {
                           missingId = R.id.relSignup;
                           RelativeLayout relSignup = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relSignup);
                           if (relSignup != null) {
                              missingId = R.id.relTop;
                              RelativeLayout relTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relTop);
                              if (relTop != null) {
                                 this.binding = new ActivityMycardBinding((RelativeLayout) rootView, btnSyncronization, imgBack, progress,
                                       recyclerView, relNoData, relNormal, relSignup, relTop);
                                 this.setContentView(this.getBinding().root);
                                 View signupView = this.getBinding().relSignup;
                                 // The signup panel is hidden on every open.
                                 signupView.setVisibility(View.GONE);
                                 // Writes a static field shared through ContextKt, so any reader
                                 // sees the time of the latest ActivityMycard open.
                                 ContextKt.startTime = System.currentTimeMillis();
                                 RecyclerView cardList = this.getBinding().recyclerView;
                                 cardList.setLayoutManager(ContextKt.createLinearLayoutManager(this));
                                 // This first getValue builds the adapter with an empty list; the
                                 // screen shows no cards until the observer below receives data.
                                 cardList.setAdapter(this.adapterLazy.getValue());
                                 LiveData cards = AppDatabase.provider.getInstance(this).getCardDao().observeAllCards();
                                 MycardListChangeHandler changeHandler = new MycardListChangeHandler(this);
                                 // With the activity as owner, values arrive only while the screen
                                 // is at least started, and the observer is removed when the
                                 // activity is destroyed.
                                 cards.observe(this, new MycardObserverAdapter(changeHandler));
                                 View topView = this.getBinding().relTop;
                                 topView.setVisibility(View.VISIBLE);
                                 // getRegisterId must not return null here. A stored id of length
                                 // zero counts as no registration and takes the else branch.
                                 boolean noRegisterId = ContextKt.getRegisterId(this).length() == 0;
                                 if (!noRegisterId) {
                                    // The job runs in lifecycleScope, so it is cancelled when the
                                    // activity is destroyed. On this path the progress bar is left
                                    // visible.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MycardLoadJob(this).run(continuation));
                                    View loadingTopView = this.getBinding().relTop;
                                    // relTop was already made visible above; this path sets it
                                    // again.
                                    loadingTopView.setVisibility(View.VISIBLE);
                                 } else {
                                    // Without a register id no load runs, so the progress bar is
                                    // hidden at once.
                                    View progressView = this.getBinding().progress;
                                    progressView.setVisibility(View.GONE);
                                 }

                                 this.getBinding().imgBack.setOnClickListener(new MultiActionClickListener(this, 6));
                                 this.getBinding().btnSyncronization.setOnClickListener(new MainClickListener(6, this));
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

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Throws for any call before onCreate assigns binding, so it never returns null.
    */
   public final ActivityMycardBinding getBinding() {
      ActivityMycardBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return current;
   }
}
