/*
 * Switches the dashboard to a new date. It first shows cached data for the selected device and
 * date, or an empty DashboardData, and then asks the view model to load that date. It does nothing
 * without a selected device or when the date is already selected. The state update runs before
 * loadDashboardData, so selectedDate already holds the new date when loading begins.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.network.PageDataCache
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.datetime.LocalDate
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * 切换仪表盘日期：先用缓存更新页面状态，再加载该日期的数据。
 */
internal class DateSelector(private val date: LocalDate, private val model: HealthDashboardViewModel) {
    suspend operator fun invoke(syntax: Syntax<HealthDashboardState, Nothing>) {
        // With no device selected there is nothing to load for.
        val deviceMac = syntax.state.selectedDeviceMac ?: return
        // Reselecting the current date skips both the state reset and the network reload.
        if (syntax.state.selectedDate == date) return

        // 优先读缓存，仅在无缓存时才重置为空
        val cached = PageDataCache.dashboard(deviceMac, date)
        // dashboardError is cleared and lastUpdatedAt is taken from the cache for the new date.
        syntax.reduce { withDateSelection(cached, deviceMac, date, this) }

        // 加载该日期的数据
        model.loadDashboardData(deviceMac, date)
    }

    // ---- 状态构造（返回 state.copy(...)） ----
    private fun withDateSelection(
        cached: DashboardData?, deviceMac: String, date: LocalDate, context: IntentContext<HealthDashboardState>
    ): HealthDashboardState = context.state.copy(
        dashboardData = cached ?: DashboardData(),
        selectedDate = date, dashboardError = null,
        lastUpdatedAt = PageDataCache.dashboardUpdatedAt(deviceMac, date)
    )
}
