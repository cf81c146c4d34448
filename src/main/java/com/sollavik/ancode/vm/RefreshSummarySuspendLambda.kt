/*
 * Fetches the sport track summary into state and falls back to an empty SportTrackSummaryVO when
 * the response carries no data.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.network.isSuccess
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.coroutines.cancellation.CancellationException

suspend fun MapTrackViewModel.refreshSummary(syntax: Syntax<MapTrackState, *>) {
        try {
            val resp = api.sportTrackSummary()
            // Unsuccessful responses leave the previous summary unchanged.
            if (resp.isSuccess()) {
                syntax.reduce { state.copy(summary = resp.data ?: SportTrackSummaryVO()) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "加载运动轨迹汇总失败" }
        }
    }
