/*
 * Success listener that routes a result by kind: 0 passes it to a Kotlin function, and any other
 * kind completes a TaskCompletionSource with it.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class SwitchingResultListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;

    @Override
    public final void onSuccess(Object result) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) target).invoke(result);
                break;
            default:
                ((com.google.android.gms.tasks.TaskCompletionSource) target).setResult(result);
                break;
        }
    }

    public final Object target;

    public SwitchingResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
