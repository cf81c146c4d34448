/*
 * Requests the device info record with an empty payload and decodes the reply into
 * YuChengDeviceInfo. The reply may also carry an optional extended part. parse filters by key,
 * maps an error byte to a failure, and requires at least the base fields. The extended fields are
 * read only from longer payloads.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengDeviceExtendedInfo
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengDeviceInfo
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u16
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u8

internal class ReadDeviceInfoProtocol : YuChengProtocol<IListener, YuChengDeviceInfo>() {
    override val group = YuChengCmd.GROUP_GET
    override val remark = ""

    override fun write(): ByteArray = encodeFrame(YuChengCmd.cmd(group, YuChengCmd.KEY_GET_DEVICE_INFO), byteArrayOf())

    override suspend fun parse(data: ByteArray): BleClientResult<YuChengDeviceInfo> {
        val frame = decodeFrameOrNull(data) ?: return BleClientResult.Ignore
        if (frame.key != YuChengCmd.KEY_GET_DEVICE_INFO) return BleClientResult.Ignore
        protocolErrorByte(frame.payload)?.let {
            return BleClientResult.Fail(YuChengProtocolException(protocolErrorMessage("", it)))
        }
        val payload = frame.payload
        // The base record needs 8 bytes: one u16 at offset 0 followed by six u8 values at offsets
        // 2 through 7.
        if (payload.size < 8) return BleClientResult.Fail(YuChengProtocolException("设备信息响应长度不足：${payload.size}"))
        // The extended info reads 11 single bytes from offsets 8 through 18, but only when the
        // payload has at least 24 bytes. A 20-byte payload therefore yields a null ext even though
        // offsets 8 to 18 exist in it.
        val ext = if (payload.size >= 24) {
            YuChengDeviceExtendedInfo(payload.u8(8), payload.u8(9), payload.u8(10), payload.u8(11), payload.u8(12), payload.u8(13), payload.u8(14), payload.u8(15), payload.u8(16), payload.u8(17), payload.u8(18))
        } else null
        // The base fields are passed to the constructor in payload order: the u16 from offsets 0
        // and 1, then offsets 2 through 7.
        return BleClientResult.Complete(YuChengDeviceInfo(payload.u16(0), payload.u8(2), payload.u8(3), payload.u8(4), payload.u8(5), payload.u8(6), payload.u8(7), ext))
    }
}
