/*
 * Lists Card search results. Each row has a name, a description, a "#" business tag, a
 * Glide-loaded logo and a save button whose look shows whether the card is already saved. That
 * status comes from a database lookup of saved cards with the same cardId, run on every bind. Save
 * taps go to ItemClickListener with this adapter, the card and code 1. Row taps go to
 * MultiClickListener with the card, code 3 and this adapter. onItemClicked is stored but not
 * called within this class.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import android.view.LayoutInflater;

import databinding.ItemSearchBinding;
import app.listeners.MultiClickListener;
import app.card.Card;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a search result adapter.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the context for both image loading and the database.
     */
    public final Activity activity;
    public List<Card> items;
    public final Function1<? super Card, Unit> onItemClicked;

    public SearchResultAdapter(Activity activity, ArrayList<Card> mList, Function1<? super Card, Unit> onItemClicked) {
        super();
        this.activity = activity;
        this.items = mList;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        // id tracks the child being looked up so the exception names the first one missing;
        // imgCard is only checked, not kept in the binding, and the root must be a CardView.
        int id = R.id.imgCard;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.imgCard) != null) {
            id = R.id.imgIcon;
            final ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
            if (imgIcon != null) {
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
                                    id = R.id.txtPreviewTitle;
                                    final TextView txtPreviewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtPreviewTitle);
                                    if (txtPreviewTitle != null) {
                                        final CardView root = (CardView) view;
                                        final ItemSearchBinding inflate = new ItemSearchBinding(root, imgIcon, imgLogo, lineSave, txtBusinessType, txtCardDesc, txtCardName, txtPreviewTitle);
                                        return new SearchViewHolder(inflate);
                                    }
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
        final SearchViewHolder searchViewHolder = (SearchViewHolder)viewHolder;
        // Reads the card at the bind position n rather than at the holder's adapter position.
        final Card card = this.items.get(n);
        final ItemSearchBinding binding = searchViewHolder.binding;
        (binding.txtCardName).setText((CharSequence) card.cardName);
        (binding.txtCardDesc).setText((CharSequence) card.cardDescription);
        final TextView txtBusinessType = binding.txtBusinessType;
        // Tag text is "#" plus businessType; for example, "Bakery" becomes "#Bakery".
        final StringBuilder sb = new StringBuilder("#");
        sb.append(card.businessType);
        txtBusinessType.setText((CharSequence)sb.toString());
        final Context context = this.activity;
        // The application context keeps the load off the activity's lifecycle. ALL caches original
        // and resized images on disk, and ic_logo_full shows while loading.
        com.bumptech.glide.Glide.with(context.getApplicationContext())
                .load(card.cardLogo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().placeholder(R.drawable.ic_logo_full).into(binding.imgLogo);
        // Counts saved entries for this cardId through AppDatabase.provider; the query runs each
        // time a row is bound.
        final int size = AppDatabase.provider.getInstance(context).getRegisterDao().getSaveCardsByCardId(card.cardId).size();
        // Zero saved entries shows the pink border, the bookmark icon and "Save card". A count of
        // one or more shows the filled red border, the tick and "Already save". Both branches set
        // every view because holders are recycled.
        if (size == 0) {
            (binding.lineSave).setBackgroundResource(R.drawable.boder_pink_round);
            (binding.imgIcon).setImageResource(R.drawable.ic_bookmark);
            binding.txtPreviewTitle.setText("Save card");
        }
        else {
            (binding.lineSave).setBackgroundResource(R.drawable.boder_red_round_full);
            (binding.imgIcon).setImageResource(R.drawable.ic_tick);
            binding.txtPreviewTitle.setText("Already save");
        }
        (binding.lineSave).setOnClickListener(new ItemClickListener(this, card, 1));
        viewHolder.itemView.setOnClickListener(new MultiClickListener(card, 3, this));
    }

    /**
     * Holds the binding so bind reads views directly.
     */
    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchBinding binding;

        public SearchViewHolder(final ItemSearchBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
