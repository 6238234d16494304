/*
 * Lists SocialLink objects, each row showing a network icon and a line of text. The icon comes
 * from the link's type, lowercased and matched against a fixed set of names, with the web icon as
 * the fallback. The link's title field decides the text and click handler. When title is "id", the
 * row shows the link value with ViewClickHandler(1). Otherwise it shows the type and uses
 * MultiActionClickListener, which holds the SocialLink.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import androidx.viewbinding.ViewBindings;

import bindings.ItemPSocialBinding;

import app.callbacks.ViewClickHandler;
import app.callbacks.MultiActionClickListener;

import app.card.SocialLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SocialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Not null-checked; a null list fails in getItemCount().
     */
    public final List<SocialLink> links;

    public final Function1<? super SocialLink, Unit> onItemClick = null;

    public SocialAdapter(ActivityPreview activity, ArrayList<SocialLink> links) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.links = links;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p_social, parent, false);
        int missingId = R.id.imgIcon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
        if (imgIcon != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
                LinearLayout root = (LinearLayout) view;
                ItemPSocialBinding binding = new ItemPSocialBinding(root, imgIcon, txtTitle);
                return new SocialViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialViewHolder socialViewHolder = (SocialViewHolder) holder;

        // Looks up the link through the holder's current adapter position rather than the position
        // argument.
        SocialLink profileState = links.get(socialViewHolder.getAdapterPosition());
        ImageView imageView = socialViewHolder.binding.imgIcon;
        String type = profileState.type;
        // A null type throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(type, "type");
        String lowerType = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerType, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // Icon of the link's network; anything unknown gets the web icon
        int icon;
        // The matching is exact after lowercasing. For example, "GitHub" becomes "github", matches
        // no case and gets n_web, as does "website".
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
            case "website":
            default:
                icon = R.drawable.n_web;
                break;
        }
        imageView.setImageResource(icon);

        // When the value kind is "id" the row shows the raw value with a simple listener; otherwise it
        // shows the type name and the listener gets the whole SocialLink.
        if (Intrinsics.areEqual(profileState.title, "id")) {
            TextView textView = socialViewHolder.binding.txtTitle;
            textView.setText(profileState.link);

            holder.itemView.setOnClickListener(new ViewClickHandler(1));
        } else {
            // Shows type as stored, not the lowercased form, so "YouTube" stays "YouTube".
            socialViewHolder.binding.txtTitle.setText(profileState.type);

            // The listener captures the SocialLink at bind time rather than the holder, so a click
            // acts on the object that was bound.
            holder.itemView.setOnClickListener(new MultiActionClickListener(this, 4, profileState));
        }
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public final class SocialViewHolder extends RecyclerView.ViewHolder {
        public final ItemPSocialBinding binding;

        public SocialViewHolder(ItemPSocialBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
