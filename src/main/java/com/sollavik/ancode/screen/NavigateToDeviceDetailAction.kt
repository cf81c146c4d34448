/*
 * Builds the detail-page route for one device, keyed by its MAC address, and passes it to the
 * navigation callback.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.vm.ManagedDeviceState

/**
 * 设备卡片「详情跳转」回调：用 MAC 作为 [Route.DeviceDetailKey]。
 */
internal class NavigateToDeviceDetailAction(
    private val onNavigate: (Route) -> Unit,
    private val managed: ManagedDeviceState,
) : () -> Unit {
    override fun invoke() {
        onNavigate(Route.DeviceDetailKey(managed.device.deviceMacAddress))
    }
}
