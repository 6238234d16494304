/*
 * Thrown when a required Feature is absent; the message is "Missing " plus String.valueOf, so null
 * gives "Missing null".
 */
package play.api.core;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
