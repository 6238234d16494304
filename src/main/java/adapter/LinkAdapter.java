/*
 * Shows an editable list of (type, link) pairs in a RecyclerView and writes edits straight back
 * into the same list. Each row is inflated from item_social_media and wrapped in a LinkViewHolder.
 * Binding sets a hint and an icon from the pair's first value and the field text from its second.
 * A text listener replaces the pair at the row's current position on each keystroke, so the
 * caller's list holds the latest text without any save step. Delete taps go to DialogClickListener
 * along with this adapter and the holder.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.EmptyStringConsumer;
import android.view.LayoutInflater;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ItemSocialMediaBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the list the caller passed in, held directly, so edits made in the rows replace its
     * entries in place.
     */
    public final List<Pair<String, String>> links;
    /**
     * This is always EmptyStringConsumer.INSTANCE, because the constructor never takes a callback.
     */
    public final Function1<? super String, Unit> onLinkChanged;

    @Override
    public final int getItemCount() {
        // The row count follows the held list, so a caller that changes it from outside must
        // notify the adapter.
        return this.links.size();
    }

    public LinkAdapter(ActivityCardEdit activity, ArrayList<Pair<String, String>> linkList) {
        EmptyStringConsumer function1 = EmptyStringConsumer.INSTANCE;
        Intrinsics.checkNotNullParameter(activity, "activity");
        links = linkList;

        onLinkChanged = function1;
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final ItemSocialMediaBinding binding;

        public LinkViewHolder(ItemSocialMediaBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_media, parent, false);
        // i always holds the id of the view being looked up next, so when a lookup returns null
        // the thrown message names that exact view. For example, a missing imgIcon yields "Missing
        // required view with ID: " plus imgIcon's resource name.
        int i = R.id.editLink;
        TextInputEditText editLink = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.editLink);
        if (editLink != null) {
            i = R.id.imgDelete;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgDelete);
            if (imgDelete != null) {
                i = R.id.imgIcon;
                ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon);
                if (imgIcon != null) {
                    i = R.id.txtEdit;
                    TextInputLayout txtEdit = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.txtEdit);
                    if (txtEdit != null) {
                        ItemSocialMediaBinding binding = new ItemSocialMediaBinding((RelativeLayout) inflate, editLink, imgDelete, imgIcon, txtEdit);
                        return new LinkViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        LinkViewHolder holder = (LinkViewHolder) viewHolder;
        ItemSocialMediaBinding binding = holder.binding;
        // For a pair whose first value is "youtube", the hint reads "Enter youtube Link".
        binding.txtEdit.setHint("Enter " + this.links.get(holder.getAdapterPosition()).getFirst() + " Link");
        ImageView imgIcon = binding.imgIcon;
        String data = this.links.get(holder.getAdapterPosition()).getFirst();
        Intrinsics.checkNotNullParameter(data, "data");
        int hashCode = data.hashCode();

        // Unknown link types fall back to the facebook icon
        int iconRes = R.drawable.s_facebook;
        // The hash only narrows the choice, and equals then confirms the literal, so a string that
        // shares a hash but differs still gets the facebook icon. Only "youtube" and "insta"
        // change the default.
        if (hashCode != -991745245) {
            if (hashCode != 100360923) {
                if (hashCode == 497130182) {
                    data.equals("facebook");
                }
               iconRes = R.drawable.s_facebook;
            } else if (data.equals("insta")) {
                iconRes = R.drawable.s_instagram;
            }
        } else if (data.equals("youtube")) {
            iconRes = R.drawable.s_youtube;
        }

        imgIcon.setImageResource(iconRes);


        binding.imgDelete.setOnClickListener(new DialogClickListener(this, 1, viewHolder));
        TextView editLink = binding.editLink;
        ((TextInputEditText) editLink).setText((CharSequence) this.links.get(holder.getAdapterPosition()).getSecond());
        ((TextInputEditText) editLink).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                LinkAdapter linkAdapter = LinkAdapter.this;
                // The position is read when the text changes, not taken from the bound index, so
                // the edit lands on the row's current place in the list. The type is kept and only
                // the link text is replaced.
                linkAdapter.links.set(holder.getAdapterPosition(), new Pair<>(linkAdapter.links.get(holder.getAdapterPosition()).getFirst(), charSequence.toString()));
            }
        });
    }

}
