/*
 * Card callback passed to CardAdapter: it stores the clicked card's ID as current in ContextKt,
 * then opens ActivityShare from HomeFragment without waiting for a result.
 */
package app.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare;

import app.card.Card;

import app.cardutils.ContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLauncher extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Card card = (Card) o;
        Intrinsics.checkNotNullParameter(card, "it");
        // The ID is stored before the start call; the Intent carries no extras.
        ContextKt.setCurrentCardId(card.cardId);
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        // Plain startActivity, so HomeFragment.onActivityResult is not called when this screen
        // closes.
        fragment.startActivity(new Intent(activity, ActivityShare.class));
        return Unit.INSTANCE;
    }

    public ShareLauncher(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
