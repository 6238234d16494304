package app.card2;

import app.card.ServiceHeader;

import jb.Function1;
import kb.Intrinsics;
import kb.Lambda;
import za.Unit;

/**
 * Stores the header it is given as the service fragment's current header, with no other effect.
 */
public final class SetHeaderAction extends Lambda implements Function1 {
    public final FragmentService owner;

    @Override
    public final Object invoke(Object obj) {
        ServiceHeader it = (ServiceHeader) obj;
        Intrinsics.f(it, "header");
        FragmentService fs = this.owner;
        fs.getClass();
        fs.mdServiceHeader = it;
        return Unit.INSTANCE;
    }

    public SetHeaderAction(FragmentService fs) {
        super(1);
        this.owner = fs;
    }
}
