/*
 * Starts the service screen for a chosen service header and passes the header text and its service
 * id as intent extras.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.content.Intent;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;

import app.card.ServiceHeader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenServiceCallback extends Lambda implements Function1 {
    public final ActivityServiceHome home;

    public OpenServiceCallback(ActivityServiceHome home) {
        super(1);
        this.home = home;
    }

    @Override
    public final Object invoke(Object it) {
        ServiceHeader header = (ServiceHeader) it;
        Intrinsics.checkNotNullParameter(header, "it");
        // The extra keys "header" and "serviceId" must match the names the started activity reads.
        // A null header has already thrown at the check above, so nothing starts.
        this.home.startActivity(new Intent(this.home, ActivityService.class)
                .putExtra("header", header.header)
                .putExtra("serviceId", header.serviceId));
        return kotlin.Unit.INSTANCE;
    }
}
