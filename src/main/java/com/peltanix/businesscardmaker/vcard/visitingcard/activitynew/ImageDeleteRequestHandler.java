/*
 * Before an image is deleted, checks every saved card in the local database. If no card refers to
 * the image, it asks for confirmation, and ImageDeleteConfirmHandler deletes on "ok". Otherwise it
 * shows a message whose dismissal EmptyStringConsumer ignores.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import app.card.Card;
import app.cardutils.ContextKt;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageDeleteRequestHandler extends Lambda<Unit> implements Function1<Pair<String, String>, Unit> {
    public final ActivityImagesStore store;

    public ImageDeleteRequestHandler(ActivityImagesStore store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Unit invoke(Pair<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean canDelete = true;
        Iterator<?> it = AppDatabase.provider.getInstance(store).getCardDao().getCards().iterator();
        while (it.hasNext()) {
            Object item = it.next();
            Card card = (Card) item;
            // A card uses the image when the pair's first value equals its cardLogo or its qrCode.
            // One match sets canDelete to false for good, and the scan continues without resetting
            // it.
            boolean isUsed = data.getFirst().equals(card.cardLogo) | data.getFirst().equals(card.qrCode);
            if (isUsed) {
                canDelete = false;
            }
        }
        if (canDelete) {
            ContextKt.showYesNoDialog(store, "Are you sure to delete?", new ImageDeleteConfirmHandler(store, data));
        } else {
            ContextKt.showSuccessDialog(store, "This Images used in any Card, Please remove their then delete!!!", EmptyStringConsumer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
