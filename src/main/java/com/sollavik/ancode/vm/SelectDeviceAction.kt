/*
 * Selects a device by MAC, then stores it in the shared page cache and per-user settings, updates
 * dashboard state and triggers a reload. The order matters: state is updated from cache first, so
 * something is shown before loadDashboardData finishes.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.common.repository.SelectedDeviceSettings
import com.sollavik.ancode.network.PageDataCache
import unnamed.ChatEffectCollector
import unnamed.ReduceContext

internal class SelectDeviceAction(
    private val viewModel: HealthDashboardViewModel,
    private val mac: String,
) : suspend ChatEffectCollector.() -> Unit {
    override suspend fun invoke(collector: ChatEffectCollector) {
        // Prefers the MAC form matching a known device, then a normalized form; if both are null,
        // the action returns before touching cache or state.
        val mac = viewModel.canonicalMac(collector.state().devices, this.mac)
            ?: viewModel.normalizeMac(this.mac)
            ?: return

        PageDataCache.selectedDeviceMac = mac
        SelectedDeviceSettings.set(viewModel.currentUserId, mac)

        // Same device: keep the dashboard; another device: show its cached dashboard until reloaded.
        val selectedMac = collector.state().selectedDeviceMac
        // Case is ignored, so the same MAC in different letter case keeps the current dashboard.
        if (selectedMac?.equals(mac, ignoreCase = true) == true) {
            collector.update {
                selectDeviceState(mac)
            }
        } else {
            val cachedDashboard = PageDataCache.dashboard(mac, collector.state().selectedDate)
            collector.update {
                selectDeviceWithDashboard(mac, cachedDashboard)
            }
        }

        // selectedDate is read after the update, so the reload uses the current state's date.
        viewModel.loadDashboardData(mac, collector.state().selectedDate)
    }

    private fun ReduceContext<HealthDashboardState>.selectDeviceState(
        mac: String,
    ): HealthDashboardState {
        return state.copy(
            selectedDeviceMac = mac,
            errorMessage = null,
            updatedAt = PageDataCache.dashboardUpdatedAt(mac, state.selectedDate),
        )
    }

    private fun ReduceContext<HealthDashboardState>.selectDeviceWithDashboard(
        mac: String,
        cachedDashboard: DashboardData?,
    ): HealthDashboardState {
        return state.copy(
            selectedDeviceMac = mac,
            dashboard = cachedDashboard ?: DashboardData(),
            errorMessage = null,
            updatedAt = PageDataCache.dashboardUpdatedAt(mac, state.selectedDate),
        )
    }
}
