package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the upload success function to the task success-listener interface.
 */
public final class UploadResultForwarder implements com.google.android.gms.tasks.OnSuccessListener {
   public final Function1 callback;

   public UploadResultForwarder(UploadSuccessHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      callback.invoke(result);
   }
}
