/*
 * Turns a one-argument Kotlin function call into a call on the owning fragment. invoke casts the
 * argument to SocialLink, rejects null, passes it to deleteSocialLink and returns Unit.
 */
package app.card2;

import app.card.SocialLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands the social link it is given to the fragment's deleteSocialLink.
 */
public final class DeleteSocialLinkAction extends Lambda implements Function1 {
    public final SocialMediaLinkNewFragment owner;

    @Override
    public final Object invoke(Object obj) {
        SocialLink it = (SocialLink) obj;
        // An argument that is not a SocialLink fails at the cast on the line above, before this
        // null check runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.deleteSocialLink(it);
        return Unit.INSTANCE;
    }

    public DeleteSocialLinkAction(SocialMediaLinkNewFragment fragment) {
        super(1);
        this.owner = fragment;
    }
}
