/*
 * ServiceHolder implementation that only stores the SourceHandle given at construction.
 */
package unnamed;

public final class WrapperHolder implements ServiceHolder {
    public final SourceHandle source;

    public WrapperHolder(SourceHandle source) {
        this.source = source;
    }
}
