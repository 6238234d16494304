package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Success listener that forwards the result by kind: 0 calls a one-argument function, anything
 * else completes the other target.
 */
public final class SwitchingResultListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;

    @Override
    public final void onSuccess(Object obj) {
        Object target = this.target;
        // The target's type must match the kind, or the cast fails when the result arrives.
        switch (this.kind) {
            case 0:
                ((Function1) target).invoke(obj);
                break;
            default:
                ((com.google.android.gms.tasks.TaskCompletionSource) target).setResult(obj);
                break;
        }
    }

    public final Object target;

    public SwitchingResultListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
