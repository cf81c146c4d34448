/*
 * Fetches the most recent reading of one health metric for a device on one day and pairs it with
 * that metric. The when branch picks the point request for the metric and sends it through
 * apiCall. It takes the last hour item, if there is one, and turns it into a HealthLatestValue
 * with MapTrackViewModel.fetchLatestHealthLatest, anchored at dayStartMillis. Any failure other
 * than cancellation is logged and returns a null value instead of throwing.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.network.apiCall
import java.util.concurrent.CancellationException

internal class LatestHealthFetcher(
    private val metric: TrackHealthMetric,
    private val model: MapTrackViewModel,
    private val deviceMac: String,
    private val dateText: String,
    private val dayStartMillis: Long,
) {
    suspend operator fun invoke(): Pair<TrackHealthMetric, HealthLatestValue?> =
        try {
            // The metric is always returned with the result, even when the result is null, so each
            // result can be matched to its metric.
            metric to loadLatest()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // logged and turned into a null result.
            throw e
        } catch (e: Exception) {
            model.log.f(e) { readFailureMessage(metric) }
            metric to null
        }

    private suspend fun loadLatest(): HealthLatestValue? = when (metric) {
        TrackHealthMetric.HEART_RATE -> apiCall { heartRatePoint(model, deviceMac, dateText) }
            .data
            ?.hourItems
            ?.lastOrNull()
            ?.let { item -> MapTrackViewModel.fetchLatestHealthLatest(dayStartMillis, item.minuteOfDay, item.value) }
        TrackHealthMetric.BLOOD_OXYGEN -> apiCall { bloodOxygenPoint(model, deviceMac, dateText) }
            .data
            ?.hourItems
            ?.lastOrNull()
            ?.let { item -> MapTrackViewModel.fetchLatestHealthLatest(dayStartMillis, item.minuteOfDay, item.value) }
        TrackHealthMetric.BLOOD_PRESSURE -> apiCall { bloodPressurePoint(model, deviceMac, dateText) }
            .data
            ?.hourItems
            ?.lastOrNull()
            ?.let { item -> MapTrackViewModel.fetchLatestHealthLatest(dayStartMillis, item.minuteOfDay, item.high, item.low) }
        TrackHealthMetric.BODY_TEMPERATURE -> apiCall { bodyTemperaturePoint(model, deviceMac, dateText) }
            .data
            ?.hourItems
            ?.lastOrNull()
            ?.let { item -> MapTrackViewModel.fetchLatestHealthLatest(dayStartMillis, item.minuteOfDay, item.value) }
        TrackHealthMetric.BLOOD_GLUCOSE -> apiCall { bloodGlucosePoint(model, deviceMac, dateText) }
            .data
            ?.hourItems
            ?.lastOrNull()
            ?.let { item -> MapTrackViewModel.fetchLatestHealthLatest(dayStartMillis, item.minuteOfDay, item.value) }
    }

    private companion object {
        fun readFailureMessage(metric: TrackHealthMetric): String = "读取${metric.name}最近健康数据失败"
    }
}
