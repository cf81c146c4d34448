/*
 * Ends the startup span kept for a resumed Activity. In mode 0 it looks the span up in the
 * tracer's map by the Activity's identity hash in hex, records a resumed event and, for the
 * startup Activity, flags it as the first Activity. It then sets status Ok, ends the span and
 * drops it from the map. Any other mode posts a mode-0 copy of itself to the default handler, so
 * the span work runs there.
 */
package unnamed

import android.app.Activity

class ActivityResumedSpanAction(
    val activity: Activity,
    val tracer: SpanTracker,
    val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                // The key is the identity hash in lowercase hex, for example 0x1a2b becomes
                // "1a2b", so spans must have been stored under this same form.
                val hexHashCode = Integer.toHexString(System.identityHashCode(activity))
                val activitySpan = tracer.spans[hexHashCode]
                activitySpan?.addEvent("activity_lifecycle_resumed")
                val resumedSpan = tracer.spans[hexHashCode]
                // The first Activity that is resumed
                if (tracer.startupActivityKey == hexHashCode && resumedSpan != null) {
                    // The state check and the write share the span's lock, so a concurrent end
                    // cannot land between them; an ended span only logs an error.
                    synchronized(resumedSpan.lock) {
                        if (resumedSpan.state != SpanState.NotEnded) {
                            resumedSpan.logger.log(
                                LogLevel.Error,
                                "Failed to update span: attempt to set attribute after span ended",
                                null,
                            )
                        } else {
                            resumedSpan.attributes["app_startup_first_activity"] = true
                        }
                    }
                }
                resumedSpan?.let { span ->
                    synchronized(span.lock) {
                        if (span.state != SpanState.NotEnded) {
                            span.logger.log(
                                LogLevel.Error,
                                "Failed to update span: attempt to set status after span ended",
                                null,
                            )
                        } else {
                            span.status = SpanStatus.Ok
                        }
                    }
                    // end is called after the lock is released.
                    span.end()
                }
                // The entry is removed only when a span was found, so a missing key leaves the map
                // unchanged.
                if (tracer.spans.containsKey(hexHashCode) && resumedSpan != null) {
                    tracer.spans.remove(hexHashCode)
                }
                Unit
            }
            else -> {
                ThreadPoster.post(ThreadPoster.defaultHandler(), ActivityResumedSpanAction(activity, tracer, 0))
                Unit
            }
        }
}
