package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.app.Activity;
import android.content.Intent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the chosen image's path in the "path" extra and closes the store; the second half of
 * the pair is not passed back.
 */
public final class ImagePathResultHandler extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends String>, Unit> {
    public final ActivityImagesStore store;

    public ImagePathResultHandler(ActivityImagesStore store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Unit invoke(Pair<? extends String, ? extends String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent resultIntent = new Intent();
        resultIntent.putExtra("path", (String) it.getFirst());
        store.setResult(Activity.RESULT_OK, resultIntent);
        store.finish();
        return Unit.INSTANCE;
    }
}
