/*
 * A CancellationException that carries an int code and a CancelReason, both fixed at construction,
 * and no message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ErrorCodeCancellation extends CancellationException {
    public final int code;
    public final CancelReason reason;

    public ErrorCodeCancellation(int i, CancelReason cancelReason) {
        this.code = i;
        this.reason = cancelReason;
    }
}
