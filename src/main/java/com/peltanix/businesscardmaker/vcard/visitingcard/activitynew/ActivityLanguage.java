package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

import app.callbacks.ViewClickHandler;
import databinding.ActivityLanguageBinding;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Language picker screen. It keeps a fixed list of entries and wires only the continue button.
 */
public final class ActivityLanguage extends AppCompatActivity {
   public static final int ZERO_VALUE = 0;
   public ActivityLanguageBinding binding;
   /**
    * Each entry is (display name, label, code).
    */
   public final ArrayList<Triple<String, String, String>> languages;

   public ActivityLanguage() {
      // Filled in onCreate, which runs once per instance. A recreated activity starts with a new,
      // empty list, so entries are not duplicated.
      this.languages = new ArrayList<>();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_language, null, false);
      // Every view is looked up by hand; the id of the first missing one ends up in the exception
      int missingId = R.id.btnContinue;
      ExtendedFloatingActionButton btnContinue =
            (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnContinue);
      if (btnContinue != null) {
         missingId = R.id.imgBack;
         ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
         if (imgBack != null) {
            missingId = R.id.imgShare;
            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgShare);
            if (imgShare != null) {
               missingId = R.id.lineTop;
               LinearLayout lineTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lineTop);
               if (lineTop != null) {
                  missingId = R.id.relTop;
                  RelativeLayout relTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relTop);
                  if (relTop != null) {
                     missingId = R.id.txtTitle;
                     TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                     if (txtTitle != null) {
                        RelativeLayout root = (RelativeLayout) rootView;
                        // All six views go into the binding, but only the continue button gets a
                        // listener below.
                        this.binding = new ActivityLanguageBinding(root, btnContinue, imgBack, imgShare, lineTop, relTop, txtTitle);
                        this.setContentView(root);
                        this.languages.add(new Triple<>("English", "(Default)", "en"));
                        this.languages.add(new Triple<>("German", "(Default)", "en"));
                        this.languages.add(new Triple<>("Spanish", "(Default)", "en"));
                        this.languages.add(new Triple<>("French", "(Default)", "en"));
                        this.languages.add(new Triple<>("Japanish", "(Default)", "en"));
                        // Always non-null here because it was assigned just above. The check
                        // mirrors the uninitialised-property guard.
                        ActivityLanguageBinding current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ((ExtendedFloatingActionButton) current.btnContinue).setOnClickListener(new ViewClickHandler(0));
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. missingId names the first view that was missing.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
