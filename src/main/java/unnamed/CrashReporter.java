/*
 * Acts as a thread's uncaught-exception handler. It records the throwable as an EXCEPTION event
 * through EventTracker, stamped with timeAnchor.now() and the current mode, and then hands the
 * same throwable to previousHandler. previousHandler is null until another part of the program
 * assigns it; while it is null, nothing is forwarded.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Logger4 logger;
    public final EditCallback analytics;
    public final TimeAnchor timeAnchor;
    public final ModeOperations modeOperations;
    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashReporter(Logger4 logger, EditCallback analytics, TimeAnchor timeAnchor, ModeOperations modeOperations) {
        this.logger = logger;
        this.analytics = analytics;
        this.timeAnchor = timeAnchor;
        this.modeOperations = modeOperations;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        try {
            // JavaScript exceptions are only forwarded, not tracked
            if (!StringsKt.s(throwable.getClass().getName(), "JavascriptException")) {
                final Throwable cause = throwable.getCause();
                if (cause == null || !StringsKt.s(cause.getClass().getName(), "JavascriptException")) {
                    EventTracker.track(analytics, ExceptionEvents.fromThrowable(throwable, thread, ModeOperations.current(), 16), timeAnchor.now(), TrackedEventType.EXCEPTION, null, 120);
                }
            }
        }
        catch (final Throwable t) {
            // If building or tracking the event throws, the failure is logged at Debug. The
            // finally block still forwards the original throwable, even when logging itself fails.
            try {
                logger.log(LogSeverity.Debug, "Failed to track unhandled exception", t);
            } finally {
                Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
            // Returning here keeps the forward below from running, so previousHandler receives the
            // throwable exactly once.
            return;
        }
        // Reached when tracking completed or was skipped without throwing.
        Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
