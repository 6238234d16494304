/*
 * Lists saved cards, each row showing a name, a description and a logo plus several tappable
 * controls. onCreateViewHolder inflates the row and requires ten child views. onBindViewHolder
 * fills the text, loads the logo through Glide, and gives the row and each button its own listener
 * object, each holding this adapter and the row's Card. Those listeners reach back through the
 * adapter's public activity and callback fields: ItemClickListener kind 0 calls onEdit, and
 * RowClickListener kind 0 selects the card and opens the service home screen.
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
import com.google.android.material.button.MaterialButton;

import app.callbacks.MultiActionClickListener;
import databinding.CardItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.DialogActionListener;
import app.listeners.MultiClickListener;
import app.listeners.DialogClickListener;
import app.card.Card;

import java.util.ArrayList;

public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Activity activity;
   /**
    * Kept by reference, not copied; an index into this list is the adapter position of the row
    * that shows it.
    */
   public ArrayList<Card> cards;
   /**
    * Nullable per-card callbacks that listener objects read from this adapter; ItemClickListener,
    * for example, skips the edit action when onEdit is null.
    */
   public final Function1<? super Card, Unit> onShare;
   public final Function1<? super Card, Unit> onEdit;
   public final Function1<? super Card, Unit> onInquiry;

   /**
    * onEdit comes before onShare in this parameter list, unlike the field order, so callers must
    * pass the edit action as the third argument. The FragmentActivity is stored as a plain
    * Activity and used for image loading and for starting screens.
    */
   public CardAdapter(FragmentActivity activity, ArrayList<Card> cards, Function1<? super Card, Unit> onEdit, Function1<? super Card, Unit> onShare, Function1<? super Card, Unit> onInquiry) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = (Activity)activity;
      this.cards = cards;
      this.onEdit = onEdit;
      this.onShare = onShare;
      this.onInquiry = onInquiry;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_new, parent, false);
      // Views are looked up in a fixed order, and the first one missing throws
      // NullPointerException with its resource name, so any layout edit must keep every id checked
      // here.
      MaterialButton btnAddContent = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAddContent);
      if (btnAddContent != null) {
         MaterialButton btnEdite = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnEdite);
         if (btnEdite != null) {
            MaterialButton btnReport = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnReport);
            if (btnReport != null) {
               MaterialButton btnVisitor = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnVisitor);
               if (btnVisitor != null) {
                  // cardImg must exist in the layout but is not kept in the binding.
                  if ((CardView) ViewBindings.findChildViewById(view, R.id.cardImg) != null) {
                     // The cast assumes the inflated root is a CardView; it becomes the binding
                     // root and the holder's itemView.
                     CardView root = (CardView)view;
                     ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(view, R.id.imgProfile);
                     if (imgProfile != null) {
                        MaterialButton linePreview = (MaterialButton) ViewBindings.findChildViewById(view, R.id.linePreview);
                        if (linePreview != null) {
                           MaterialButton lineShare = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lineShare);
                           if (lineShare != null) {
                              TextView txtCardDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtCardDescription);
                              if (txtCardDescription != null) {
                                 TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                 if (txtTitle != null) {
                                    CardItemBinding binding = new CardItemBinding(root, btnAddContent, btnEdite, btnReport, btnVisitor, imgProfile, linePreview, lineShare, txtCardDescription, txtTitle);
                                    return new CardViewHolder(binding);
                                 } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtTitle)));
                                 }
                              } else {
                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtCardDescription)));
                              }
                           } else {
                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lineShare)));
                           }
                        } else {
                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linePreview)));
                        }
                     } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgProfile)));
                     }
                  } else {
                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cardImg)));
                  }
               } else {
                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnVisitor)));
               }
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnReport)));
            }
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnEdite)));
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnAddContent)));
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // checkNotNullExpressionValue throws if the list holds null at this index, before any cast
      // or field access.
      Object entry = this.cards.get(position);
      Intrinsics.checkNotNullExpressionValue(entry, "mList[position]");
      final Card card = (Card)entry;
      CardAdapter.CardViewHolder viewHolder = (CardAdapter.CardViewHolder)holder;
      CardItemBinding binding = viewHolder.binding;
      binding.txtTitle.setText(card.cardName);
      binding.txtCardDescription.setText(card.cardDescription);
      // The application context ties the load to the app's lifecycle rather than the activity's.
      // DiskCacheStrategy.ALL caches both the source and the resized image, and the ic_card
      // placeholder shows while the logo loads.
      com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(card.cardLogo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).fitCenter().placeholder(R.drawable.ic_card).into(binding.imgProfile);
      // DialogClickListener, MultiClickListener, DialogActionListener and MultiActionClickListener
      // come from app.listeners by import, while ItemClickListener, HeaderClickListener and
      // RowClickListener are this package's classes. Argument order differs by class: (adapter,
      // kind, card), (card, kind, adapter) or (adapter, card, kind). This DialogClickListener is
      // the imported one, not the same-named class in this package, whose kind 1 does something
      // else.
      viewHolder.itemView.setOnClickListener(new DialogClickListener(this, 1, card));
      // ItemClickListener kind 0 passes this card to onEdit when onEdit is set.
      binding.btnEdite.setOnClickListener(new ItemClickListener(this, card, 0));
      binding.lineShare.setOnClickListener(new MultiClickListener(this, 2, card));
      binding.linePreview.setOnClickListener(new DialogActionListener(card, 1, this));
      binding.btnReport.setOnClickListener(new HeaderClickListener(card, 0, this));
      binding.btnVisitor.setOnClickListener(new MultiActionClickListener(card, 1, this));
      // RowClickListener kind 0 records card.cardId as the selected card and starts
      // ActivityServiceHome from this adapter's activity.
      binding.btnAddContent.setOnClickListener(new RowClickListener(card, 0, this));
   }

   @Override
   public int getItemCount() {
      return this.cards.size();
   }

   public final class CardViewHolder extends RecyclerView.ViewHolder {
      public final CardItemBinding binding;

      public CardViewHolder(CardItemBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
