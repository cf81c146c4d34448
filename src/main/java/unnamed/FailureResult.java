/*
 * Wraps the Throwable behind a failure.
 */
package unnamed;

public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
