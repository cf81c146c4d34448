/*
 * Writes a command to controlCharacteristic with response, but only while the peripheral's state o
 * is a gv7. Each outcome is logged with the device tag and the command in hex. The success log
 * abbreviates the command and reports how long the write took. Every failure is rethrown to the
 * caller.
 */
package com.sollavik.ancode.feature.iot.antong

import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException

import java.util.concurrent.CancellationException

import kotlin.text.toHexString
import kotlin.time.TimeSource

import unnamed.gv7
import unnamed.md0
import unnamed.rd9
import unnamed.ri5
import unnamed.uw2

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun AnTongOperationViewModel.sendCommand(cmd: ByteArray) {
    // 链路不在 Connected 时拒绝写入
    val kableState = (peripheral as md0).o.value
    if (kableState !is gv7) {
        log.a {
            "${deviceTag()} 拒绝写入：链路不在 Connected，cmd=${cmd.toHexString()}，" +
                "kableState=$kableState，uiLinkState=${_state.value.linkState}，" +
                "isReady=${_state.value.isReady}，userDisconnected=$userDisconnected"
        }
        // Fails before any write happens; the state read above is reused in the ri5 log as the
        // before-write value.
        throw BleSessionClosedException()
    }
    // Uses a monotonic mark, so the elapsed time is unaffected by wall-clock changes.
    val t0 = TimeSource.Monotonic.markNow()
    try {
        (peripheral as md0).y(controlCharacteristic, cmd, rd9.WithResponse)
        log.b {
            "${deviceTag()} 发送命令成功：cmd=${cmd.toHexString().abbreviate()}，" +
                "耗时=${t0.elapsedNow()}，kableState=${(peripheral as md0).o.value}"
        }
    } catch (ce: CancellationException) {
        // Caught first so that coroutine cancellation skips the generic Exception handler and is
        // not logged as a failure.
        throw ce
    } catch (e: ri5) {
        // 写入过程中连接丢失
        log.f(e) {
            "${deviceTag()} 发送命令时连接已丢失：cmd=${cmd.toHexString()}，" +
                "写入前state=$kableState，写入后state=${(peripheral as md0).o.value}"
        }
        throw e
    } catch (e: uw2) {
        // GATT 状态异常
        log.f(e) {
            "${deviceTag()} 发送命令 GATT 失败：cmd=${cmd.toHexString()}，status=${e.a}，" +
                "kableState=${(peripheral as md0).o.value}"
        }
        throw e
    } catch (e: Exception) {
        // 其他兜底异常
        log.f(e) {
            "${deviceTag()} 发送命令失败：cmd=${cmd.toHexString()}，kableState=${(peripheral as md0).o.value}"
        }
        throw e
    }
}
