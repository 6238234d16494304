/*
 * Binds a chosen social entry to the ActivitySocial edit panel when it is called as a one-argument
 * Kotlin function. The entry is a Triple whose first value is a name and whose third value is an
 * icon resource id. The function hides the first panel and shows the second, then sets the icon
 * and picks an input hint from the name. It then writes the name into the title view and, as its
 * last step, stores the triple as the activity's selected item.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cardutils.ContextKt;

import kotlin.Triple;

public final class SocialItemBinder extends Lambda<Unit> implements Function1<Triple<String, String, Integer>, Unit> {
    public final ActivitySocial activity;

    public SocialItemBinder(ActivitySocial activity) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Triple<String, String, Integer> socialItem) {
        String hintText;
        // A null triple passed from Kotlin code fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(socialItem, "it");
        LinearLayout relFirst = activity.getBinding().relFirst;
        Intrinsics.checkNotNullExpressionValue(relFirst, "binding.relFirst");
        ContextKt.hideView(relFirst);
        LinearLayout relSecond = activity.getBinding().relSecond;
        Intrinsics.checkNotNullExpressionValue(relSecond, "binding.relSecond");
        ContextKt.showView(relSecond);
        activity.getBinding().imgIcon.setImageResource(socialItem.getThird());
        // The match is exact and case-sensitive. For example, "Facebook" is not "FaceBook", so it
        // falls to the default and leaves an empty hint. A null name would make the string switch
        // throw.
        switch (socialItem.getFirst()) {
            case "FaceBook":
                hintText = "https://www.facebook.com/your page";
                break;
            case "Twitter":
                hintText = "https://www.twitter.com/your page";
                break;
            case "LinkedIn":
                hintText = "https://www.linkedin.com/your page";
                break;
            case "Youtube":
                hintText = "https://www.youtube.com/your page";
                break;
            case "Instagram":
                hintText = "https://www.instagram.com/your page";
                break;
            case "Skype":
                hintText = "live:john_doe";
                break;
            case "Snapchat":
                hintText = "https://www.snapchat.com/your page";
                break;
            case "Line":
                hintText = "Enter Your Line id";
                break;
            case "WebSite":
                hintText = "https://www.yourwebsite.com";
                break;
            case "Dribbble":
                hintText = "https://dribbble.com/your page";
                break;
            case "Pinterest":
                hintText = "https://pinterest.com/your page";
                break;
            default:
                hintText = "";
                break;
        }
        activity.getBinding().editValue.setHint(hintText);
        activity.getBinding().txtName.setText(socialItem.getFirst());
        // The selection is recorded only after the views have been updated, so the activity holds
        // the triple now on screen.
        activity.setSelectedItem(socialItem);
        return Unit.INSTANCE;
    }
}
