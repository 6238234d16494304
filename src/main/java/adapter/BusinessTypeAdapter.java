/*
 * Shows a list of business type names, one row each with a title and a select button.
 * onCreateViewHolder inflates the row and wraps its views in a binding. onBindViewHolder writes
 * the name and attaches an ActionClickListener of kind 0, which passes that name to onItemClick.
 * The row count follows the list size.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityBusinessType;
import android.view.LayoutInflater;
import com.google.android.material.button.MaterialButton;

import databinding.BusinessTypeItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BusinessTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public List<String> items;
   public final Function1<? super String, Unit> onItemClick;

   /**
    * The activity is only null-checked and is not stored. The list is kept by reference, so edits
    * the caller makes to it appear after a notify call. mList must be non-null, but onItemClick
    * may be null, in which case clicks do nothing.
    */
   public BusinessTypeAdapter(ActivityBusinessType activity, ArrayList<String> mList, Function1<? super String, Unit> onItemClick) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(mList, "mList");
      this.items = mList;
      this.onItemClick = onItemClick;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_type, parent, false);
      // Each required child is looked up in turn, and the first missing one throws
      // NullPointerException naming its resource, so the layout must contain both btnSelect and
      // txtTitle.
      MaterialButton btnSelect = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSelect);
      if (btnSelect != null) {
         TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
         if (txtTitle != null) {
            // The cast assumes the inflated root is a LinearLayout; it becomes the holder's
            // itemView.
            BusinessTypeItemBinding binding = new BusinessTypeItemBinding((LinearLayout)view, btnSelect, txtTitle);
            return new BusinessTypeViewHolder(binding);
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtTitle)));
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnSelect)));
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BusinessTypeAdapter.BusinessTypeViewHolder viewHolder = (BusinessTypeAdapter.BusinessTypeViewHolder)holder;
      String businessType = this.items.get(position);
      BusinessTypeItemBinding binding = viewHolder.binding;
      binding.txtTitle.setText(businessType);
      // Only the button is clickable, not the whole row. The name captured here is the bound
      // value, so the listener reports it even if the list changes later without a rebind.
      binding.btnSelect.setOnClickListener(new ActionClickListener(this, 0, businessType));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public final class BusinessTypeViewHolder extends RecyclerView.ViewHolder {
      public final BusinessTypeItemBinding binding;

      public BusinessTypeViewHolder(BusinessTypeItemBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
