package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import com.google.android.gms.internal.ads.a60;
import com.google.android.gms.internal.ads.ws;

import app.callbacks.ViewClickHandler;
import app.callbacks.MultiActionClickListener;

import app.card.ProfileState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jb.Function1;

import kb.Intrinsics;

import za.Unit;

/**
 * Shows social links with an icon chosen from the link type.
 */
public final class SocialAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final Activity activity;
    public final List<ProfileState> links;

    public final Function1<? super ProfileState, Unit> onItemClick = null;

    public SocialAdapter(ActivityPreview activity, ArrayList<ProfileState> links) {
        Intrinsics.f(activity, "activity");
        this.activity = activity;
        this.links = links;
    }

    @Override
    public RecyclerView.b0_2 h(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        View view = ws.h(parent, R.layout.item_p_social, parent, false);
        int missingId = R.id.imgIcon;
        ImageView imgIcon = (ImageView) b0.a_2.h(view, R.id.imgIcon);
        if (imgIcon != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) b0.a_2.h(view, R.id.txtTitle);
            if (txtTitle != null) {
                LinearLayout root = (LinearLayout) view;
                a60 binding = new a60(root, imgIcon, txtTitle, 4);
                return new SocialViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void g(RecyclerView.b0_2 holder, int position) {
        SocialViewHolder socialViewHolder = (SocialViewHolder) holder;

        ProfileState profileState = links.get(socialViewHolder.c());
        ImageView imageView = (ImageView) socialViewHolder.binding.x;
        // type must be non-null and is lower-cased with Locale.ROOT so matching does not depend on
        // the device locale; for example "YouTube" becomes "youtube".
        String type = profileState.type;
        Intrinsics.f(type, "type");
        String lowerType = type.toLowerCase(Locale.ROOT);
        Intrinsics.e(lowerType, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // Icon of the link's network; anything unknown gets the web icon
        int icon;
        switch (lowerType) {
            case "youtube":
                icon = R.drawable.n_youtube;
                break;
            case "twitter":
                icon = R.drawable.n_twitter;
                break;
            case "dribbble":
                icon = R.drawable.n_dribbble;
                break;
            case "pinterest":
                icon = R.drawable.n_pinterest;
                break;
            case "line":
                icon = R.drawable.n_line;
                break;
            case "instagram":
                icon = R.drawable.n_instagram;
                break;
            case "skype":
                icon = R.drawable.n_skype;
                break;
            case "snapchat":
                icon = R.drawable.n_snap;
                break;
            case "facebook":
                icon = R.drawable.n_facebook;
                break;
            case "linkedin":
                icon = R.drawable.n_linkedin;
                break;
            // "website" and any unlisted type, including one that is only misspelled, share the
            // web icon.
            case "website":
            default:
                icon = R.drawable.n_web;
                break;
        }
        imageView.setImageResource(icon);

        // When valueType is "id" the row shows the raw value with a simple listener; otherwise it
        // shows the type name and the listener gets the whole ProfileState.
        if (Intrinsics.a(profileState.valueType, "id")) {
            TextView textView = (TextView) socialViewHolder.binding.y;
            textView.setText(profileState.value);

            holder.a.setOnClickListener(new ViewClickHandler(1));
        } else {
            ((TextView) socialViewHolder.binding.y).setText(profileState.type);

            holder.a.setOnClickListener(new MultiActionClickListener(this, 4, profileState));
        }
    }

    @Override
    public int d() {
        return links.size();
    }

    public final class SocialViewHolder extends RecyclerView.b0_2 {
        public final a60 binding;

        public SocialViewHolder(a60 binding) {
            super((LinearLayout) binding.w);
            this.binding = binding;
        }
    }
}
