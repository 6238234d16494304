/*
 * Coroutine body that deletes the card's image file from Firebase Storage and wires the outcome to
 * callbacks. Success goes through ForwardingSuccessListener to DeletePhotoSuccessHandler, and
 * failure goes to PhotoDeleteFailureListener; both share the same loading dialog. The body has no
 * suspension point: it only starts the delete and registers listeners, so it returns Unit at once
 * and the outcome arrives later.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment$deletePhotoFireBAse$1", f = "ActivityPayment.kt", l = {}, m = "invokeSuspend")
public final class DeleteQrCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityPayment payment;
    public final Dialog dialog;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteQrCodeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before doing any work.
        ResultKt.throwOnFailure(result);
        ActivityPayment activityPayment = this.payment;
        com.google.firebase.storage.FirebaseStorage storage = activityPayment.storage;
        // storage is a late-initialised field on the activity; reading it before it is set throws
        // instead of continuing.
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storage");
            throw null;
        }
        // The object path is built from the card id; for example, card id 42 deletes
        // "qrCode/42.jpg".
        com.google.android.gms.tasks.Task<Void> deleteTask = storage.getReference().child("qrCode/" + activityPayment.getMdCard().cardId + ".jpg").delete();
        Dialog dialog = this.dialog;
        DeletePhotoSuccessHandler successHandler = new DeletePhotoSuccessHandler(dialog, activityPayment);
        ForwardingSuccessListener successListener = new ForwardingSuccessListener(successHandler);
        // The success listener runs on the main-thread executor; the failure listener uses the
        // task's default.
        deleteTask.addOnSuccessListener(successListener);
        deleteTask.addOnFailureListener(new PhotoDeleteFailureListener(dialog, activityPayment));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same activity and dialog; the value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new DeleteQrCodeCoroutine(this.payment, this.dialog, (Continuation) completion);
    }

    public DeleteQrCodeCoroutine(ActivityPayment activityPayment, Dialog dialog, Continuation<? super DeleteQrCodeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.payment = activityPayment;
        this.dialog = dialog;
    }

    public DeleteQrCodeCoroutine(ActivityPayment activityPayment, Dialog dialog) {
        this(activityPayment, dialog, null);
    }

    // Runs the body directly with Unit, without going through create.
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
