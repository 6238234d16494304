package play.api.core;

import com.google.android.gms.common.api.Status;

/**
 * Any operation outcome that carries a Status.
 */
public interface Result {

    /** Returns a Status describing the overall result of the operation. */
    Status getStatus();
}
