/*
 * Shows SocialLink entries in a RecyclerView as cards with a type header, the link text and a
 * platform icon. onCreateViewHolder inflates item_social_media_new and checks each required child
 * before building a SocialViewHolder. onBindViewHolder fills the texts, picks the icon from the
 * type string and installs a delete handler. The onItemClick function stored here is the callback
 * that DoneCallback fires with a link when it receives "ok".
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import android.view.LayoutInflater;

import app.card.SocialLink;
import databinding.SocialItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SocialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the activity passed in; the constructor throws if it is null.
     */
    public final Activity activity;
    /**
     * This may be null, and DoneCallback checks for that before calling it.
     */
    public final Function1<? super SocialLink, Unit> onItemClick;
    /**
     * Public and not final, so the caller can swap the list. The count and each bind read it
     * directly every time.
     */
    public List<SocialLink> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_media_new, parent, false);
        // i names the view being looked up, so when imgDelete, imgIcon, txtHeader or txtLink is
        // absent, the exception reports that view's resource name.
        int i = R.id.imgDelete;
        ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgDelete);
        if (imgDelete != null) {
            i = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon);
            if (imgIcon != null) {
                i = R.id.txtHeader;
                TextView txtHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtHeader);
                if (txtHeader != null) {
                    i = R.id.txtLink;
                    TextView txtLink = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtLink);
                    if (txtLink != null) {
                        SocialItemBinding binding = new SocialItemBinding((CardView) inflate, imgDelete, imgIcon, txtHeader, txtLink);
                        return new SocialViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int icon;
        SocialViewHolder socialViewHolder = (SocialViewHolder) holder;
        // Uses the position argument RecyclerView supplies for this bind.
        SocialLink profileState = this.items.get(position);
        SocialItemBinding binding = socialViewHolder.binding;
        // The type string serves both as the header text and as the key for choosing the icon.
        binding.txtHeader.setText(profileState.type);
        binding.txtLink.setText(profileState.link);
        ImageView imgIcon = binding.imgIcon;
        // Throws if the type is null, before the switch would dereference it.
        Intrinsics.checkNotNullParameter(profileState.type, "data");
        // Unknown platforms fall back to the facebook icon
        switch (profileState.type.hashCode()) {
            // Each case only narrows by hash, and equals then confirms the exact, case-sensitive
            // name. So "website" or "Website" ends with the facebook icon, while "WebSite" gets
            // n_web.
            case -1406931813:
                if (!profileState.type.equals("WebSite")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_web;
                    break;
                }
            case -552193920:
                if (!profileState.type.equals("Dribbble")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_dribbble;
                    break;
                }
            case 2368532:
                if (!profileState.type.equals("Line")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_line;
                    break;
                }
            case 79959734:
                if (!profileState.type.equals("Skype")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_skype;
                    break;
                }
            case 349041218:
                if (!profileState.type.equals("Snapchat")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_snap;
                    break;
                }
            case 561774310:
                // Every outcome here is n_facebook, the same icon as the default.
                profileState.type.equals("Facebook");
                icon = R.drawable.n_facebook;
                break;
            case 672908035:
                if (!profileState.type.equals("Youtube")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_youtube;
                    break;
                }
            case 748307027:
                if (!profileState.type.equals("Twitter")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_twitter;
                    break;
                }
            case 1259335998:
                if (!profileState.type.equals("LinkedIn")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_linkedin;
                    break;
                }
            case 2002933626:
                if (!profileState.type.equals("Pinterest")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_pinterest;
                    break;
                }
            case 2032871314:
                if (!profileState.type.equals("Instagram")) {
                    icon = R.drawable.n_facebook;
                    break;
                } else {
                    icon = R.drawable.n_instagram;
                    break;
                }
            // Types that match none of the listed hashes land here.
            default:
                icon = R.drawable.n_facebook;
                break;
        }
        imgIcon.setImageResource(icon);
        // ActionClickListener receives the adapter and this row's SocialLink object itself, rather
        // than an index.
        binding.imgDelete.setOnClickListener(new ActionClickListener(this, 3, profileState));
    }

    /**
     * The list is a raw ArrayList that is expected to hold SocialLink items. Anything else fails
     * when cast in onBindViewHolder.
     */
    public SocialAdapter(FragmentActivity activity, ArrayList<SocialLink> items, final Function1 onItemClick) {
        // activity must be non-null, while items and onItemClick are stored as given without
        // checks.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final class SocialViewHolder extends RecyclerView.ViewHolder {
        public final SocialItemBinding binding;

        public SocialViewHolder(SocialItemBinding binding) {
            // The card root becomes itemView, which RecyclerView reuses across positions.
            super(binding.root);
            this.binding = binding;
        }
    }
}
