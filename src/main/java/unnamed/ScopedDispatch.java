/*
 * Binds an action to a coroutine scope through a ScopedTimer, which calls back into this object
 * via a DispatchFunction0; run only cancels that timer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedDispatch {
    public final Request2 context;
    public final PlanMatcher source;
    public final DensityScope2 parent;
    public final EventHandlerHolder handler;
    public final Function3 action;
    public final ScopedTimer dispatcher;
    public Equatable job;

    /**
     * action and coroutineScope are null-checked up front; the other arguments are stored as
     * given.
     */
    public ScopedDispatch(Request2 request2, PlanMatcher planMatcher, DensityScope2 densityScope2, EventHandlerHolder eventHandlerHolder, Function3 action, CoroutineScope coroutineScope) {
        action.getClass();
        coroutineScope.getClass();
        this.context = request2;
        this.source = planMatcher;
        this.parent = densityScope2;
        this.handler = eventHandlerHolder;
        this.action = action;
        this.dispatcher = new ScopedTimer(coroutineScope, request2, new DispatchFunction0(23, this));
    }

    public final void run() {
        this.dispatcher.cancel();
    }
}
