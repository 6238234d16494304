/*
 * Callback that stores the ServiceHeader it receives as the owning FragmentService's
 * mdServiceHeader and returns Unit. A null header is rejected before the field changes.
 */
package app.card2;

import app.card.ServiceHeader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetHeaderAction extends Lambda<Unit> implements Function1<ServiceHeader, Unit> {
    public final FragmentService owner;

    @Override
    public final Unit invoke(ServiceHeader it) {
        Intrinsics.checkNotNullParameter(it, "header");
        FragmentService fs = this.owner;
        // getClass makes a null owner fail here, before the assignment.
        fs.getClass();
        fs.mdServiceHeader = it;
        return Unit.INSTANCE;
    }

    public SetHeaderAction(FragmentService fs) {
        super(1);
        this.owner = fs;
    }
}
