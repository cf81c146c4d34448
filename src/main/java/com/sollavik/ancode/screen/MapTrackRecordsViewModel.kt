/*
 * Holds the track-record list and summary for the screen in an Orbit container, which is filled by
 * a refresh when the view model is created. Deleting a record removes it from state locally and
 * then starts a quiet refresh. A normal refresh moves the initial-load status through Loading to
 * Ready or Failed and reports errors as UI messages, while a quiet one leaves that status alone
 * and shows no message.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.dto.SportTrackListDTO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_delete_failed
import com.sollavik.ancode.resources.map_track_load_failed
import kotlinx.coroutines.Job
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class MapTrackRecordsViewModel : BaseApiViewModel(), ContainerHost<MapTrackRecordsState, Nothing> {

    override val container: Container<MapTrackRecordsState, Nothing> =
        container(MapTrackRecordsState())

    init { refresh() }

    fun delete(recordId: Long) = intent {
        try {
            val resp = api.deleteSportTrack(recordId)
            resp.requireSuccess("删除运动记录失败")
            // The record is dropped from state right after the server confirms, so it stays gone
            // even if the following quiet refresh fails.
            reduce { state.copy(records = state.records.filter { it.id != recordId }) }
            // 删除成功后静默刷新统计和列表（不重置初始加载状态）
            refresh(quiet = true)
        } catch (e: Exception) {
            log.error(e) { "删除运动记录失败" }
            enqueueMessage(
                message = e.message,
                fallback = Res.string.map_track_delete_failed,
                type = UiMessageType.ERROR,
            )
        }
    }

    fun refresh(quiet: Boolean = false) = intent {
        // 静默刷新（如删除记录后）不改变初次加载状态
        reduce { state.copy(refreshing = quiet, initialLoad = if (quiet) state.initialLoad else InitialLoad.Loading) }
        try {
            // The request asks for a page size of 50.
            val resp = api.sportTrackList(SportTrackListDTO(pageSize = 50))
            resp.requireSuccess("加载运动记录失败")

            // 统计加载失败时保留原有统计
            val summaryResp = try {
                // A failed summary call becomes null here, so it never fails the whole refresh.
                api.sportTrackSummary()
            } catch (e: Exception) {
                null
            }
            reduce {
                state.copy(
                    records = resp.data?.list ?: emptyList(),
                    summary = summaryResp?.data ?: state.summary,
                    refreshing = false,
                    initialLoad = InitialLoad.Ready,
                )
            }
        } catch (e: Exception) {
            log.error(e) { "加载运动记录失败" }
            reduce { state.copy(refreshing = false) }
            // A failed quiet refresh keeps the current list, summary and load status.
            if (quiet) return@intent
            enqueueMessage(
                message = e.message,
                fallback = Res.string.map_track_load_failed,
                type = UiMessageType.ERROR,
            )
            reduce { state.copy(initialLoad = InitialLoad.Failed(FeedError.Unknown)) }
        }
    }
}
