/*
 * Renames a device by first checking the trimmed name against the screen state, then writing it to
 * the watch over Bluetooth when a connected, ready session with CPU type 0 or 1 exists, and
 * finally saving it through the API. The isRenaming flag in the collector's state blocks
 * overlapping runs and is cleared on success and on each handled failure. Problems are shown as
 * queued UI messages rather than thrown, except cancellation, which is rethrown.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_info_not_loaded
import com.sollavik.ancode.resources.device_name_required
import com.sollavik.ancode.resources.device_name_too_long
import com.sollavik.ancode.resources.device_name_too_long_for_device
import com.sollavik.ancode.resources.device_rename_failed_retry
import com.sollavik.ancode.resources.device_rename_success

import java.util.concurrent.CancellationException

import unnamed.ChatEffectCollector

private data class RenameDeviceCoroutine(
    private val deviceName: String,
    private val viewModel: DeviceDetailViewModel,
) {
    suspend operator fun invoke(collector: ChatEffectCollector<DeviceDetailState, *, *>) {
        val newName = deviceName.trim()
        // A rename already in progress makes this call do nothing, so a second tap sends no second
        // request.
        if (collector.state().isRenaming) return
        if (newName.isEmpty()) {
            viewModel.enqueueMessage(Res.string.device_name_required, UiMessageType.ERROR)
            return
        }
        // This limit counts characters, not bytes; the device's byte limit is checked later.
        if (newName.length > 30) {
            viewModel.enqueueMessage(Res.string.device_name_too_long, UiMessageType.ERROR)
            return
        }
        val device = collector.state().device
        if (device == null) {
            viewModel.enqueueMessage(Res.string.device_info_not_loaded, UiMessageType.INFO)
            return
        }
        // An unchanged name returns before isRenaming is set, so no request is made.
        if (newName == device.deviceName) return

        collector.reduce { state.copy(isRenaming = true) }
        try {
            val session = ConnectedDeviceManager.veepooSession(viewModel.mac)
            val cpuType = session?.deviceSettingsState?.value?.cpuType
            // The name is written over Bluetooth only when all four conditions hold; otherwise the
            // flow goes straight to the API call, so a disconnected device is still renamed on the
            // server.
            val canWriteLocalName = session != null &&
                    session.state.value.linkState == BleLinkState.Connected &&
                    session.state.value.isReady &&
                    cpuType in setOf(0, 1)
            if (canWriteLocalName) {
                // The device's name field holds fewer bytes on CPU type 0.
                val maxNameBytes = if (cpuType == 0) 8 else 18
                // Measured in UTF-8 bytes: a name of 7 three-byte characters is 21 bytes and
                // exceeds even the 18-byte limit.
                if (newName.encodeToByteArray().size > maxNameBytes) {
                    viewModel.enqueueMessage(
                        Res.string.device_name_too_long_for_device,
                        UiMessageType.ERROR,
                        maxNameBytes.toString()
                    )
                    collector.reduce { state.copy(isRenaming = false) }
                    return
                }
                session?.renameDevice(newName)
                // The write counts as successful only if, read back afterwards, renameError is
                // empty, lastSuccessfulName equals the new name, and the link is still connected
                // and ready.
                val renameState = session?.deviceSettingsState?.value
                val sessionReady = session.state.value.linkState == BleLinkState.Connected &&
                        session.state.value.isReady
                if (!sessionReady || renameState?.renameError != null || renameState?.lastSuccessfulName != newName) {
                    viewModel.enqueueErrorMessage(
                        renameState?.renameError,
                        Res.string.device_rename_failed_retry
                    )
                    collector.reduce { state.copy(isRenaming = false) }
                    return
                }
            }
            // The server returns the updated device record, which replaces both the state's device
            // and the matching cached entry.
            val updated = apiCallData("重命名失败") {
                ApiService.INSTANCE.renameDevice(
                    deviceMac = viewModel.mac,
                    name = newName
                )
            }
            // Cache entries match by MAC with case ignored; a null cache list stays null.
            PageDataCache.devices = PageDataCache.devices?.map {
                if (it.deviceMacAddress.equals(viewModel.mac, ignoreCase = true)) updated else it
            }
            collector.reduce { state.copy(device = updated, isRenaming = false) }
            viewModel.enqueueMessage(Res.string.device_rename_success, UiMessageType.SUCCESS)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine really stops instead of reporting it as a
            // rename failure.
            if (e is CancellationException) throw e
            viewModel.log.error(e) { "重命名设备失败: ${viewModel.mac}" }
            viewModel.enqueueErrorMessage(
                e.message,
                Res.string.device_rename_failed_retry
            )
            collector.reduce { state.copy(isRenaming = false) }
        }
    }
}
