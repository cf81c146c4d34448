/*
 * Coroutine exception handler with two steps. It first reports each exception through a
 * LambdaDispatcher built from its logger and holder. It then forwards the exception to the handler
 * in the holder's local context or, failing that, in its parent context. When neither context has
 * a handler, the exception is rethrown out of handleException.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionRouter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ExceptionLogger callback;
    public final CoroutineHolder scope;

    public ExceptionRouter(CoroutineExceptionHandler.Key key, ExceptionLogger exceptionLogger, CoroutineHolder holder) {
        super(key);
        this.callback = exceptionLogger;
        this.scope = holder;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(8, this.callback, this.scope);
        ExceptionUtils.report(lambdaDispatcher, exception);
        // Prefer the handler of the holder's own context, then fall back to the other one
        CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) this.scope.localContext.get(CoroutineExceptionHandler.Key);
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(context, exception);
            return;
        }
        coroutineExceptionHandler = (CoroutineExceptionHandler) this.scope.parentContext.get(CoroutineExceptionHandler.Key);
        if (coroutineExceptionHandler == null) {
            // rethrow uses an unchecked generic cast, so even a checked Throwable can leave
            // without being declared. The throw keyword only marks this path as ending, because
            // rethrow never returns normally.
            throw ExceptionRouter.<RuntimeException>rethrow(exception);
        }
        coroutineExceptionHandler.handleException(context, exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
