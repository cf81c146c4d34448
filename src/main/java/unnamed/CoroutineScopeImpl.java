/*
 * Concrete SupervisedScope that only forwards its block and coroutine context to the superclass
 * constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl extends SupervisedScope {
    public CoroutineScopeImpl(SuspendBlock continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
