package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.network.PageDataCache
import unnamed.ChatEffectCollector
import unnamed.LocalDate2
import unnamed.StateUpdate

/**
 * 切换仪表盘日期：先用缓存更新页面状态，再加载该日期的数据。
 */
internal class DateSelector(private val date: LocalDate2, private val model: HealthDashboardViewModel) {
    suspend operator fun invoke(h: ChatEffectCollector) {
        // Without a selected device there is nothing to load. Reselecting the same date does
        // nothing.
        val deviceMac = h.currentState().selectedDeviceMac ?: return
        if (h.currentState().selectedDate == date) return

        // 优先读缓存，仅在无缓存时才重置为空
        val cached = PageDataCache.dashboard(deviceMac, date)
        // Emitted before the load, so selectedDate already equals date when the load runs.
        h.emit { withDateSelection(cached, deviceMac, date, it) }

        // 加载该日期的数据
        model.loadDashboardData(deviceMac, date)
    }

    // ---- 状态构造（返回 state.copy(...)） ----
    private fun withDateSelection(
        cached: DashboardData?, deviceMac: String, date: LocalDate2, ei: StateUpdate
    ): HealthDashboardState = ei.state.copy(
        dashboardData = cached ?: DashboardData(),
        selectedDate = date, syncError = null,
        dashboardUpdatedAt = PageDataCache.dashboardUpdatedAt(deviceMac, date)
    )
}
