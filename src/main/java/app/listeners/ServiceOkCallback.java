/*
 * One-argument Kotlin function that runs the activity's service delete only when passed exactly
 * "ok"; other strings do nothing, null fails the Kotlin null check, and it always returns Unit.
 */
package app.listeners;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceOkCallback extends Lambda implements Function1 {
    public final ActivityService service;

    public ServiceOkCallback(ActivityService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Object invoke(Object result) {
        String answer = (String) result;
        Intrinsics.checkNotNullParameter(answer, "it");
        if (answer.equals("ok")) {
            service.apiServiceDelete();
        }
        return Unit.INSTANCE;
    }
}
