/*
 * Fetches dashboard data for one device MAC and date, and writes it into the page state while
 * discarding stale results. It first checks that the device and date still match the state. It
 * then bumps model.dashboardRequestId as a generation token and marks the dashboard as loading.
 * After the request returns or throws, it drops the result if a newer request has started or the
 * selection has changed. On success the data is cached and published with the cache's timestamp.
 * On failure the message is stored, sync flags are cleared when afterSync is true, and a
 * user-facing error is queued only when nothing was cached.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.dashboard_data_load_failed
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.datetime.LocalDate
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * 加载指定设备与日期的仪表盘数据，并写入页面状态。
 */
internal class DashboardDataLoader(private val date: LocalDate?,
    private val selectedDeviceMac: String, private val model: HealthDashboardViewModel, private val afterSync: Boolean) {
    suspend operator fun invoke(syntax: Syntax<HealthDashboardState, Nothing>) {
        // A null date means reload whatever date is currently selected.
        val targetDate = date ?: syntax.state.selectedDate
        // MACs are compared ignoring case, so "AA:BB" matches "aa:bb". A null selected MAC never
        // matches, so the load is skipped.
        if (!selectedDeviceMac.equals(syntax.state.selectedDeviceMac, true) || targetDate != syntax.state.selectedDate) return

        // The counter is incremented before it is read. If two loads start, they get ids 1 and 2,
        // and when the first response arrives the counter is already 2, so that response is
        // ignored.
        model.dashboardRequestId++
        val requestId = model.dashboardRequestId

        // This is checked before the request. It decides both whether the reset keeps the visible
        // data and whether a failure shows an error message.
        val hadCachedData = PageDataCache.dashboard(selectedDeviceMac, targetDate) != null

        // 开始加载（有缓存时保留现有数据）
        syntax.reduce { withDashboardReset(hadCachedData, this) }

        try {
            val resp = model.api.getDashboardData(selectedDeviceMac, targetDate.toString())
            // A newer load has started while this request was suspended, so its result wins.
            if (requestId != model.dashboardRequestId) return
            // The user may have switched device or date during the request, so the selection is
            // checked again.
            if (!selectedDeviceMac.equals(syntax.state.selectedDeviceMac, true) || targetDate != syntax.state.selectedDate) return
            // A successful response with null data takes the failure branch.
            if (resp.isSuccess() && resp.data != null) {
                val dashboardData = resp.data
                PageDataCache.cacheDashboard(selectedDeviceMac, dashboardData, targetDate)
                syntax.reduce { withDashboardData(selectedDeviceMac, targetDate, afterSync, dashboardData, this) }
            } else {
                // A null message becomes an empty string for both the state and the queued error.
                val msg = resp.message ?: ""
                model.log.error { formatDashboardError(msg) }
                syntax.reduce { withSyncFailure(afterSync, msg, this) }
                // When cached data is still on screen, the failure is only recorded in
                // dashboardError and no message is queued.
                if (!hadCachedData) model.enqueueErrorMessage(msg, Res.string.dashboard_data_load_failed)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The same staleness checks apply on the exception path, so an outdated failure cannot
            // overwrite newer state.
            if (requestId != model.dashboardRequestId) return
            if (!selectedDeviceMac.equals(syntax.state.selectedDeviceMac, true) || targetDate != syntax.state.selectedDate) return
            val msg = e.message ?: ""
            model.log.error(e) { dashboardErrorFallback() }
            syntax.reduce { withSyncFailureState(afterSync, msg, this) }
            if (!hadCachedData) model.enqueueErrorMessage(msg, Res.string.dashboard_data_load_failed)
        }
    }

    /** 加载失败日志文案（附带错误消息）。 */
    private fun formatDashboardError(msg: String): String = "加载仪表盘数据失败: $msg"

    /** 加载失败兜底文案。 */
    private fun dashboardErrorFallback(): String = "加载仪表盘数据失败"

    // ---- 状态构造（返回 state.copy(...)） ----
    private fun withDashboardReset(hadCachedData: Boolean, context: IntentContext<HealthDashboardState>): HealthDashboardState = context.state.copy(
        dashboardData = if (hadCachedData) context.state.dashboardData else DashboardData(),
        dashboardLoading = true, dashboardError = null
    )

    /**
     * Runs after cacheDashboard, so lastUpdatedAt is the timestamp the cache holds for this device
     * and date.
     */
    private fun withDashboardData(
        selectedDeviceMac: String, targetDate: LocalDate, afterSync: Boolean,
        dashboardData: DashboardData, context: IntentContext<HealthDashboardState>
    ): HealthDashboardState {
        val updatedAt = PageDataCache.dashboardUpdatedAt(selectedDeviceMac, targetDate)
        return context.state.copy(
            dashboardData = dashboardData,
            isSyncing = if (afterSync) false else context.state.isSyncing,
            syncProgress = if (afterSync) null else context.state.syncProgress,
            dashboardLoading = false, dashboardError = null,
            lastUpdatedAt = updatedAt
        )
    }

    /**
     * When the load followed a sync, the sync indicator and its progress are cleared even though
     * the load failed.
     */
    private fun withSyncFailure(afterSync: Boolean, msg: String, context: IntentContext<HealthDashboardState>): HealthDashboardState = context.state.copy(
        isSyncing = if (afterSync) false else context.state.isSyncing,
        syncProgress = if (afterSync) null else context.state.syncProgress,
        dashboardLoading = false, dashboardError = msg
    )

    /**
     * Used for thrown exceptions; it produces the same fields as the unsuccessful-response case.
     */
    private fun withSyncFailureState(afterSync: Boolean, msg: String, context: IntentContext<HealthDashboardState>): HealthDashboardState = context.state.copy(
        isSyncing = if (afterSync) false else context.state.isSyncing,
        syncProgress = if (afterSync) null else context.state.syncProgress,
        dashboardLoading = false, dashboardError = msg
    )
}
