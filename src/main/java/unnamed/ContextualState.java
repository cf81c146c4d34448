/*
 * Pairs a MutableValue with a CoroutineContext: reads and writes go straight to the delegate,
 * while getCoroutineContext reports the stored context. Nothing is cached here, so each getValue
 * reflects the delegate's current value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextualState
implements CoroutineScopeHolder,
MutableValue {
    public final MutableValue delegate;
    public final CoroutineContext workerScope;

    public ContextualState(MutableValue delegate, CoroutineContext workerScope) {
        this.delegate = delegate;
        this.workerScope = workerScope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.workerScope;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
