/*
 * Cancellation exception carrying an integer code and an associated monitor object, with no
 * message passed to the base exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ReasonedCancellationException extends CancellationException {
    public final int code;
    public final PerformanceMonitor reason;

    public ReasonedCancellationException(int i, PerformanceMonitor performanceMonitor) {
        this.code = i;
        this.reason = performanceMonitor;
    }
}
