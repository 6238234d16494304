/*
 * Handles the answer from the delete confirmation. Only the exact answer "ok" deletes: the pair's
 * first value is passed as the path and its second as the image name to deletePhotoFromFirebase.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageDeleteConfirmHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ActivityImagesStore store;
    public final Pair<String, String> pair;

    public ImageDeleteConfirmHandler(ActivityImagesStore store, Pair<String, String> pair) {
        super(1);
        this.store = store;
        this.pair = pair;
    }

    @Override
    public final Unit invoke(String answer) {
        Intrinsics.checkNotNullParameter(answer, "it");
        // The comparison is exact and case-sensitive, so "OK" or any other text deletes nothing.
        if (answer.equals("ok")) {
            Pair<String, String> pair = this.pair;
            String path = pair.getFirst();
            String imgName = pair.getSecond();
            store.deletePhotoFromFirebase(path, imgName);
        }
        return Unit.INSTANCE;
    }
}
