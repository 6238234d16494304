/*
 * Lists SaveCard entries, each showing a title, a description, a "#" business tag and a logo
 * loaded with Glide. Tapping the save area starts an ActionClickListener with code 2 and the card.
 * Tapping the whole row starts a DialogClickListener with the card, code 2 and this adapter.
 * onItemClicked is the ConfirmDeleteCallback given by the activity and is not called within this
 * class. setItems swaps in a whole new list and redraws every row.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySaveCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ConfirmDeleteCallback;
import android.view.LayoutInflater;

import databinding.ItemSaveCardOfflineBinding;
import app.listeners.DialogClickListener;
import app.card.SaveCard;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class SaveCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its application context is used for image loading.
     */
    public final Activity activity;
    /**
     * setItems keeps the passed list itself, not a copy.
     */
    public List<SaveCard> items;
    public final Function1<? super SaveCard, Unit> onItemClicked;

    public SaveCardAdapter(ActivitySaveCard activity, ArrayList<SaveCard> items, ConfirmDeleteCallback onItemClicked) {
        super();
        this.activity = activity;
        this.items = items;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged because no per-row difference is
     * computed, so every visible row is rebound.
     */
    public final void setItems(ArrayList<SaveCard> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_save_card_offline, viewGroup, false);
        // id tracks the child being looked up so the exception names the first one missing; all
        // seven children are required and the root must be a CardView.
        int id = R.id.imgCard;
        final CardView imgCard = (CardView) ViewBindings.findChildViewById(view, R.id.imgCard);
        if (imgCard != null) {
            id = R.id.imgLogo;
            final ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo);
            if (imgLogo != null) {
                id = R.id.lineSave;
                final LinearLayout lineSave = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineSave);
                if (lineSave != null) {
                    id = R.id.txtBusinessType;
                    final TextView txtBusinessType = (TextView) ViewBindings.findChildViewById(view, R.id.txtBusinessType);
                    if (txtBusinessType != null) {
                        id = R.id.txtCardDesc;
                        final TextView txtCardDesc = (TextView) ViewBindings.findChildViewById(view, R.id.txtCardDesc);
                        if (txtCardDesc != null) {
                            id = R.id.txtCardName;
                            final TextView txtCardName = (TextView) ViewBindings.findChildViewById(view, R.id.txtCardName);
                            if (txtCardName != null) {
                                id = R.id.txtPreview;
                                final TextView txtPreview = (TextView) ViewBindings.findChildViewById(view, R.id.txtPreview);
                                if (txtPreview != null) {
                                    final CardView root = (CardView) view;
                                    final ItemSaveCardOfflineBinding inflate = new ItemSaveCardOfflineBinding(root, imgCard, imgLogo, lineSave, txtBusinessType, txtCardDesc, txtCardName, txtPreview);
                                    return new SaveCardViewHolder(inflate);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final SaveCardViewHolder saveCardViewHolder = (SaveCardViewHolder)viewHolder;
        // Uses the bind position n directly, unlike the adapters that read getAdapterPosition.
        final SaveCard saveCard = this.items.get(n);
        final ItemSaveCardOfflineBinding binding = saveCardViewHolder.binding;
        (binding.txtCardName).setText(saveCard.title);
        (binding.txtCardDesc).setText((CharSequence)saveCard.description);
        final TextView txtBusinessType = binding.txtBusinessType;
        // Builds the tag as "#" followed by businessType, so "Cafe" shows as "#Cafe" and a null
        // value shows as "#null".
        final StringBuilder sb = new StringBuilder("#");
        sb.append(saveCard.businessType);
        txtBusinessType.setText((CharSequence)sb.toString());
        // Glide is tied to the application context, so the load is not cancelled with the
        // activity. ALL caches both the original and the resized image on disk, and ic_logo shows
        // while loading.
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext())
                .load(saveCard.logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().placeholder(R.drawable.ic_logo).into(binding.imgLogo);
        (binding.lineSave).setOnClickListener(new ActionClickListener(this, 2, saveCard));
        // Each bind makes new listeners bound to this row's SaveCard.
        viewHolder.itemView.setOnClickListener(new DialogClickListener(saveCard, 2, this));
    }

    public final class SaveCardViewHolder extends RecyclerView.ViewHolder {
        public final ItemSaveCardOfflineBinding binding;

        public SaveCardViewHolder(final ItemSaveCardOfflineBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
