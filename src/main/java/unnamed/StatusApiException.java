/*
 * Exception carrying the given Status, passed straight to its base class.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusApiException extends StatusBaseException {
    public StatusApiException(Status status) {
        super(status);
    }
}
