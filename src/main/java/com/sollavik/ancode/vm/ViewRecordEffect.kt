/*
 * Fetches one saved sport track by id through the model's API and puts the map-track state into
 * record-viewing mode; on any exception it logs and queues an error message instead. The loader is
 * an extension on Orbit's Syntax so it can call reduce, and the companion's builder derives the
 * new state from the current one.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_load_failed
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class ViewRecordEffect(
    private val model: MapTrackViewModel,
    private val recordId: Long,
) {
    suspend fun Syntax<MapTrackState, Nothing>.loadRecord() {
        model.healthTrendRequestId++
        try {
            val vo = apiCallData("加载运动记录失败") {
                model.api.sportTrackDetail(recordId)
            }
            // Jobs are cancelled only after a successful fetch, so a failed load leaves the ticker
            // and recording-health work running.
            model.tickerJob?.cancel()
            model.recordingHealthJob?.cancel()
            reduce { withViewedRecord(vo, this) }
        } catch (e: Exception) {
            model.log.error(e) { "加载运动记录失败" }
            model.enqueueMessage(e.message, Res.string.map_track_load_failed, UiMessageType.ERROR)
        }
    }

    companion object {
        /**
         * Recorded points and the health-trend fields are reset so nothing from the previous screen
         * carries over.
         */
        internal fun withViewedRecord(vo: SportTrackVO, context: IntentContext<MapTrackState>) = context.state.copy(
            phase = TrackPhase.VIEW_RECORD,
            viewingRecord = vo,
            recordedPoints = emptyList(),
            healthTrendStatus = TrackHealthTrendStatus.IDLE,
            healthTrendHasPartialFailures = false,
        )
    }
}
