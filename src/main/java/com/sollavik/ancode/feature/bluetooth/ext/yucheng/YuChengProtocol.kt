/*
 * Base class for YuCheng protocol handlers. Each subclass supplies a group number, and its low
 * byte is the only header byte. Subclasses also get helpers to detect and describe one-byte device
 * error replies, and to decode frames.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.ProtocolMessageSender
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.decodeFrame
import kotlin.experimental.and

abstract class YuChengProtocol<T : IListener, R> : IProtocol<T, R> {
    abstract val group: Int

    final override var messageSender: ProtocolMessageSender? = null

    override fun protocolHeaderList(): List<Byte> = listOf(group.toByte())

    /**
     * A payload counts as an error only when it is exactly one byte with the high nibble set. For
     * example, 0xFD gives 253, and any other payload gives null.
     */
    fun protocolErrorByte(payload: ByteArray) =
        payload.takeIf { it.size == 1 && (it[0] and 0xF0.toByte()) == 0xF0.toByte() }?.get(0)?.toInt()
            ?.and(0xFF)

    fun protocolErrorMessage(action: String, code: Int): String {
        val reason = when (code and 0xFF) {
            0xFB -> "不支持的Command"
            0xFC -> "不支持的Key"
            0xFD -> "长度错误"
            0xFE -> "数据错误"
            0xFF -> "CRC16校验错误"
            else -> "未知错误"
        }
        return "$action 失败：设备返回「$reason」（0x${(code and 0xFF).toString(16)}）"
    }

    fun decodeFrameOrNull(data: ByteArray) = decodeFrame(data)
}
