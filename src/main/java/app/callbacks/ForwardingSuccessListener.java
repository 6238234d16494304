/*
 * Adapts a Play Services success listener to a Kotlin function: each success result is passed
 * unchanged to the held DeletePhotoSuccessHandler.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class ForwardingSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }

    public ForwardingSuccessListener(DeletePhotoSuccessHandler deletePhotoSuccessHandler) {
        this.callback = deletePhotoSuccessHandler;
    }
}
