/*
 * Passes each success result unchanged to the Kotlin function given at construction; unlike
 * ForwardingSuccessListener, it accepts any one-argument function.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class QrUploadResultForwarder implements com.google.android.gms.tasks.OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }

    public QrUploadResultForwarder(Function1 successHandler) {
        this.callback = successHandler;
    }
}
