/*
 * Holds a repository and a coroutine scope built from a shared exception handler element, the main
 * dispatcher and a fresh SupervisorJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ManagedScope {
    public static final ErrorHandlerElement exceptionHandler;
    public final Logger4 repository;
    public final CoroutineScope scope;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new ErrorHandlerElement(key);
    }

    public ManagedScope(Logger4 repository) {
        super();
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        this.repository = repository;
        // EmptyCoroutineContext has no Job, so the SupervisorJob gets no parent. Because it is a
        // supervisor, a failing child coroutine does not cancel its siblings or the scope.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(ManagedScope.exceptionHandler.plus(MainDispatcherHolder.mainDispatcher).plus(context).plus(SupervisorKt.SupervisorJob(context.get(Job.Key))));
        this.scope = coroutineScope;
    }
}
