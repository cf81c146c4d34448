/*
 * An unchecked exception that pairs an ErrorContext with the throwable that caused it.
 */
package unnamed;

public final class WrappedThrowable extends RuntimeException {
    public final ErrorContext info;
    public final Throwable cause;

    public WrappedThrowable(ErrorContext errorContext, Throwable th) {
        super(th);
        this.info = errorContext;
        this.cause = th;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        // Returns the stored field, which holds the same throwable passed to super(th).
        return this.cause;
    }
}
