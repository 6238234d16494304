/*
 * Wraps a SocialAdapter and one SocialLink as a one-argument Kotlin function that takes a String
 * result. When that result is "ok", it passes the stored link to the adapter's onItemClick
 * callback. Any other string does nothing.
 */
package adapter;

import app.card.SocialLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoneCallback extends Lambda implements Function1 {
    public final SocialAdapter socialAdapter;
    public final SocialLink profileState;

    @Override
    public final Object invoke(Object obj) {
        String done = (String) obj;
        Intrinsics.checkNotNullParameter(done, "done");
        if (done.equals("ok")) {
            Function1 callback = this.socialAdapter.onItemClick;
            // onItemClick may be null, and in that case the call is skipped.
            if (callback != null) {
                callback.invoke(this.profileState);
            }
        }
        return Unit.INSTANCE;
    }

    public DoneCallback(SocialAdapter socialAdapter, SocialLink profileState) {
        super(1);
        this.socialAdapter = socialAdapter;
        this.profileState = profileState;
    }
}
