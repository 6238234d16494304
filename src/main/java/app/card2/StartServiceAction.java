package app.card2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.card.ServiceHeader;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;

import jb.Function1;
import kb.Intrinsics;
import kb.Lambda;
import za.Unit;

/**
 * Opens the service screen for the header it is given. It passes the header text and service id as
 * the "header" and "serviceId" extras.
 */
public final class StartServiceAction extends Lambda implements Function1 {
    public final FragmentService owner;

    @Override
    public final Object invoke(Object obj) {
        ServiceHeader it = (ServiceHeader) obj;
        Intrinsics.f(it, "it");
        Fragment fragment = this.owner;
        FragmentActivity activity = fragment.P();
        // The receiving activity reads these two extras by these exact key names.
        fragment.startActivity(new Intent(activity, ActivityService.class).putExtra("header", it.headerText).putExtra("serviceId", it.serviceId));
        return Unit.INSTANCE;
    }

    public StartServiceAction(FragmentService fs) {
        super(1);
        this.owner = fs;
    }
}
