/*
 * Creates a coroutine scope for an owner by combining a shared exception-handler context,
 * DispatcherHolder.dispatcher and a SupervisorJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ScopedJobRunner {
    public static final ScopeExceptionHandler DEFAULT_CONTEXT = new ScopeExceptionHandler(CoroutineExceptionHandler.Key);
    public final CoroutineScope scope;
    public final Combiner owner;

    public ScopedJobRunner(Combiner owner) {
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        this.owner = owner;
        // Because the context is empty, get(Job.Key) yields null and the SupervisorJob has no
        // parent. A failing child then cancels neither its siblings nor the scope.
        this.scope = CoroutineScopeKt.CoroutineScope(DEFAULT_CONTEXT.plus(DispatcherHolder.dispatcher).plus(context).plus(SupervisorKt.SupervisorJob(context.get(Job.Key))));
    }
}
