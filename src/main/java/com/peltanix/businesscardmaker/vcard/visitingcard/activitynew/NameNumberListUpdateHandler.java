/*
 * Runs after the activity's list changes. It blinks the update button and then shows or hides the
 * no-data label depending on the adapter's items. The pair it receives is only null-checked and is
 * not otherwise used.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.cardutils.ContextKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameNumberListUpdateHandler extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends String>, Unit> {
    public final ActivityNameNumber activity;

    public NameNumberListUpdateHandler(ActivityNameNumber activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Pair<? extends String, ? extends String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The button blinks on every call, including when the list has just become empty.
        ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton) activity.getBinding().btnUpdate;
        Intrinsics.checkNotNullExpressionValue(btnUpdate, "this.binding.btnUpdate");
        activity.blink(btnUpdate);
        // The label shows exactly when the adapter has no rows left.
        if (activity.getAdapter().items.isEmpty()) {
            ContextKt.showView(activity.getBinding().txtNoData);
        } else {
            ContextKt.hideView(activity.getBinding().txtNoData);
        }
        return Unit.INSTANCE;
    }
}
