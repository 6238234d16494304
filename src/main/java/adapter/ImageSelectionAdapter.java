package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cardutils.ContextKt;
import app.listeners.ClickRouter;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ImagePathResultHandler;
import com.google.android.gms.internal.ads.h70;
import com.google.android.gms.internal.ads.ws;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picker that marks the entry whose v equals selectedUrl. selectedUrl starts empty, so
 * nothing is ticked until it is set.
 */
public final class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public List<za.e_2<String, String>> images;
   public final Activity activity;
   public final jb.l_2<? super za.e_2<String, String>, za.j_2> onImageSelect;
   public String selectedUrl;

   public ImageSelectionAdapter(ActivityImagesStore activity, ArrayList images, ImagePathResultHandler onImageSelect) {
      kb.i_2.f(activity, "activity");
      this.activity = activity;
      this.images = images;
      this.onImageSelect = onImageSelect;
      this. selectedUrl = "";
   }

   @Override
   public final int getItemCount() {
      return images.size();
   }

   @Override
   public final RecyclerView.ViewHolder h(RecyclerView parent) {
      kb.i_2.f(parent, "parent");
      View view = ws.h(parent, R.layout.item_images_selection, parent, false);
      int i = R.id.btnNext;
      RelativeLayout btnNext = (RelativeLayout)b0.a_2.h(view, i);
      if (btnNext != null) {
         i = R.id.imgIcon;
         ImageView imgIcon = (ImageView)b0.a_2.h(view, i);
         if (imgIcon != null) {
            i = R.id.imgTick;
            RelativeLayout imgTick = (RelativeLayout)b0.a_2.h(view, i);
            if (imgTick != null) {
               i = R.id.progress;
               ProgressBar progress = (ProgressBar)b0.a_2.h(view, i);
               if (progress != null) {
                  CardView root = (CardView)view;
                  h70 BINDING = new h70(root, btnNext, imgIcon, imgTick, progress);
                  return new ImageSelectionAdapter.ImageSelectionViewHolder(BINDING);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      ImageSelectionAdapter.ImageSelectionViewHolder holder = (ImageSelectionAdapter.ImageSelectionViewHolder)vh;
      RelativeLayout layout;
      // Both branches set the tick, next visibility and listener every time, so a recycled holder
      // never keeps the previous row's state.
      if (kb.i_2.a(this.images.get(position).v, this.selectedUrl)) {
         layout = (RelativeLayout) holder.binding.y;
         kb.i_2.e(layout, "holder.binding.imgTick");
         RelativeLayout tickView = layout;
         String lastPath = ContextKt.lastPath;
         tickView.setVisibility(0);
         layout = (RelativeLayout) holder.binding.w;
         kb.i_2.e(layout, "holder.binding.btnNext");
         RelativeLayout nextView = layout;
         nextView.setVisibility(8);
         // On the selected row the button is GONE, but it still gets a listener through
         // ClickRouter with code 10 in place of the select handler.
         layout.setOnClickListener(new ClickRouter(10,this));
      } else {
         layout = (RelativeLayout) holder.binding.y;
         kb.i_2.e(layout, "holder.binding.imgTick");
         RelativeLayout tickView = layout;
         String lastPath = ContextKt.lastPath;
         tickView.setVisibility(8);
         layout = (RelativeLayout) holder.binding.w;
         kb.i_2.e(layout, "holder.binding.btnNext");
         RelativeLayout nextView = layout;
         nextView.setVisibility(0);
         layout.setOnClickListener(new ImageSelectClickListener(this,position));
      }

       ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(this.images.get(position).v).g(c3.l_2.a)).d()).D(new ImageSelectionLoadListener(vh)).into((ImageView) holder.binding.x);
   }

   public final class ImageSelectionViewHolder extends RecyclerView.ViewHolder {
      public final h70 binding;

      public ImageSelectionViewHolder(h70 binding) {
         super((CardView) binding.v);
         this.binding = binding;
      }
   }
}
