/*
 * Reconnect action for a device card that branches on the permission flag captured at
 * construction.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.ManagedDeviceState

/**
 * 设备卡片「重连」回调：经权限门控后调用 [DeviceViewModel.reconnect]。
 *
 * 已授权则直连，未授权先申请权限再在回调中完成重连。
 */
internal class PermissionGatedReconnectAction(
    private val permissionGranted: Boolean,
    private val viewModel: DeviceViewModel,
    private val managed: ManagedDeviceState,
    private val onRequestPermission: (proceed: () -> Unit) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (permissionGranted) {
            viewModel.reconnect(managed.device.deviceMacAddress)
        } else {
            // Reconnect is deferred into the proceed callback, so it happens only if the
            // permission handler invokes that callback.
            onRequestPermission {
                viewModel.reconnect(managed.device.deviceMacAddress)
            }
        }
    }
}
