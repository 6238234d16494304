package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogActionListener;
import app.listeners.NavClickRouter;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview;
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ContactActionCallback;
import com.google.android.gms.internal.ads.ws;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import bindings.ActivityBgColorBinding;

import java.util.ArrayList;
import java.util.List;

import jb.Function1;

import kb.Intrinsics;

import za.Pair;
import za.Unit;

/**
 * Each row shows a name and number from a pair, with two buttons tinted the theme color.
 */
public final class ContactAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final Activity activity;
    public List<Pair<String, String>> items;
    public final Function1<? super Pair<String, String>, Unit> onCallClick;
    public final Function1<? super Pair<String, String>, Unit> onSaveClick;
    public String color;


    public ContactAdapter(ActivityPreview activity, ArrayList<Pair<String, String>> items) {
        Intrinsics.f(activity, "activity");
        this.activity = activity;
        this.items = items;
        this.onCallClick = null;
        this.color = "#000000";
        // onSaveClick is always the shared ContactActionCallback instance and onCallClick is
        // always null.
        this.onSaveClick = ContactActionCallback.INSTANCE;
    }

    // Always throws; not meant to be used
    public ContactAdapter() {
        throw null;
    }

    @Override
    public RecyclerView.b0_2 h(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        View view = ws.h(parent, R.layout.item_p_name, parent, false);
        // Lookup order matches missingId updates; the first absent view is named in the exception.
        int missingId = R.id.btnCall;
        ExtendedFloatingActionButton btnCall = (ExtendedFloatingActionButton) b0.a_2.h(view, R.id.btnCall);
        if (btnCall != null) {
            missingId = R.id.btnSaveContact;
            ExtendedFloatingActionButton btnSaveContact = (ExtendedFloatingActionButton) b0.a_2.h(view, R.id.btnSaveContact);
            if (btnSaveContact != null) {
                missingId = R.id.cardColor;
                CardView cardColor = (CardView) b0.a_2.h(view, R.id.cardColor);
                if (cardColor != null) {
                    missingId = R.id.txtName;
                    TextView txtName = (TextView) b0.a_2.h(view, R.id.txtName);
                    if (txtName != null) {
                        missingId = R.id.txtNumber;
                        TextView txtNumber = (TextView) b0.a_2.h(view, R.id.txtNumber);
                        if (txtNumber != null) {
                            LinearLayout root = (LinearLayout) view;
                            ActivityBgColorBinding binding = new ActivityBgColorBinding(root, btnCall, btnSaveContact, cardColor, txtName, txtNumber);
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
    public void g(RecyclerView.b0_2 holder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;

        ((TextView) contactViewHolder.binding.firstText).setText(items.get(contactViewHolder.c()).v);
        // The second value of the pair is the number shown beneath the name.
        String subtitle = items.get(contactViewHolder.c()).w;
        ((TextView) contactViewHolder.binding.secondText).setText(subtitle);
        ((CardView) contactViewHolder.binding.card).setCardBackgroundColor(android.graphics.Color.parseColor(color));
        ((ExtendedFloatingActionButton) contactViewHolder.binding.secondButton).setBackgroundColor(android.graphics.Color.parseColor(color));

        ((ExtendedFloatingActionButton) contactViewHolder.binding.firstButton).setBackgroundColor(android.graphics.Color.parseColor(color));

        ((ExtendedFloatingActionButton) contactViewHolder.binding.firstButton).setOnClickListener(new NavClickRouter(10, this));

        ((ExtendedFloatingActionButton) contactViewHolder.binding.secondButton).setOnClickListener(new DialogActionListener(this, 3, holder));
    }

    @Override
    public int d() {
        return items.size();
    }

    public final class ContactViewHolder extends RecyclerView.b0_2 {
        public final ActivityBgColorBinding binding;

        public ContactViewHolder(ActivityBgColorBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

}
