/*
 * Loads one saved sport track by id and switches the state to viewing it. A non-200 code or a
 * missing body is turned into an exception, so every failure goes through one path that logs and
 * queues an error message. The ticker is cancelled only after a successful load, just before the
 * record is dispatched.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_load_failed
import unnamed.StateHolder2
import unnamed.StateStore

internal class ViewRecordAction(
    private val recordId: Long,
    private val viewModel: MapTrackViewModel,
) {
    suspend operator fun invoke(store: StateStore) {
        // Incremented before the request, so it changes even when the load fails.
        viewModel.healthTrendRequestId++
        try {
            val response = viewModel.api.sportTrackDetail(recordId)
            val record = response.data
            // Both a bad code and a null record throw with the server's message, so the catch
            // handles them the same way.
            if (response.code != 200 || record == null) {
                throw IllegalStateException(response.message)
            }
            viewModel.tickerJob?.cancel()
            store.dispatch(SportTrackCallback(record, 1))
        } catch (e: Exception) {
            viewModel.log.error({ loadFailureText() }, e)
            viewModel.enqueueMessage(
                e.message,
                Res.string.map_track_load_failed,
                UiMessageType.ERROR,
            )
        }
    }

    companion object {
        /**
         * Leaves the previous phase, clears polylines and trend data, resets trend status to IDLE
         * and unpauses.
         */
        fun viewRecordState(vo: SportTrackVO, holder: StateHolder2): MapTrackState = holder.state.copy(
            phase = TrackPhase.VIEW_RECORD,
            sportTrackRecord = vo,
            viewRecordPolylines = emptyList(),
            healthTrendStatus = TrackHealthTrendStatus.IDLE,
            isPaused = false,
            healthTrend = null,
        )

        fun loadFailureText(): String = "加载运动记录失败"
    }
}
