/*
 * Writes a command packet to the peripheral's write characteristic, but only after checking that
 * the Kable link is Connected, and logs the outcome. The private helpers only build log text that
 * includes the device tag; the rejected-write text adds both the Kable state and the UI link
 * state. Every failure is logged by its kind and rethrown, so callers still see the original
 * exception.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.toHexLower

import java.util.concurrent.CancellationException

import kotlin.time.TimeSource

import com.juul.kable.State.Connected as ConnectedEvent
import com.juul.kable.State
import com.juul.kable.GattStatusException
import com.juul.kable.WriteType
import com.juul.kable.NotConnectedException

// region 命令发送

private fun YuChengOperationViewModel.rejectedWriteMessage(link: State): String =
    "${deviceTag()} 拒绝写入：链路不在 Connected，" +
            "kableState=$link，uiLinkState=${_state.value.linkState}，isReady=${_state.value.isReady}"

private fun YuChengOperationViewModel.gattFailureMessage(e: GattStatusException): String =
    "${deviceTag()} 发送命令 GATT 失败：${e.message}"

private fun YuChengOperationViewModel.sendFailureMessage(e: Exception): String =
    "${deviceTag()} 发送命令失败：${e::class.simpleName}(${e.message})"

private fun YuChengOperationViewModel.disconnectedWriteMessage(): String =
    "${deviceTag()} 发送命令时连接已断开，将由 state 监听触发重连"

// 写入前校验链路为已连接，以带响应方式写入写特征；失败时按异常类型记录日志后重新抛出
internal suspend fun YuChengOperationViewModel.sendTransaction(packet: ByteArray) {
    val kableState = peripheral.state.value
    // Any state other than Connected fails fast with BleSessionClosedException before a write is
    // attempted.
    if (kableState !is ConnectedEvent) {
        log.warn { rejectedWriteMessage(kableState) }
        throw BleSessionClosedException()
    }
    // The monotonic mark measures how long the acknowledged write took, for the success log.
    val mark = TimeSource.Monotonic.markNow()
    try {
        peripheral.write(writeCharacteristic, packet, WriteType.WithResponse)
        log.debug { "${deviceTag()} 发送命令成功：cmd=${packet.toHexLower()}，耗时=${mark.elapsedNow()}" }
    } catch (e: CancellationException) {
        throw e
    } catch (e: NotConnectedException) {
        log.error(e) { disconnectedWriteMessage() }
        throw e
    } catch (e: GattStatusException) {
        log.error(e) { gattFailureMessage(e) }
        throw e
    } catch (e: Exception) {
        log.error(e) { sendFailureMessage(e) }
        throw e
    }
}
