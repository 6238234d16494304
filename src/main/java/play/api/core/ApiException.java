/*
 * Checked exception carrying a Status; the message is the code, ": ", then the status message, so
 * code 16 with none gives "16: ".
 */
package play.api.core;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        super(
                status.getStatusCode()
                        + ": "
                        + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

}
