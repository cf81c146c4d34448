/*
 * Toggles the device's find feature from the detail screen. It looks up the session for this mac
 * and checks the link, readiness, busy flag and declared capability in that order, stopping at the
 * first failed check with an info message. Only when every check passes does it start or stop
 * finding. It then reads the operation state again to report an error.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceStatus
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_find_failed
import com.sollavik.ancode.resources.device_find_in_progress
import com.sollavik.ancode.resources.device_find_not_connected
import com.sollavik.ancode.resources.device_find_not_ready
import com.sollavik.ancode.resources.device_find_not_supported
import com.sollavik.ancode.resources.device_find_support_unknown

internal suspend fun DeviceDetailViewModel.toggleFindDevice()  {
        val session = ConnectedDeviceManager.veepooSession(mac)
        // A missing session and a link that is not Connected both give the same not-connected
        // message.
        if(session==null ||  session.state.value.linkState != BleLinkState.Connected){
            enqueueMessage(Res.string.device_find_not_connected, type = UiMessageType.INFO)
            return
        }
        if(!session.state.value.isReady){
            enqueueMessage(Res.string.device_find_not_ready, type = UiMessageType.INFO)
            return
        }
        // 检查前置条件
        val opState = session.findDeviceState.value
        // 正在操作中: 提示
        if (opState.isInProgress) {
            enqueueMessage(Res.string.device_find_in_progress, type = UiMessageType.INFO)
            return
        }
        // 功能支持状态未知: 提示
        if (opState.capability == null || opState.capability == EFunctionStatus.UNKNOWN) {
            enqueueMessage(Res.string.device_find_support_unknown, type = UiMessageType.INFO)
            return
        }
        // 检测到不支持: 提示设备不支持
        if (opState.capability != EFunctionStatus.SUPPORT) {
            enqueueMessage(Res.string.device_find_not_supported, type = UiMessageType.INFO)
            return
        }
        // 支持查找: 正在查找则停止, 否则开始查找
        if(opState.status == FindDeviceStatus.FINDING) {
            session.stopFindingDevice()
        }else{
            session.startFindingDevice()
        }
        // 检查是否有错误需要显示
        val updatedState = session.findDeviceState.value
        updatedState.error?.let { error ->
            log.error { "设备[$mac] 查找手环操作失败: $error" }
            enqueueErrorMessage(error, Res.string.device_find_failed)
        }
    }
