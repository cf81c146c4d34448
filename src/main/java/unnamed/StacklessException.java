package unnamed;

public final class StacklessException extends Throwable {
    public final int flags;

    public StacklessException(String str, int i) {
        super(str);
        this.flags = i;
    }

    // Kinds 0 and 2 skip capturing a stack trace
    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // Any flag other than 0 or 2 records a stack trace as usual.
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

    /**
     * The constructor that takes a cause always uses flag 1, which keeps the normal stack trace.
     */
    public StacklessException(String str, Throwable th) {
        super(str, th);
        this.flags = 1;
    }
}
