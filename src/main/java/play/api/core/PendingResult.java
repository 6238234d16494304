package play.api.core;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {


    /** Callback interface for delivering the result of an asynchronous operation. */
    public interface StatusCallback {

        /**
         * Receives the Status of the finished operation.
         */
        void onResult(Status status);
    }
}
