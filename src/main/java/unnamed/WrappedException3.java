/*
 * Checked exception tagging a cause with an ErrorKind; the cause is also kept in a field that
 * getCause returns directly.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public final ErrorKind errorKind;
    public final Throwable cause;

    public WrappedException3(ErrorKind errorKind, Throwable cause) {
        super(cause);
        this.errorKind = errorKind;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
