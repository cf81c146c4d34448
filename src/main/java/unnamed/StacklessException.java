/*
 * Throwable carrying an int flags value that fillInStackTrace checks to decide whether a stack
 * trace is recorded.
 */
package unnamed;

public final class StacklessException extends Throwable {
    public final int flags;

    public StacklessException(String message, int flags) {
        super(message);
        this.flags = flags;
    }

    // Kinds 0 and 2 skip capturing a stack trace
    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // Returning this without calling super leaves no trace recorded. Flags 1, set by the cause
        // constructor, and any value other than 0 or 2 record normally.
        switch (this.flags) {
            case 0:
                synchronized (this) {
                }
                return this;
            case 2:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public StacklessException(String message, Throwable cause) {
        super(message, cause);
        this.flags = 1;
    }
}
