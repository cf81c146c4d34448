/*
 * Ends the tracing span kept for an activity once it resumes. A nonzero kind only reposts a kind-0
 * copy to the front of the main handler's queue. The kind-0 run looks up the span in the shared
 * map and records a resume event. It flags the span as the first startup activity when the keys
 * match, sets an Ok status, ends it and removes it from the map.
 */
package unnamed

import android.app.Activity

internal class ActivityStartupTracker(
    private val activity: Activity,
    private val tracker: TrackerHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            val mainHandler = MainThreadPoster.getMainHandler()
            MainThreadPoster.postAtFront(mainHandler, ActivityStartupTracker(activity, tracker, 0))
            return
        }
        // The hex identity hash keys spans by activity instance, not by equals.
        val activityKey = Integer.toHexString(System.identityHashCode(activity))
        val currentSpan = tracker.activitySpans[activityKey]
        currentSpan?.addEvent("activity_lifecycle_resumed")
        val lastSpan = tracker.activitySpans[activityKey]
        if (tracker.firstActivityKey == activityKey) {
            lastSpan?.let {
                // The ended check and the write share the span's lock, so an ended span only logs
                // an error and is never changed.
                synchronized(it.lock) {
                    if (it.endState != SpanStatus.NotEnded) {
                        it.logger.log(LogLevel5.Error, "Failed to update span: attempt to set attribute after span ended", null)
                    } else {
                        it.attributes["app_startup_first_activity"] = true
                    }
                }
            }
        }
        lastSpan?.let {
            synchronized(it.lock) {
                if (it.endState != SpanStatus.NotEnded) {
                    it.logger.log(LogLevel5.Error, "Failed to update span: attempt to set status after span ended", null)
                } else {
                    it.status = StatusCode.Ok
                }
            }
            it.end()
        }
        if (tracker.activitySpans.containsKey(activityKey) && lastSpan != null) {
            tracker.activitySpans.remove(activityKey)
        }
    }
}
