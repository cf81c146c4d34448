/*
 * Immutable FlowValue that only wraps the CoroutineErrorsHolder given at construction.
 */
package unnamed;

public final class DelegateHolder implements FlowValue {
    public final CoroutineErrorsHolder delegate;

    public DelegateHolder(CoroutineErrorsHolder delegate) {
        this.delegate = delegate;
    }
}
