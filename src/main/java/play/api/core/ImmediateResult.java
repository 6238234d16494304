/*
 * Pending result that already holds its outcome, a Status cast to R at construction.
 */
package play.api.core;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediateResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public ImmediateResult(Status status) {
        super(null);
        result = (R)status;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        return this.result;
    }
}
