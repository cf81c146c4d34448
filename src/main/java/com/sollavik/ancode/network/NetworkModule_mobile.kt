/*
 * Sends two Measure analytics signals straight through the SDK's collectors. The screen view is
 * enqueued as a task on its collector's executor, and the custom event is tracked through its
 * collector's processor. Each part runs only if Measure is initialized and that collector is
 * enabled.
 */
package com.sollavik.ancode.network

import sh.measure.android.CustomEventData
import sh.measure.android.EventTracking
import sh.measure.android.EventType
import sh.measure.android.ExecutorTask
import sh.measure.android.LinkedMaps
import sh.measure.android.LogLevel
import sh.measure.android.ScreenViewTask
import sh.measure.android.SignalProcessor
import sh.measure.android.SourceValue
import sh.measure.android.Measure

/** Reports a screen view and a "checkout_completed" custom event when tracking is initialized. */
fun InitNetworkModule() {
    // The screen view carries no attributes.
    val screenAttributes = LinkedMaps.copyOf(emptyMap<String, Any>())
    if (Measure.isInitialized) {
        val collector = Measure.measure.components.screenViewCollector
        if (collector.enabled.get()) {
            val timestamp = collector.timeProvider.now()
            val executor = collector.executor
            val task = ScreenViewTask(collector, timestamp, screenAttributes)
            SignalProcessor.enqueue(ExecutorTask(1, executor, task))
            collector.logger.log(LogLevel.Debug, "Screen view event received", null)
        }
    }
    val eventAttributes = LinkedMaps.copyOf(mapOf("source" to SourceValue()))
    if (Measure.isInitialized) {
        val collector = Measure.measure.components.customEventCollector
        // The custom event is sent only when the collector's lazily built allowed-event pattern
        // matches the whole name checkout_completed, because Regex.matches needs a full match
        // rather than a substring.
        if (collector.enabled.get() &&
            ((collector.allowedEventPattern as Lazy<*>).value as Regex).matches("checkout_completed")
        ) {
            val data = CustomEventData()
            // The timestamp comes from the collector's own time provider, and the event carries
            // the source attribute built above.
            EventTracking.track(
                collector.processor,
                data,
                collector.timeProvider.now(),
                EventType.CUSTOM,
                null,
                eventAttributes,
                null,
                null,
                null,
                false,
            )
        }
    }
}
