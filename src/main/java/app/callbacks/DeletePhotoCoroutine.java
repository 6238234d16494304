/*
 * Coroutine body that deletes the current card's image from Firebase Storage and attaches the
 * outcome listeners. The object path is images/<cardId>.jpg, the same path UploadImageCoroutine
 * writes to. On success, DeleteSuccessHandler clears the logo, saves the card and hands the dialog
 * to updateData. On failure, DeleteFailureHandler offers a retry that launches this coroutine
 * again. The body never suspends, so it returns Unit as soon as the listeners are attached, before
 * the delete finishes.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto$deletePhotoFireBAse$1", f = "ActivityUploadPhoto.kt", l = {}, m = "invokeSuspend")
public final class DeletePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityUploadPhoto activity;
   public final Dialog dialog;

   public DeletePhotoCoroutine(ActivityUploadPhoto activity, Dialog dialog, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.dialog = dialog;
   }

   public DeletePhotoCoroutine(ActivityUploadPhoto activity, Dialog dialog) {
      this(activity, dialog, null);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each launch needs its own state object, so create builds a new instance bound to the given
      // continuation that shares the same activity and dialog.
      return (Continuation) new DeletePhotoCoroutine(activity, dialog, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure result, before any storage work
      // starts.
      ResultKt.throwOnFailure(result);
      ActivityUploadPhoto activity = this.activity;
      com.google.firebase.storage.FirebaseStorage storage = activity.storage;
      // storage is a late-initialized property; if it was never set, the else branch throws an
      // error naming "storage" instead of failing later with a null dereference.
      if (storage != null) {
         com.google.firebase.storage.StorageReference reference = storage.getReference().child("images/" + activity.getMdCard().cardId + ".jpg");
         com.google.android.gms.tasks.Task<Void> task = reference.delete();
         Dialog dialog = this.dialog;
         // Success is delivered through the main-thread executor, while failure uses the task's
         // default.
         task.addOnSuccessListener(new SwitchingResultListener(0, new DeleteSuccessHandler(dialog, activity)));
         task.addOnFailureListener(new DeleteFailureHandler(dialog, activity));
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("storage");
         // Unreachable; the call above always throws, and this line only satisfies the compiler.
         throw null;
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a fresh instance for the scope and runs its body directly, with Unit as the resume
      // value.
      return ((DeletePhotoCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invoke() {
      return invokeSuspend(Unit.INSTANCE);
   }
}
