/*
 * Wraps a Play services Status in the StatusException type and adds no behavior of its own.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class GoogleStatusException extends StatusException {
    public GoogleStatusException(Status status) {
        super(status);
    }
}
