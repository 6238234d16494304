package app.callbacks;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment$UploadPhotoCoroutine$SuccessHandler;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the upload success handler to the task success-listener interface, passing the result
 * through unchanged.
 */
public final class UploadResultForwarder2 implements d7.f_2 {
    public final Function1 callback;

    @Override
    public final void a(Object obj) {
        this.callback.invoke(obj);
    }

    public UploadResultForwarder2(ActivityPayment$UploadPhotoCoroutine$SuccessHandler successHandler) {
        this.callback = successHandler;
    }
}
