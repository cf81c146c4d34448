/*
 * Coroutine exception handler that first reports each exception through the error reporter. It
 * then hands the exception to the handler stored in the holder's primary context, or else to the
 * one in its fallback context. When neither context has a handler, it rethrows the exception
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionReportingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ContextHolder contextHolder;
    public final ErrorReporter errorReporter;

    public ExceptionReportingHandler(CoroutineExceptionHandler.Key key, ErrorReporter errorReporter, ContextHolder contextHolder) {
        super(key);
        this.errorReporter = errorReporter;
        this.contextHolder = contextHolder;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Reporting comes before delegation, so it happens whether or not a delegate handler is
        // found or later throws.
        ExceptionUtils.reportException(exception, new ReportCallback(12, this.errorReporter, this.contextHolder));
        // When the primary context holds a handler, the fallback context is never consulted.
        CoroutineExceptionHandler backupHandler = (CoroutineExceptionHandler) this.contextHolder.primary.get(CoroutineExceptionHandler.Key);
        if (backupHandler != null) {
            backupHandler.handleException(coroutineContext, exception);
            return;
        }
        CoroutineExceptionHandler backupHandler2 = (CoroutineExceptionHandler) this.contextHolder.fallback.get(CoroutineExceptionHandler.Key);
        if (backupHandler2 == null) {
            // sneakyThrow always throws, so this throw statement is only reached in form; the
            // caller receives the original exception, not a wrapper.
            throw sneakyThrow(exception);
        }
        backupHandler2.handleException(coroutineContext, exception);
    }

    // Rethrows the original exception unwrapped; the interface declares no checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
