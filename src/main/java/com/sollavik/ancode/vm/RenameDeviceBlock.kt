/*
 * Runs the device rename action as a suspend block against the Orbit store of the device detail
 * screen. It checks the trimmed name and sets isRenaming. If a BLE session is connected, ready and
 * reports cpuType 0 or 1, it first writes the name to the device and then reads the session
 * settings to judge success. It then calls the rename API, swaps the matching device in
 * PageDataCache by MAC and puts the returned device into state. Each failure path except
 * cancellation resets isRenaming.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.RenameDeviceDTO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.API_SUCCESS_CODE
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_info_not_loaded
import com.sollavik.ancode.resources.device_name_required
import com.sollavik.ancode.resources.device_name_too_long
import com.sollavik.ancode.resources.device_name_too_long_for_device
import com.sollavik.ancode.resources.device_rename_failed_retry
import com.sollavik.ancode.resources.device_rename_success

import java.util.concurrent.CancellationException

import org.orbitmvi.orbit.syntax.Syntax

internal class RenameDeviceBlock(
    private val deviceName: String,
    private val viewModel: DeviceDetailViewModel
) :
    suspend (Syntax<DeviceDetailState, DeviceDetailSideEffect>) -> Unit {
    override suspend fun invoke(store: Syntax<DeviceDetailState, DeviceDetailSideEffect>) {
        val trimmedName = deviceName.trim()
        // Drops a repeat request silently while a rename is in flight, so the user sees no message
        // for it.
        if (store.state.isRenaming) return
        if (trimmedName.isEmpty()) {
            viewModel.enqueueMessage(Res.string.device_name_required, UiMessageType.ERROR)
            return
        }
        // Counts UTF-16 chars, not bytes, so 30 Chinese characters pass here even though they take
        // 90 UTF-8 bytes; the BLE byte check below covers that case.
        if (trimmedName.length > 30) {
            viewModel.enqueueMessage(Res.string.device_name_too_long, UiMessageType.ERROR)
            return
        }

        val device = store.state.device
        if (device == null) {
            viewModel.enqueueMessage(Res.string.device_info_not_loaded, UiMessageType.INFO)
            return
        }

        // An unchanged name ends here with no message and no state change.
        if (trimmedName == device.deviceName) return

        // Set before the try block so the catch can clear it on any exception.
        store.reduce { state.copy(isRenaming = true) }

        try {
            // ── 第 1 步：BLE 写入 ──
            val ble = ConnectedDeviceManager.veepooSession(viewModel.mac)
            // Null when there is no session for this MAC, which also makes bleReady false.
            val cpuType = (ble?.deviceSettingsState?.value)?.cpuType
            // 仅在已连接、就绪且 cpuType 为 0 或 1 时写入设备
            val bleReady = ble != null &&
                ble.state.value.linkState == BleLinkState.Connected &&
                ble.state.value.isReady &&
                (cpuType == 0 || cpuType == 1)

            // 根据 cpuType 决定长度限制：0 为 8 字节，其余为 18 字节
            val bleMaxBytes = if (!bleReady) {
                18
            } else {
                // With cpuType 0 the limit is 8 bytes, so a three-character Chinese name (9 UTF-8
                // bytes) is rejected, while cpuType 1 allows 18.
                when (cpuType) {
                    0 -> 8
                    1 -> 18
                    null -> 18
                    else -> 18
                }
            }

            if (bleReady) {
                // encodeToByteArray uses UTF-8, so this is the byte length the device limit
                // applies to.
                val nameBytes = trimmedName.encodeToByteArray().size
                if (nameBytes > bleMaxBytes) {
                    viewModel.enqueueMessage(
                        Res.string.device_name_too_long_for_device,
                        UiMessageType.ERROR,
                        bleMaxBytes.toString()
                    )
                    store.reduce { state.copy(isRenaming = false) }
                    return
                }

                // The check below reads the settings right after this call returns, so it relies
                // on renameError and lastSuccessfulName being updated by then.
                ble.renameDevice(trimmedName)

                // 从 BLE 状态判断写入是否成功
                val settings = ble.deviceSettingsState.value
                val bleConnected = ble.state.value.linkState == BleLinkState.Connected &&
                    ble.state.value.isReady
                val bleSuccess = bleConnected &&
                    settings.renameError == null &&
                    settings.lastSuccessfulName == trimmedName
                if (!bleSuccess) {
                    viewModel.enqueueErrorMessage(
                        settings.renameError,
                        Res.string.device_rename_failed_retry
                    )
                    store.reduce { state.copy(isRenaming = false) }
                    return
                }
            }

            // ── 第 2 步：API 同步 ──
            val resp = viewModel.api.renameDevice(RenameDeviceDTO(viewModel.mac, trimmedName))
            // A non-success code or null data becomes an exception carrying the server message,
            // which the catch block shows to the user.
            if (resp.code != API_SUCCESS_CODE || resp.data == null) {
                error(resp.message.orEmpty())
            }
            val updatedDevice: UserDeviceVO = resp.data!!

            // ── 第 3 步：更新缓存 + state ──
            PageDataCache.devices = PageDataCache.devices?.map { device ->
                if (device.deviceMacAddress.equals(viewModel.mac, ignoreCase = true)) {
                    updatedDevice
                } else {
                    device
                }
            }
            store.reduce { state.copy(device = updatedDevice, isRenaming = false) }
            viewModel.enqueueMessage(Res.string.device_rename_success, UiMessageType.SUCCESS)

        } catch (error: Exception) {
            // Cancellation is rethrown and is not logged or shown, and isRenaming is not reset on
            // this path.
            if (error is CancellationException) throw error
            viewModel.log.error(error) {
                "重命名设备失败: ${viewModel.mac}"
            }
            viewModel.enqueueErrorMessage(
                error.message,
                Res.string.device_rename_failed_retry
            )
            store.reduce { state.copy(isRenaming = false) }
        }
    }

}
