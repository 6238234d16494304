/*
 * Shows a list of titled rows with an icon, built from triples whose first element is the title
 * and whose third is a drawable resource id. onCreateViewHolder inflates the row and requires
 * three child views. onBindViewHolder sets the title and icon and makes the whole row clickable.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import android.view.LayoutInflater;

import databinding.TypeItemBinding;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.DialogClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row list of (title, second value, icon resource id) entries; the second element is never read
 * here. Clicks go through a DialogClickListener built with kind 3 and the row's entry.
 */
public final class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Kept by reference, not copied. Each third element must be a valid drawable resource id,
    * because it is passed straight to setImageResource.
    */
   public List<Triple<String, String, Integer>> items;
   public final Function1<? super Triple<String, String, Integer>, Unit> onItemClick;

   /**
    * The activity is only null-checked and is not stored; mList must be non-null, while
    * onItemClick may be null.
    */
   public TypeAdapter(ActivitySocial activity, ArrayList<Triple<String, String, Integer>> mList, Function1<? super Triple<String, String, Integer>, Unit> onItemClick) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(mList, "mList");
      this.items = mList;
      this.onItemClick = onItemClick;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
      // Views are looked up in the order imgIcon, imgNext, txtTitle, and the first one missing
      // throws NullPointerException naming its resource. imgNext is kept in the binding but is
      // never changed during bind.
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
      if (imgIcon != null) {
         ImageView imgNext = (ImageView) ViewBindings.findChildViewById(view, R.id.imgNext);
         if (imgNext != null) {
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
               // The cast assumes the inflated root is a CardView; it becomes the holder's
               // itemView.
               TypeItemBinding binding = new TypeItemBinding((CardView)view, imgIcon, imgNext, txtTitle);
               return new TypeViewHolder(binding);
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtTitle)));
            }
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgNext)));
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgIcon)));
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TypeAdapter.TypeViewHolder viewHolder = (TypeAdapter.TypeViewHolder)holder;
      Triple<String, String, Integer> item = this.items.get(position);
      TypeItemBinding binding = viewHolder.binding;
      binding.txtTitle.setText(item.getFirst());
      // The Integer is unboxed here, so a null third element throws NullPointerException.
      binding.imgIcon.setImageResource(item.getThird());
      // The single-type import of app.listeners.DialogClickListener takes precedence over this
      // package's class of the same name, so the imported class decides what kind 3 does.
      viewHolder.itemView.setOnClickListener(new DialogClickListener(this, 3, item));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public final class TypeViewHolder extends RecyclerView.ViewHolder {
      public final TypeItemBinding binding;

      public TypeViewHolder(TypeItemBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
