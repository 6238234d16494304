package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the upload success function to the d7.f_2 interface.
 */
public final class UploadResultForwarder implements d7.f_2 {
   public final Function1 callback;

   public UploadResultForwarder(UploadSuccessHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void a(Object result) {
      callback.invoke(result);
   }
}
