package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the upload success handler to the task success-listener interface, passing the result
 * through unchanged.
 */
public final class QrUploadResultForwarder implements com.google.android.gms.tasks.OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }

    public QrUploadResultForwarder(Function1 successHandler) {
        this.callback = successHandler;
    }
}
