/*
 * Shows a web page whose address comes from the starting Intent's "url" extra, on a screen with a
 * back button and a progress bar. onCreate inflates the layout, checks that each required child
 * view exists, builds a BrowserBinding from them and stores it in the field that getBinding
 * guards. It then loads the page, enables JavaScript and attaches a WebViewClient that passes the
 * progress bar to ContextKt.hideView when a page finishes and shows a short toast on a load error.
 * If any required view is missing, onCreate throws instead of showing the screen.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.cardutils.ContextKt;
import app.listeners.MultiActionClickListener;
import app.view.BrowserBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBrowser extends AppCompatActivity {
   /**
    * Set once in onCreate; read it through getBinding, which throws while it is still unset.
    */
   public BrowserBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_browser, null, false);
      // Every view is looked up by hand; the id of the first missing one ends up in the exception
      int missingId = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack != null) {
         missingId = R.id.progress;
         ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
         if (progress != null) {
            missingId = R.id.relTop;
            // relTop and txtTitle are only checked for presence; neither is passed into the
            // BrowserBinding.
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relTop) != null) {
               missingId = R.id.txtTitle;
               if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle) != null) {
                  missingId = R.id.web_view;
                  WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
                  if (webView != null) {
                     this.binding = new BrowserBinding((RelativeLayout) rootView, imgBack, progress, webView);
                     this.setContentView(this.getBinding().root);
                     BrowserBinding bindingLocal = this.getBinding();
                     // String.valueOf turns a missing extra (null) into the text "null", so
                     // loadUrl always receives a non-null string.
                     String url = String.valueOf(this.getIntent().getStringExtra("url"));
                     bindingLocal.webView.loadUrl(url);
                     this.getBinding().webView.requestFocus();
                     this.getBinding().webView.getSettings().setLightTouchEnabled(true);
                     this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
                     BrowserBinding webBinding = this.getBinding();
                     WebViewClient webClient = new WebViewClient() {
                        @Override
                        public final void onPageFinished(WebView view, String url) {
                           super.onPageFinished(view, url);
                           ProgressBar progressBar = ActivityBrowser.this.getBinding().progress;
                           ContextKt.hideView(progressBar);
                        }

                        @Override
                        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                           super.onPageStarted(view, url, favicon);
                        }

                        @Override
                        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                           super.onReceivedError(view, request, error);
                           Toast.makeText(ActivityBrowser.this, "error", Toast.LENGTH_SHORT).show();
                        }
                     };
                     webBinding.webView.setWebViewClient(webClient);
                     BrowserBinding clickBinding = this.getBinding();
                     MultiActionClickListener backListener = new MultiActionClickListener(this, 5);
                     clickBinding.imgBack.setOnClickListener(backListener);
                     return;
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. missingId then holds the id set just before that
      // lookup, so a layout without web_view fails with web_view's resource name in the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final BrowserBinding getBinding() {
      BrowserBinding current = this.binding;
      if (current == null) {
         // This call always throws for any access before onCreate has set binding, so getBinding
         // never returns null.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return current;
   }
}
