/*
 * Coroutine body that reads the picked image through the content resolver and uploads its bytes to
 * Firebase Storage at images/<cardId>.jpg, the path DeletePhotoCoroutine removes. On failure,
 * UploadErrorHandler offers a retry. On success, UploadSuccessHandler requests the download URL,
 * and that request's listener stores the URL in the card. The whole file is read into memory
 * before putBytes. The body never suspends, so it returns once the listeners are attached.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import java.io.BufferedInputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto$uploadImg$1", f = "ActivityUploadPhoto.kt", l = {}, m = "invokeSuspend")
public final class UploadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityUploadPhoto activity;
   public final Uri selectedImage;
   public final Dialog dialog;

   public UploadImageCoroutine(ActivityUploadPhoto activity, Uri uri, Dialog dialog, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.selectedImage = uri;
      this.dialog = dialog;
   }

   public UploadImageCoroutine(ActivityUploadPhoto activity, Uri uri, Dialog dialog) {
      this(activity, uri, dialog, null);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // create copies the uri and dialog into a new instance bound to the given continuation.
      Uri uri = this.selectedImage;
      Dialog dialog = this.dialog;
      return (Continuation) new UploadImageCoroutine(activity, uri, dialog, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         ActivityUploadPhoto activity = this.activity;
         com.google.firebase.storage.FirebaseStorage storage = activity.storage;
         // storage is checked before any file is read, so an unset property throws an error naming
         // "storage" and no stream is opened.
         if (storage != null) {
            com.google.firebase.storage.StorageReference reference = storage.getReference().child("images/" + activity.getMdCard().cardId + ".jpg");
            ContentResolver contentResolver = activity.getContentResolver();
            Uri uri = this.selectedImage;
            // openInputStream may throw a FileNotFoundException, which is rethrown unchanged
            // below, or may return null, which is handled after the if.
            InputStream stream = contentResolver.openInputStream(uri);
            byte[] bytes;
            if (stream != null) {
               try {
                  // The stream is wrapped in an 8192-byte buffer unless it is already buffered,
                  // then read fully into one array.
                  bytes = ByteStreamsKt.readBytes(stream instanceof BufferedInputStream
                          ? (BufferedInputStream) stream : new BufferedInputStream(stream, 8192));
               } catch (Throwable error) {
                  // On a read error the stream is closed with that error as the cause, so a
                  // failure in close is added as suppressed instead of hiding the read error,
                  // which is then rethrown.
                  try {
                     throw error;
                  } finally {
                     CloseableKt.closeFinally(stream, error);
                  }
               }
               // After a successful read the stream is closed with no cause, so an error from
               // close propagates.
               CloseableKt.closeFinally(stream, null);
            } else {
               bytes = null;
            }

            // A null stream leaves bytes null, and this check then throws a NullPointerException
            // before any upload starts.
            Intrinsics.checkNotNull(bytes);
            com.google.firebase.storage.UploadTask uploadTask = reference.putBytes(bytes);

            Dialog dialog = this.dialog;
            // Both listeners receive the same dialog, so whichever outcome fires is the one that
            // closes it or passes it on.
            uploadTask.addOnFailureListener(new UploadErrorHandler(dialog, activity, uri));
            uploadTask.addOnSuccessListener(new UploadResultForwarder(new UploadSuccessHandler(reference, activity, dialog)));
            return Unit.INSTANCE;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("storage");
            throw null;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves through sneakyThrow with its original type, so
         // callers see the real exception rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UploadImageCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invoke() {
      return invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
