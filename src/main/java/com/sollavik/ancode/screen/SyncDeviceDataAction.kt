/*
 * Sync action for a device card that asks the view model to sync data for that device's MAC
 * address.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.ManagedDeviceState

/**
 * 设备卡片「同步」回调：调用 [DeviceViewModel.syncData] 同步该设备的数据。
 */
internal class SyncDeviceDataAction(
    private val viewModel: DeviceViewModel,
    private val managed: ManagedDeviceState,
) : () -> Unit {
    override fun invoke() {
        viewModel.syncData(managed.device.deviceMacAddress)
    }
}
