/*
 * Wraps another Source and delegates reading, closing, timeouts and toString to it, so subclasses
 * can override read or close to intercept data while the delegate stays fixed.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
    public final Source source;

    public ForwardingSource(Source source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public long read(long j, Buffer2 buffer2) {
        buffer2.getClass();
        return this.source.read(j, buffer2);
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (Throwable thrown) {
            // rethrow never returns, so the original throwable, checked or not, propagates
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.source + ')';
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
