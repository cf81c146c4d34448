/*
 * Tracks the app's activities through the lifecycle callbacks. Each activity is keyed by the hex
 * form of its identity hash. The first of onActivityPreCreated or onActivityCreated to run builds
 * a SessionRecord in activeSessions, and onActivityDestroyed drops it. Start/stop and resume/pause
 * add and remove the same key in two lists. The first start or session records
 * SystemClock.elapsedRealtime() into LaunchTimes.startTimeMillis once, guarded by the started
 * flag. On resume, a StartupTraceTask for the session is deferred until the window's decor view is
 * ready.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Sessions keyed by hex identity hash, in insertion order; an entry lives from the first
     * create callback until onActivityDestroyed.
     */
    public final LinkedHashMap activeSessions;
    public final Logger4 clock;
    public MapSetup listener;
    public boolean ready;
    /**
     * Keys of activities that are resumed now: added in onActivityResumed, removed in
     * onActivityPaused.
     */
    public final ArrayList resumedActivities;
    /**
     * Becomes true the first time the launch start time is stored, so later starts and sessions
     * never overwrite it; nothing shown resets it.
     */
    public boolean started;
    /**
     * Keys of started activities: added in onActivityStarted, removed in onActivityStopped; an
     * empty list means nothing has started yet.
     */
    public final ArrayList startedActivities;

    /**
     * Only the first argument is kept; the map and both lists start empty.
     */
    public ActivityTracker(Logger4 nanoClock, TimeAnchor uptimeClock, ConfigStore2 eventReporter) {
        this.clock = nanoClock;
        this.activeSessions = new LinkedHashMap();
        this.startedActivities = new ArrayList();
        this.resumedActivities = new ArrayList();
    }

    /**
     * Records a new session and posts LocationRunnable to the main handler, so that work runs
     * after the current lifecycle callback returns. It then stores the launch start time if
     * nothing has started yet.
     */
    public final void startSession(Activity activity, String sessionId, Bundle savedInstanceState) {
        long startTime;
        String intentData = activity.getIntent().getDataString();
        // The last flag is true when the activity is being recreated with saved state, and false
        // on a fresh creation where savedInstanceState is null.
        SessionRecord session = new SessionRecord(intentData, activity.getClass().getName(), true, savedInstanceState != null);
        this.activeSessions.put(sessionId, session);
        Handler mainHandler = MainThreadPoster.getMainHandler();
        mainHandler.post(new LocationRunnable(2, this, sessionId));
        // Same guard as onActivityStarted, so the start time comes from whichever of the two runs
        // first; the other sees started == true and skips.
        if (this.startedActivities.isEmpty() && !this.started) {
            this.started = true;
            Integer launchCount = LaunchTimes.launchCount;
            startTime = SystemClock.elapsedRealtime();
            LaunchTimes.startTimeMillis = startTime;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Key format shared by every callback, e.g. an identity hash of 255 gives "ff".
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        // On platforms that call onActivityPreCreated, the session already exists here; this check
        // stops a second SessionRecord replacing it.
        if (this.activeSessions.get(sessionId) == null) {
            startSession(activity, sessionId, bundle);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        // Only the session map is cleared here; the two lists are already cleared by the stop and
        // pause callbacks.
        this.activeSessions.remove(sessionId);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        // ArrayList.remove(Object) drops the first equal key and does nothing when the key is
        // absent.
        this.resumedActivities.remove(sessionId);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Earliest hook for a new activity, so the session is created here when the platform calls
        // it.
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        if (this.activeSessions.get(sessionId) == null) {
            startSession(activity, sessionId, savedInstanceState);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPrePaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        ArrayList arrayList = this.resumedActivities;
        arrayList.add(sessionId);
        // Can be null when no session was recorded under this key; the null is passed on to
        // StartupTraceTask as is.
        SessionRecord session = (SessionRecord) this.activeSessions.get(sessionId);
        Window window = activity.getWindow();
        // Runs the trace task only once the window's decor view is available, not at resume time.
        ViewWindowLookup.whenDecorViewReady(window, new StartupTraceTask(this, session, 1));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        long startTime;
        // The emptiness test runs before this activity's key is added, so it holds only for the
        // first start of the process.
        if (this.startedActivities.isEmpty() && !this.started) {
            this.started = true;
            Integer launchCount = LaunchTimes.launchCount;
            startTime = SystemClock.elapsedRealtime();
            LaunchTimes.startTimeMillis = startTime;
        }
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        ArrayList arrayList = this.startedActivities;
        // Added after the check above; adding it first would make the list non-empty and skip
        // recording.
        arrayList.add(sessionId);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        String sessionId = Integer.toHexString(System.identityHashCode(activity));
        // Removes one occurrence of the key; once every started activity has stopped the list is
        // empty again, but started stays true.
        this.startedActivities.remove(sessionId);
    }
}
