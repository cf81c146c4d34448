/*
 * Reports app lifecycle changes. onForeground logs a foreground event at once through
 * AnalyticsLogger with the current time. onBackground reads the time and hands a BackgroundTask to
 * the AndroidScanner to run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleTracker implements AppLifecycleListener {
    public final AndroidScanner dispatcher;
    public final EditCallback logger;
    public final ConnectivityMonitor scope;
    public final TimeAnchor clock;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public LifecycleTracker(ConnectivityMonitor a, EditCallback b, TimeAnchor c, AndroidScanner d) {
        // The getClass calls reject a null a, b or d at construction, but c is not checked.
        a.getClass();
        b.getClass();
        d.getClass();
        this.scope = a;
        this.logger = b;
        this.clock = c;
        this.dispatcher = d;
    }

    @Override
    public final void onForeground() {
        AnalyticsLogger.track(this.logger, new ApplicationLifecycleData("foreground"), this.clock.nowMillis(), EventSource.LIFECYCLE_APP, null, null, null, null, null, false, 1016);
    }

    @Override
    public final void onBackground() {
        // The time is read before scheduling, so the task gets the moment the app went to the
        // background, not the moment it runs.
        long now = this.clock.nowMillis();
        BackgroundTask task = new BackgroundTask(this, now);
        AndroidScanner dispatcher = this.dispatcher;
        dispatcher.getClass();
        AndroidScanner.runTask(new TaskRunnable(0, dispatcher, task));
    }
}
