/*
 * Supplies timestamps by asking source.j with the stored flag on every call, caching nothing.
 */
package unnamed;

public final class DeferredOffsetProvider implements TimestampProvider {
    public final Handle source;
    /**
     * Fixed at construction and passed unchanged to j on each call.
     */
    public final boolean sessionStarted;

    public DeferredOffsetProvider(Handle source, boolean sessionStarted) {
        this.source = source;
        this.sessionStarted = sessionStarted;
    }

    @Override
    public final long getTimestamp() {
        return this.source.j(this.sessionStarted);
    }
}
