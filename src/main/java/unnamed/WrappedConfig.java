/*
 * ListChange implementation that only stores the given MutableSignal in a final field.
 */
package unnamed;

// ListChange 实现，持有一个 MutableSignal
public final class WrappedConfig implements ListChange {
    public final MutableSignal delegate;

    public WrappedConfig(MutableSignal delegate) {
        this.delegate = delegate;
    }
}
