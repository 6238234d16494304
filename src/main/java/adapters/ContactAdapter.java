/*
 * Lists name/number pairs, each row with a colored card and two buttons, call and save contact.
 * The card and both buttons take the color string, parsed with Color.parseColor on every bind.
 * items and color are public and mutable and start as the given list and "#000000". After changing
 * them, a caller uses refresh() to redraw every row. Clicks go to NavClickRouter and
 * DialogActionListener, each given this adapter and the holder. onCallClick is set to null, while
 * onSaveClick holds ContactActionCallback.INSTANCE.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogActionListener;
import app.listeners.NavClickRouter;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ContactActionCallback;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import bindings.ItemPNameBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<Pair<String, String>> items;
    public final Function1<? super Pair<String, String>, Unit> onCallClick;
    public final Function1<? super Pair<String, String>, Unit> onSaveClick;
    public String color;


    /**
     * items is not null-checked here; a null list fails later, in getItemCount().
     */
    public ContactAdapter(ActivityPreview activity, ArrayList<Pair<String, String>> items) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = items;
        this.onCallClick = null;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so any
        // value later assigned to color must be in a form such as "#RRGGBB".
        this.color = "#000000";
        this.onSaveClick = ContactActionCallback.INSTANCE;
    }

    // Always throws; not meant to be used
    public ContactAdapter() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p_name, parent, false);
        int missingId = R.id.btnCall;
        ExtendedFloatingActionButton btnCall = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnCall);
        if (btnCall != null) {
            missingId = R.id.btnSaveContact;
            ExtendedFloatingActionButton btnSaveContact = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnSaveContact);
            if (btnSaveContact != null) {
                missingId = R.id.cardColor;
                CardView cardColor = (CardView) ViewBindings.findChildViewById(view, R.id.cardColor);
                if (cardColor != null) {
                    missingId = R.id.txtName;
                    TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                    if (txtName != null) {
                        missingId = R.id.txtNumber;
                        TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
                        if (txtNumber != null) {
                            LinearLayout root = (LinearLayout) view;
                            ItemPNameBinding binding = new ItemPNameBinding(root, btnCall, btnSaveContact, cardColor, txtName, txtNumber);
                            return new ContactViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;

        // Reads the row through the holder's current adapter position rather than the position
        // argument. The pair's first value becomes the name line and its second the number line.
        contactViewHolder.binding.txtName.setText(items.get(contactViewHolder.getAdapterPosition()).getFirst());
        String subtitle = items.get(contactViewHolder.getAdapterPosition()).getSecond();
        contactViewHolder.binding.txtNumber.setText(subtitle);
        // All three colored views parse the same string, so one bad color fails the bind of every
        // row.
        contactViewHolder.binding.cardColor.setCardBackgroundColor(android.graphics.Color.parseColor(color));
        contactViewHolder.binding.btnSaveContact.setBackgroundColor(android.graphics.Color.parseColor(color));

        contactViewHolder.binding.btnCall.setBackgroundColor(android.graphics.Color.parseColor(color));

        // Both listeners get the adapter and the holder, so they can work out which row was
        // clicked when the click happens.
        contactViewHolder.binding.btnCall.setOnClickListener(new NavClickRouter(10, this, holder));

        contactViewHolder.binding.btnSaveContact.setOnClickListener(new DialogActionListener(this, 3, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds every visible row; it is needed after replacing items or changing color, because
     * neither field tells the RecyclerView about the change.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ItemPNameBinding binding;

        public ContactViewHolder(ItemPNameBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
