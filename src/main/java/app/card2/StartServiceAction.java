/*
 * Callback that opens ActivityService for the ServiceHeader it receives. It passes the header's
 * text under "header" and its id under "serviceId", starting from the owning FragmentService, so
 * the fragment must be attached.
 */
package app.card2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.card.ServiceHeader;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartServiceAction extends Lambda<Unit> implements Function1<ServiceHeader, Unit> {
    public final FragmentService owner;

    @Override
    public final Unit invoke(ServiceHeader it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Fragment fragment = this.owner;
        // requireActivity throws IllegalStateException if the fragment is detached when this
        // callback runs.
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(new Intent(activity, ActivityService.class).putExtra("header", it.header).putExtra("serviceId", it.serviceId));
        return Unit.INSTANCE;
    }

    public StartServiceAction(FragmentService fs) {
        super(1);
        this.owner = fs;
    }
}
