/*
 * Records a lifecycle event when the app comes to the foreground and hands background work to the
 * dispatcher. The foreground path builds an AppStateEvent tagged "foreground" and records it
 * through EventFactory, using the clock's elapsed time. The background path reads the same clock
 * and queues a BackgroundTask that wraps this observer, wrapped in turn in a ViewReadyAction that
 * is passed to GestureDispatcher.dispatch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records the app's move to the foreground as a lifecycle event and hands
 * background handling to the dispatcher.
 */
public final class AppLifecycleObserver implements LifecycleCallbacks {

    public final ActivityLifecycleTracker appState;
    public final MapStyleState analytics;
    public final TimestampClock clock;
    public final GestureDispatcher dispatcher;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public AppLifecycleObserver(ActivityLifecycleTracker appState, MapStyleState analytics,
                                TimestampClock clock, GestureDispatcher dispatcher) {
        this.appState = appState;
        this.analytics = analytics;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onForeground() {
        AppStateEvent event = new AppStateEvent("foreground");
        long elapsed = clock.elapsedMillis();
        EventFactory.record(analytics, event, elapsed, EventType.LIFECYCLE_APP, null, null, null, null,
                null, false, 1016);
    }

    @Override
    public void onBackground() {
        long elapsed = clock.elapsedMillis();
        // The elapsed time is read before dispatching, so the task carries the moment the callback
        // fired, not the moment the queued task runs.
        GestureDispatcher.dispatch(new ViewReadyAction(dispatcher, new BackgroundTask(this, elapsed, 3), 0));
    }
}
