/*
 * Passes on the most recent sample when a sample event arrives, completing the scheduler's
 * outstanding request with it, or with null when the sample is missing or stale. stop and reset
 * clear the shared state and the local state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the latest sample and hands it to the scheduler's pending request
 * when the next event arrives.
 */
class Sampler2(
    val timer: SampleTimer,
    val source: InputSource,
    scope: CoroutineScope,
    val config: SamplerConfig,
    val listener: SampleListener,
) {
    var smoothedValue = 0.0
    var count = 0
    var timestamp = 0L
    var state: SamplerState? = null
    var lastSample: Sample? = null
    var lastSampleTime = 0L
    var pendingJob: SampleRequest? = null

    val pending = LinkedHashSet<Any?>()
    val scheduler = ScopedTimer(
        scope,
        timer,
        DispatchFunction02(29, this)
    )
    val buffer = SampleBuffer()

    /**
     * Withdraws this sampler's entries from the shared config.active set before clearing its own
     * set, because clearing first would leave nothing to remove; it then cancels both jobs and
     * resets.
     */
    fun stop() {
        config.active.removeAll(pending)
        pending.clear()

        scheduler.cancel()
        pendingJob?.cancel()
        pendingJob = null
        reset()
    }

    fun onSample(event: SampleEvent) {
        if (pending.isNotEmpty()) return

        var sample = lastSample
        // A sample older than 40 ms is not handed on.
        if (sample == null || event.time - lastSampleTime > 40L) {
            sample = null
        }

        lastSample = null
        scheduler.job?.cancel()
        scheduler.job = null
        val request = scheduler.request
        if (request != null) {
            scheduler.request = null
            request.complete(sample)
        }

        // Kept only when a request was actually completed with a real sample.
        pendingJob = if (request != null && sample != null) request else null
    }

    fun reset() {
        lastSample = null
        buffer.clear()
        smoothedValue = 0.0
        count = 0
        state = null
    }
}
