/*
 * Disconnect action that writes the device MAC into state shared with the caller, which then opens
 * the confirmation dialog.
 */
package com.sollavik.ancode.screen

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.vm.ManagedDeviceState

/**
 * 设备卡片「断开」回调：记下要断开的设备 MAC，由调用方弹出确认对话框。
 */
internal class SetDisconnectDialogMacAction(
    private val managed: ManagedDeviceState,
    private val disconnectDialogMac: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        disconnectDialogMac.value = managed.device.deviceMacAddress
    }
}
