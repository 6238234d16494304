/*
 * ApiException subtype that passes its Status on unchanged.
 */
package play.api.core;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiException {

    public StatusException(Status status) {
        super(status);
    }
}
