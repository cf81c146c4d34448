/*
 * Step that ignores its scope and continuation and resolves at once to the ErrorInfo given at
 * construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateProvider extends Step implements IgnoredStep {
    public final ErrorInfo value;

    public StateProvider(ErrorInfo value) {
        this.value = value;
    }

    @Override
    public final Object resolve(Scope2 scope, Continuation continuation) {
        return this.value;
    }
}
