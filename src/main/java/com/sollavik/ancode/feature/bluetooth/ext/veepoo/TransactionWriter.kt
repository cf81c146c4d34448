/*
 * Writes one command payload to the write characteristic for the transaction manager. The
 * peripheral state is read first; if it is not Connected, the write is refused with
 * BleSessionClosedException and a log line giving both link views and the session flags. A write
 * that fails is logged with the command in hex and its cause chain, then rethrown unchanged, while
 * cancellation passes straight through without a log line.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException
import com.juul.kable.GattStatusException
import com.juul.kable.NotConnectedException
import com.juul.kable.State
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource

/**
 * 命令写入：链路处于 Connected 时写入写特征，并附带诊断日志。
 *
 * 链路不在 Connected 时抛出 [BleSessionClosedException]；写入失败时记录日志后原样抛出，取消直接抛出。
 */
internal suspend fun BleOperationViewModel.writeTransaction(command: ByteArray) {
    // Kept so the lost-connection log can show the state from before the write next to the one
    // after it.
    val snapshot = peripheral.state.value
    if (snapshot !is State.Connected) {
        log.warn {
            "${deviceTag()} 拒绝写入：链路不在 Connected，cmd=${command.toHexString()}，" +
                    "kableState=$snapshot，uiLinkState=${state.value.linkState}，" +
                    "isReady=${state.value.isReady}，isSyncing=${state.value.isSyncing}，" +
                    "userDisconnected=$userDisconnected，connectionRequested=$connectionRequested"
        }
        throw BleSessionClosedException()
    }
    val startedAt = TimeSource.Monotonic.markNow()
    try {
        // The command bytes go to writeCharacteristic as given, with no split or framing here.
        peripheral.write(characteristic = writeCharacteristic, data = command)
        log.debug {
            "${deviceTag()} 发送命令成功：cmd=${command.toHexString()}，耗时=${startedAt.elapsedNow()}" +
                    "，kableState=${peripheral.state.value}"
        }
    } catch (exception: CancellationException) {
        // Cancellation is rethrown before the broader catches so it is not logged as a write
        // failure.
        throw exception
    } catch (exception: NotConnectedException) {
        // A connection lost during the write is logged with the state before and after it, then
        // rethrown for the caller to handle.
        log.error(exception) {
            "${deviceTag()} 发送命令时连接已丢失（NotConnectedException）：cmd=${command.toHexString()}，" +
                    "写入前state=$snapshot，写入后state=${peripheral.state.value}，" +
                    "uiLinkState=${state.value.linkState}，isReady=${state.value.isReady}，" +
                    "将由 state 监听触发重连，在途事务按超时/会话关闭处理，${describeGattCause(exception)}"
        }
        throw exception
    } catch (exception: GattStatusException) {
        // GATT failures get their status label through describeGattCause.
        log.error(exception) {
            "${deviceTag()} 发送命令 GATT 失败：cmd=${command.toHexString()}，" +
                    "${describeGattCause(exception)}，kableState=${peripheral.state.value}"
        }
        throw exception
    } catch (exception: Exception) {
        // Any other exception is logged the same way and rethrown unchanged.
        log.error(exception) {
            "${deviceTag()} 发送命令失败：cmd=${command.toHexString()}，" +
                    "kableState=${peripheral.state.value}，${describeGattCause(exception)}"
        }
        throw exception
    }
}
