/*
 * emit ignores its scope and continuation and returns UndefinedValue.INSTANCE without calling the
 * wrapped delegate. The delegate is only null-checked and stored.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpCollector extends Step {
    public final Step delegate;

    public final static DelegatingFlowCollector DEFAULT_CONTEXT = new DelegatingFlowCollector(new DurationFlagNode(2, null, 4));

    public NoOpCollector(Step step) {
        step.getClass();
        this.delegate = step;
    }

    @Override
    public final Object emit(Scope2 scope2, Continuation continuation) {
        return UndefinedValue.INSTANCE;
    }
}
