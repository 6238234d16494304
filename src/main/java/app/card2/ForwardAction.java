package app.card2;

import app.card.ProfileState;

import jb.Function1;
import kb.Intrinsics;
import kb.Lambda;
import za.Unit;

/**
 * Hands the profile state it is given to the fragment's deleteCard.
 */
public final class ForwardAction extends Lambda implements Function1 {
    public final SocialMediaLinkNewFragment owner;

    @Override
    public final Object invoke(Object obj) {
        ProfileState it = (ProfileState) obj;
        Intrinsics.f(it, "it");
        this.owner.deleteCard(it);
        return Unit.INSTANCE;
    }

    public ForwardAction(SocialMediaLinkNewFragment fragment) {
        super(1);
        this.owner = fragment;
    }
}
