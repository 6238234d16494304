// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult of play-services-base. That library is kept off
// the classpath because it also holds the sign-in classes, which are stand-ins here. Used only by the library copy
// play/api/core/ImmediateResult.java.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R extends Result> {
    /** apiClient: the GoogleApiClient the result belongs to, or null. */
    protected BasePendingResult(Object apiClient) {
    }

    /** The result to deliver when the call fails with status. */
    protected abstract R createFailedResult(Status status);
}
