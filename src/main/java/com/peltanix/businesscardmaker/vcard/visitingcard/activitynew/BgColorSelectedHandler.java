/*
 * Takes a chosen color string and stores it as the activity's selected color. It then copies that
 * color into the card's bgColor and blinks the update button.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.card.Card;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BgColorSelectedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ActivityBgColor activity;

    public BgColorSelectedHandler(ActivityBgColor activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.setSelectedColor(it);
        Card card = activity.getMdCard();
        // The color is read back from the activity instead of using the argument directly, so the
        // card receives the value the activity now reports. A null value there fails the check.
        String color = activity.getSelectedColor();
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        card.bgColor = color;
        ExtendedFloatingActionButton btnUpdate = activity.getBinding().btnUpdate;
        Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
        activity.blink(btnUpdate);
        return Unit.INSTANCE;
    }
}
