/*
 * Card callback that HomeFragment hands to CardAdapter: for a clicked Card it records the card's
 * ID as the current card in ContextKt, then starts NactivityHome for a result from the fragment.
 */
package app.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome;

import app.card.Card;

import app.cardutils.ContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeLauncher extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Card card = (Card) o;
        Intrinsics.checkNotNullParameter(card, "it");
        // The ID is stored before the launch; the Intent itself carries no extras.
        ContextKt.setCurrentCardId(card.cardId);
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        // Request code 10 comes back to HomeFragment.onActivityResult, which acts only on 111.
        fragment.startActivityForResult(new Intent(activity, NactivityHome.class), 10);
        return Unit.INSTANCE;
    }

    public HomeLauncher(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
