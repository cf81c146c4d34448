/*
 * Loads health trends for the record being viewed and discards results that have gone stale. Each
 * call increments healthTrendRequestId. After every suspension, the call writes only if that id
 * and the viewed record's id are both unchanged. A newer request or a switch to another record
 * therefore drops the older result. The status moves to LOADING and then to NO_DEVICE, READY or
 * FAILED. Cancellation is rethrown instead of being recorded as a failure.
 */
package com.sollavik.ancode.vm

import java.util.concurrent.CancellationException
import unnamed.StateHolder2
import unnamed.StateStore

internal class LoadHealthTrendsAction(private val viewModel: MapTrackViewModel) {

    suspend operator fun invoke(store: StateStore) {
        val state = store.state()
        val record = state.viewingRecord ?: return
        // A load already running, finished, or known to lack a device is not repeated; any other
        // status starts one.
        if (
            state.healthTrendStatus == TrackHealthTrendStatus.LOADING ||
            state.healthTrendStatus == TrackHealthTrendStatus.READY ||
            state.healthTrendStatus == TrackHealthTrendStatus.NO_DEVICE
        ) {
            return
        }
        // If the counter is 3, this call owns 4; a later call raises it to 5 and makes every check
        // here fail.
        val requestId = viewModel.healthTrendRequestId + 1
        viewModel.healthTrendRequestId = requestId
        store.update { action -> toLoadingState(action) }
        try {
            val mac = viewModel.resolveHealthDeviceMac()
            val currentRecord = store.state().viewingRecord
            // Drop results of a superseded request or of a record no longer shown.
            if (requestId != viewModel.healthTrendRequestId || currentRecord?.id != record.id) {
                return
            }
            if (mac == null) {
                store.update { action -> toNoDeviceState(action) }
                return
            }
            val trends = viewModel.fetchTrackHealthTrends(record, mac)
            val trendsList = trends.first
            val hadFailure = trends.second
            // The fetch suspends again, so both guards are rechecked before writing.
            if (requestId != viewModel.healthTrendRequestId) return
            if (store.state().viewingRecord?.id != record.id) return
            store.update { action -> toLoadedTrendsState(trendsList, hadFailure, action) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.log.error({ LoadTrendsFailedMessage }, error)
            // Failures of a stale request are logged but not written to the state.
            if (requestId != viewModel.healthTrendRequestId) return
            if (store.state().viewingRecord?.id != record.id) return
            store.update { action -> toFailedState(action) }
        }
    }

    private companion object {
        /**
         * Clears trends from any earlier attempt and resets the partial-failure flag.
         */
        fun toLoadingState(action: StateHolder2): MapTrackState = action.state.copy(
            healthTrendStatus = TrackHealthTrendStatus.LOADING,
            healthTrends = emptyList(),
            healthTrendHasPartialFailures = false,
        )

        fun toNoDeviceState(action: StateHolder2): MapTrackState = action.state.copy(
            healthTrendStatus = TrackHealthTrendStatus.NO_DEVICE,
        )

        /**
         * An empty list with a failure gives FAILED. A non-empty list with a failure gives READY
         * with the partial flag set. An empty list without a failure gives READY with no trends.
         */
        fun toLoadedTrendsState(trends: List<TrackHealthTrend>, hadFailure: Boolean, action: StateHolder2): MapTrackState = action.state.copy(
            healthTrends = trends,
            healthTrendStatus = if (trends.isEmpty() && hadFailure) {
                TrackHealthTrendStatus.FAILED
            } else {
                TrackHealthTrendStatus.READY
            },
            healthTrendHasPartialFailures = hadFailure && trends.isNotEmpty(),
        )

        fun toFailedState(action: StateHolder2): MapTrackState = action.state.copy(
            healthTrendStatus = TrackHealthTrendStatus.FAILED,
        )

        const val LoadTrendsFailedMessage = "加载运动时段健康趋势失败"
    }
}
