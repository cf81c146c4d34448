/*
 * Registers as an Application activity lifecycle callback and passes each relevant event to every
 * ActivityTracker in trackers. Creation attaches the activity to each tracker, hooks fragment and
 * navigation callback wrappers into a FragmentActivity's fragment manager, and records a
 * timestamped activity event; pause and destroy also record events. Destroy also unhooks the
 * fragment callback. Resume dispatches a window request and attaches a window callback. Start ends
 * the tracker's active span for that activity. startedActivityIds tracks which activities are
 * started, so stopListeners hear about the first start and the last stop. Most pre and post hooks
 * only null-check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Holds the hex identity-hash strings of activities that are currently started. The same key
     * is used in onActivityStarted, onActivityStopped and the trackers' activeSpans lookup. Being
     * a set, a repeated start of one activity adds nothing.
     */
    public final LinkedHashSet startedActivityIds;
    /**
     * LifecycleCallback listeners. They are told about the first start in list order and the last
     * stop in reverse list order.
     */
    public final ArrayList stopListeners;
    /**
     * ActivityTracker instances. Each lifecycle callback below loops over all of them.
     */
    public final ArrayList trackers;

    public ActivityLifecycleTracker(Application application) {
        // getClass() here, and in the callbacks below, serves only as a null check: a null
        // argument throws NullPointerException before any state is touched.
        application.getClass();
        this.application = application;
        this.startedActivityIds = new LinkedHashSet();
        this.trackers = new ArrayList();
        this.stopListeners = new ArrayList();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ActivityTracker activityTracker = (ActivityTracker) it.next();
            activityTracker.getClass();
            activityTracker.attachActivity(activity);
            // The runtime class-availability check runs before the instanceof test and cast, so
            // this step is skipped when the fragment library is absent.
            if (ComposeHost.isClassAvailable("androidx.fragment.app.FragmentActivity") && (activity instanceof FragmentActivity)) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                // onActivityDestroyed removes the wrapper whose callback is identical (==) to the
                // value read from fragmentCallbacks. Removal therefore only works if both reads
                // return the same instance.
                FragmentLifecycleCallbacks fragmentLifecycleCallbacks = (FragmentLifecycleCallbacks) activityTracker.fragmentCallbacks.getValue();
                Fixup callbackDispatcher = fragmentManager.p;
                callbackDispatcher.getClass();
                fragmentLifecycleCallbacks.getClass();
                ((CopyOnWriteArrayList) callbackDispatcher.callbacks).add(new FragmentCallbackRef(fragmentLifecycleCallbacks));
            }
            // The navigation listener is wrapped the same way and added to the same dispatcher
            // list as the fragment callback.
            if (ComposeHost.isClassAvailable("androidx.navigation.fragment.NavHostFragment") && (activity instanceof FragmentActivity)) {
                FragmentManager fragmentManager2 = ((FragmentActivity) activity).getSupportFragmentManager();
                NavFragmentDestinationListener navFragmentDestinationListener = (NavFragmentDestinationListener) activityTracker.navCallbacks.getValue();
                Fixup callbackDispatcher2 = fragmentManager2.p;
                callbackDispatcher2.getClass();
                navFragmentDestinationListener.getClass();
                ((CopyOnWriteArrayList) callbackDispatcher2.callbacks).add(new FragmentCallbackRef(navFragmentDestinationListener));
            }
            activity.getIntent();
            long now = activityTracker.clock.now();
            // The last ActivityEvent argument is bundle != null, so a re-creation from saved state
            // can be told apart from a fresh creation.
            EventRecorder.record$default(activityTracker.styleState, new ActivityEvent("created", activity.getClass().getName(), null, bundle != null), now, EventType.LIFECYCLE_ACTIVITY, null, null, null, null, null, false, 1016);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ActivityTracker activityTracker = (ActivityTracker) it.next();
            activityTracker.getClass();
            // The destroyed event is recorded before the fragment callback is unhooked, using a
            // timestamp taken first.
            long now = activityTracker.clock.now();
            EventType eventType = EventType.LIFECYCLE_ACTIVITY;
            EventRecorder.record$default(activityTracker.styleState, new ActivityEvent("destroyed", activity.getClass().getName(), null, false), now, eventType, null, null, null, null, null, false, 1016);
            if (ComposeHost.isClassAvailable("androidx.fragment.app.FragmentActivity") && (activity instanceof FragmentActivity)) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                FragmentLifecycleCallbacks fragmentLifecycleCallbacks = (FragmentLifecycleCallbacks) activityTracker.fragmentCallbacks.getValue();
                Fixup callbackDispatcher = fragmentManager.p;
                callbackDispatcher.getClass();
                fragmentLifecycleCallbacks.getClass();
                Object callbacks = callbackDispatcher.callbacks;
                // The scan runs under a lock on the list. It removes only the first wrapper whose
                // callback is the same instance, then stops; no match leaves the list unchanged.
                // Example: with [A, B, A] and target A, index 0 is removed, leaving [B, A].
                synchronized (((CopyOnWriteArrayList) callbacks)) {
                    int size = ((CopyOnWriteArrayList) callbacks).size();
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            if (((FragmentCallbackRef) ((CopyOnWriteArrayList) callbacks).get(i)).callback == fragmentLifecycleCallbacks) {
                                ((CopyOnWriteArrayList) callbacks).remove(i);
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ActivityTracker activityTracker = (ActivityTracker) it.next();
            activityTracker.getClass();
            // Pausing only records a paused event with the tracker's current clock time; no span
            // or callback state changes.
            long now = activityTracker.clock.now();
            EventRecorder.record$default(activityTracker.styleState, new ActivityEvent("paused", activity.getClass().getName(), null, false), now, EventType.LIFECYCLE_ACTIVITY, null, null, null, null, null, false, 1016);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        // This post hook and the other empty pre/post hooks below do nothing beyond null-checking.
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostPaused(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostResumed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // The save-state hooks null-check the bundle as well as the activity.
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStopped(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Trackers are attached here and again in onActivityCreated. On platforms that deliver
        // pre-create callbacks, attachActivity therefore runs twice per creation.
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ActivityTracker activityTracker = (ActivityTracker) it.next();
            activityTracker.getClass();
            activityTracker.attachActivity(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPrePaused(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreResumed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStopped(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ActivityTracker activityTracker = (ActivityTracker) it.next();
            activityTracker.getClass();
            // The resume time is captured once and passed into ResumedSpanArgs, so the dispatched
            // request carries the moment the callback fired.
            long now = activityTracker.clock.now();
            GestureDispatcher dispatcher = activityTracker.dispatcher;
            Window window = activity.getWindow();
            window.getClass();
            ResumedSpanArgs spanArgs = new ResumedSpanArgs(activityTracker, activity, now);
            GestureDispatcher.dispatch(new WindowDispatchRequest(dispatcher, spanArgs, window));
            Window window2 = activity.getWindow();
            window2.getClass();
            // After the dispatch request, a separate window callback is attached for the same
            // activity and tracker.
            WindowUtils.attachCallback(window2, new ActivityResumedSpanAction(activity, activityTracker, 1));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        // Emptiness is checked before adding, so onFirstActivityStarted fires only on the move
        // from zero started activities. Example: A starts (empty, listeners fire, set {a}); B
        // starts (set non-empty, nothing fires).
        if (this.startedActivityIds.isEmpty()) {
            Iterator it = this.stopListeners.iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).onFirstActivityStarted();
            }
        }
        this.startedActivityIds.add(Integer.toHexString(System.identityHashCode(activity)));
        Iterator it2 = this.trackers.iterator();
        while (it2.hasNext()) {
            ActivityTracker activityTracker = (ActivityTracker) it2.next();
            activityTracker.getClass();
            String activityId = Integer.toHexString(System.identityHashCode(activity));
            // The active span is looked up under the same hex identity key. A missing span is
            // skipped; a present one is ended with the started reason.
            ActiveSpan activeSpan = (ActiveSpan) activityTracker.activeSpans.get(activityId);
            if (activeSpan != null) {
                activeSpan.end("activity_lifecycle_started");
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        // The id is removed before the emptiness check. If the set is empty afterwards, even
        // because it was already empty, onLastActivityStopped is sent.
        this.startedActivityIds.remove(Integer.toHexString(System.identityHashCode(activity)));
        if (this.startedActivityIds.isEmpty()) {
            List list = (List) this.stopListeners;
            // Iteration starts at the list end, so listeners are told in reverse registration
            // order, mirroring the first-start order.
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                ((LifecycleCallback) listIterator.previous()).onLastActivityStopped();
            }
        }
    }
}
