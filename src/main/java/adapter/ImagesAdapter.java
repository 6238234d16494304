package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cardutils.ContextKt;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ImageDeleteRequestHandler;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.ws;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid loaded with Glide. hideNext keeps the next button hidden even after an image finishes
 * loading.
 */
public final class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<za.e_2<String, String>> images;
    public final Activity activity;
    public final jb.l_2<? super za.e_2<String, String>, za.j_2> onImageClick;
    public boolean hideNext;

    /**
     * The images list is not null-checked, yet getItemCount dereferences it, so a null list fails
     * on the first layout pass.
     */
    public ImagesAdapter(ActivityImagesStore activity, ArrayList images, ImageDeleteRequestHandler onImageClick) {
        kb.i_2.f(activity, "activity");
        this.activity = activity;
        this.images = images;
        this.onImageClick = onImageClick;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final RecyclerView.ViewHolder h(RecyclerView parent) {
        kb.i_2.f(parent, "parent");
        View view = ws.h(parent, R.layout.item_images, parent, false);
        int i = R.id.btnNext;
        RelativeLayout btnNext = (RelativeLayout) b0.a_2.h(view, i);
        if (btnNext != null) {
            i = R.id.imgIcon;
            ImageView imgIcon = (ImageView) b0.a_2.h(view, i);
            if (imgIcon != null) {
                i = R.id.progress;
                ProgressBar progress = (ProgressBar) b0.a_2.h(view, i);
                if (progress != null) {
                    CardView root = (CardView) view;
                    mf1 ITEMIMAGEBINDING = new mf1(root, btnNext, imgIcon, progress);
                    return new ImageViewHolder(ITEMIMAGEBINDING);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ImageViewHolder holder = (ImageViewHolder)vh;
        mf1 binding = holder.binding;
        RelativeLayout nextView = (RelativeLayout) binding.w;
        kb.i_2.e(nextView, "holder.binding.btnNext");
        String lastPath = ContextKt.lastPath;
        // Next stays hidden (GONE) until ImageLoadListener reports a successful load. This also
        // resets recycled rows that showed it earlier.
        nextView.setVisibility(8);

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(this.images.get(position).v).g(c3.l_2.a)).d()).D(new ImageLoadListener(vh, this)).into((ImageView) binding.x);

        ((RelativeLayout) binding.w).setOnClickListener(new ImageClickListener(this, position));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final mf1 binding;

        public ImageViewHolder(mf1 binding) {
            super((CardView) binding.v);
            this.binding = binding;
        }
    }
}
