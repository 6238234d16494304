/*
 * Ends the country-code screen with a result. The chosen pair's two strings go into the "first"
 * and "second" extras of an OK result, and the activity then finishes so the caller receives them.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.app.Activity;
import android.content.Intent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeResultHandler extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends String>, Unit> {
    public final ActivityCountryCode activity;

    public CountryCodeResultHandler(ActivityCountryCode activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Pair<? extends String, ? extends String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent i = new Intent();
        i.putExtra("first", it.getFirst());
        i.putExtra("second", it.getSecond());
        // setResult must run before finish. Otherwise the caller receives a cancelled result
        // without these extras.
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
        return Unit.INSTANCE;
    }
}
