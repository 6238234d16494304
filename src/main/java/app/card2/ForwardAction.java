package app.card2;

import app.card.SocialLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands the profile state it is given to the fragment's deleteCard.
 */
public final class ForwardAction extends Lambda implements Function1 {
    public final SocialMediaLinkNewFragment owner;

    @Override
    public final Object invoke(Object obj) {
        SocialLink it = (SocialLink) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.deleteCard(it);
        return Unit.INSTANCE;
    }

    public ForwardAction(SocialMediaLinkNewFragment fragment) {
        super(1);
        this.owner = fragment;
    }
}
