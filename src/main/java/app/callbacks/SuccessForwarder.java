package app.callbacks;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.DeletePhotoSuccessHandler;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the d7.f_2 success interface, passing the result through unchanged.
 */
public final class SuccessForwarder implements d7.f_2 {
   public final Function1 callback;

   public SuccessForwarder(DeletePhotoSuccessHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void a(Object result) {
      callback.invoke(result);
   }
}
