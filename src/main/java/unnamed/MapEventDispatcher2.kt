/*
 * Runs a map event handler and the work queued behind an event-batch drain, catching each failure
 * so one bad handler or action doesn't stop the rest. Neither method runs without an active map,
 * and failures are reported only when the map supplies an error reporter.
 */
package unnamed

class MapEventDispatcher2(val map: NativeMap2) {
    /**
     * Handler errors are reported, not rethrown, so the caller continues normally.
     */
    fun dispatchEvent(event: ResourceError) {
        val m = map.activeMap ?: return
        val result = runCatching { map.onEvent(m, event) }
        val thrown = result.exceptionOrNull()
        if (thrown != null && map.errorReporter() != null) {
            ErrorReporter.report(LogLevel.ERROR, thrown, MapEventFailure(event, 0), LogCategory.MAP, null)
        }
    }

    fun drainPendingWork() {
        val defaultLogger = MapLogging.defaultLogger
        // Both loggers are read once here, so the custom-logger test below compares the values
        // seen when the drain began.
        val logger = MapLogging.logger
        // Without an active map, nothing runs and the pending work stays queued.
        val m = map.activeMap ?: return
        val pending = map.pendingWork
        // A drain failure is logged, but the queued work below still runs.
        val result = runCatching { map.onDrain(m) }
        val thrown = result.exceptionOrNull()
        // severity check, both sides are constants
        if (thrown != null && map.errorReporter() != null && 40.compareTo(10) >= 0) {
            val record = MapLogRecord(LogLevel.ERROR, LogCategory.MAP, null, "Failed to finish handling a MapLibre event batch", thrown)
            try {
                MapLogger.log(record)
            } catch (e: Exception) {
                // A failing custom logger is reported only once
                if (logger !== defaultLogger && ErrorReporter.loggerFailureReported.compareAndSet(false, true)) {
                    try {
                        MapLogger.log(
                            MapLogRecord(
                                LogLevel.ERROR, LogCategory.MAP, null,
                                "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                e
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // Take the waiting work before running it
        val works = pending.toList()
        // Anything added to pending while the loop runs stays queued for a later drain instead of
        // running now.
        pending.clear()
        for (work in works) {
            // A throwing action is logged and the loop moves on to the next one.
            val r = runCatching { work.action() }
            val t = r.exceptionOrNull()
            if (t != null && map.errorReporter() != null && 40.compareTo(10) >= 0) {
                val record = MapLogRecord(LogLevel.ERROR, LogCategory.MAP, null, "Failed to run work waiting for a MapLibre event drain", t)
                try {
                    MapLogger.log(record)
                } catch (e: Exception) {
                    // This flag is shared with the drain path above, so the fallback message is
                    // written at most once across both.
                    if (logger !== defaultLogger && ErrorReporter.loggerFailureReported.compareAndSet(false, true)) {
                        try {
                            MapLogger.log(
                                MapLogRecord(
                                    LogLevel.ERROR, LogCategory.MAP, null,
                                    "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                    e
                                )
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
    }
}
