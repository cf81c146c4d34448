/*
 * Sends a "background" application-lifecycle event to EventTracking with the host's reporter and
 * the given timeout, attaching the incoming event only when it is non-null.
 */
package unnamed

class BackgroundLaunchLambda(
    private val host: LifecycleTracker,
    private val timeoutMillis: Long,
) : (TrackingEvent?) -> Unit {
    override fun invoke(event: TrackingEvent?) {
        val reporter = host.reporter
        val lifecycleData = ApplicationLifecycleData("background")
        val source = EventSource.LIFECYCLE_APP
        val list: MutableList<TrackingEvent?> =
            listOfNotNull(event).toMutableList()
        EventTracking.track(reporter, lifecycleData, timeoutMillis, source, null, null, list, null, null, false, 984)
    }
}
