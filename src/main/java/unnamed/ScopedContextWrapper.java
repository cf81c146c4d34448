/*
 * Coroutine scope that pairs an owner with another scope and returns that scope's context
 * unchanged, so work launched through it shares the wrapped scope's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedContextWrapper implements CoroutineScope {
    public final ScopeOwner owner;
    public final CoroutineScope scope;

    public ScopedContextWrapper(ScopeOwner owner, CoroutineScope coroutineScope) {
        this.owner = owner;
        this.scope = coroutineScope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
