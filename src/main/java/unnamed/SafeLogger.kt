/*
 * Sends a log record to MapLogging, but drops any record whose level priority is below 10, and
 * keeps an exception thrown by the logger from reaching the caller. After the first such failure
 * it dispatches one error record about it, unless FailureReporting is disabled. The loggingFailed
 * flag allows that report at most once across all threads. An exception thrown by the report
 * itself is swallowed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object SafeLogger {
    @JvmField
    val loggingFailed = AtomicBoolean(false)

    @JvmStatic
    fun log(level: LogLevel, throwable: Throwable?, message: () -> String, source: LogSource, tag: String?) {
        if (level.priority < 10) {
            return
        }
        // The message lambda runs only after the level check, so filtered calls never build their
        // text.
        val event = LogRecord(level, source, tag, message(), throwable)
        try {
            MapLogging.dispatch(event)
        } catch (loggerFailure: Exception) {
            if (FailureReporting.mode === FailureReporting.disabled || !loggingFailed.compareAndSet(false, true)) {
                return
            }
            try {
                val fallback = LogRecord(
                    LogLevels.error, InternalLogSource,
                    null,
                    "MapLogging.logger threw an exception, so its record was dropped. " +
                            "Later failures are not reported.",
                    loggerFailure
                )
                MapLogging.dispatch(fallback)
            } catch (_: Exception) {
            }
        }
    }
}
