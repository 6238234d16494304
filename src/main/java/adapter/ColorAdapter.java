/*
 * Shows colour swatches and puts a tick on the selected one. Colours are stored as hex strings
 * without a leading '#'. The bind step adds the '#', paints the card, and shows the tick only at
 * selectedPosition. A tap goes to ColorClickListener, which changes selectedPosition, redraws all
 * rows and reports the chosen string.
 */
package adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityBgColor;
import android.view.LayoutInflater;

import databinding.ItemBgColorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public List<String> colors;
   /**
    * Index of the ticked swatch. It starts at 0, so the first colour shows as selected before any
    * tap. It is not range-checked, so a value outside the list just leaves every swatch unticked.
    */
   public int selectedPosition;
   public final Function1<? super String, Unit> onColorSelected;

   public ColorAdapter(ActivityBgColor activity, ArrayList<String> mList, Function1<? super String, Unit> onColorSelected) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(mList, "mList");
      this.colors = mList;
      this.selectedPosition = 0;
      this.onColorSelected = onColorSelected;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg_color, parent, false);
      ImageView imgTick = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTick);
      if (imgTick == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgTick)));
      } else {
         CardView card = (CardView)view;
         // The same CardView is passed as both root and card, so setting the card's colour colours
         // the whole row.
         ItemBgColorBinding binding = new ItemBgColorBinding(card, imgTick, card);
         return new ViewHolder(binding);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewHolder viewHolder = (ViewHolder)holder;
      // For example "FF8800" becomes "#FF8800". Color.parseColor accepts RRGGBB or AARRGGBB and
      // throws IllegalArgumentException for anything else, including an entry that already starts
      // with '#'.
      int color = Color.parseColor("#" + this.colors.get(position));
      ItemBgColorBinding binding = viewHolder.binding;
      binding.card.setCardBackgroundColor(color);
      Object tick = binding.imgTick;
      View imgTick = (ImageView)tick;
      Intrinsics.checkNotNullExpressionValue(imgTick, "holder.binding.imgTick");
      // Hidden first on every bind so a recycled view never keeps a tick from another position.
      imgTick.setVisibility(View.GONE);
      if (position == this.selectedPosition) {
         View selectedTick = (ImageView)tick;
         Intrinsics.checkNotNullExpressionValue(selectedTick, "holder.binding.imgTick");
         selectedTick.setVisibility(View.VISIBLE);
      }

      // The listener keeps the position captured at bind time. Each click calls
      // notifyDataSetChanged, which rebinds the rows and so renews these positions.
      holder.itemView.setOnClickListener(new ColorClickListener(this, position));
   }

   @Override
   public int getItemCount() {
      return this.colors.size();
   }

   /**
    * Redraws every row; call it after changing colors or selectedPosition from outside the
    * adapter.
    */
   public final void refresh() {
      notifyDataSetChanged();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      public final ItemBgColorBinding binding;

      public ViewHolder(ItemBgColorBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
