package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the task success-listener interface, passing the result through unchanged.
 */
public final class SuccessForwarder implements com.google.android.gms.tasks.OnSuccessListener {
   public final Function1 callback;

   public SuccessForwarder(DeletePhotoSuccessHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      callback.invoke(result);
   }
}
