/*
 * Samples memory usage on a periodic schedule. startCollecting schedules a DispatchRunnable on the
 * single-thread scheduler at a fixed rate, with the period taken from the config's active or idle
 * seconds according to enabled, and stores the resulting future. sanitizeMemory clamps a negative
 * reading to zero and logs it at debug level.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryUsageCollector {
    public final ConfigStore2 config;
    /**
     * Volatile so a change is seen across threads; it starts true, so the first scheduling uses
     * the active interval.
     */
    public volatile boolean enabled;
    public final EditCallback callback;
    public final MultiTypeHolder holder;
    public final SingleThreadScheduler scheduler;
    public volatile ScheduledFuture scheduledTask;
    public final Logger4 logger;
    public final SessionState session;
    public final MemInfoParser memInfoParser;
    public final ModeOperations mode;
    public long lastValue;
    public final TimeAnchor timeAnchor;

    public MemoryUsageCollector(Logger4 logger, EditCallback callback, MultiTypeHolder holder, SingleThreadScheduler scheduler, DefaultSessionState session, MemInfoParser memInfoParser, ConfigStore2 config, ModeOperations mode, TimeAnchor timeAnchor) {
        this.logger = logger;
        this.callback = callback;
        this.holder = holder;
        this.scheduler = scheduler;
        this.session = session;
        this.memInfoParser = memInfoParser;
        this.config = config;
        this.mode = mode;
        this.timeAnchor = timeAnchor;
        this.enabled = true;
    }

    public final long sanitizeMemory(long memoryBytes) {
        // Example: -5 logs a debug message and returns 0, while 0 and any positive value pass
        // through unchanged.
        if (memoryBytes >= 0) {
            return memoryBytes;
        }
        this.logger.log(LogLevel5.Debug, "MemoryUsageCollector: Got a negative memory value: " + memoryBytes + ", resetting to 0", null);
        return 0L;
    }

    public final void startCollecting() {
        ScheduledFuture future;
        long interval;
        try {
            SingleThreadScheduler scheduler = this.scheduler;
            // The runnable is given this collector so the scheduled task can reach its state.
            DispatchRunnable dispatchRunnable = new DispatchRunnable(28, this);
            // The active interval applies while collection is enabled, the idle one otherwise.
            if (this.enabled) {
                interval = this.config.settings.activeIntervalSeconds;
            } else {
                interval = this.config.settings.idleIntervalSeconds;
            }
            // Initial delay 0 runs the first sample at once, then every interval seconds; the
            // period is fixed when scheduled, so changing enabled later does not alter a running
            // schedule.
            future = scheduler.scheduleAtFixedRate(dispatchRunnable, 0L, interval, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            Logger4 logger = this.logger;
            LogLevel5 logLevel5 = LogLevel5.Debug;
            logger.log(logLevel5, "Failed to start MemoryUsageCollector", e);
            // A rejected task is only logged, leaving scheduledTask null, so callers must handle a
            // null future.
            future = null;
        }
        this.scheduledTask = future;
    }
}
