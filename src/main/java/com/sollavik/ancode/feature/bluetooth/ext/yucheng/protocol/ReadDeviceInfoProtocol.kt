package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengDeviceExtendedInfo
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengDeviceInfo
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u16
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u8

internal class ReadDeviceInfoProtocol : YuChengProtocol() {
    override val group = 2
    override val remark = ""

    override fun write(): ByteArray = encodeFrame(YuChengCmd.cmd(group, 0), byteArrayOf())

    override suspend fun parse(data: ByteArray): BleClientResult<YuChengDeviceInfo> {
        val frame = decodeFrameOrNull(data) ?: return BleClientResult.Ignore
        if (frame.key != 0) return BleClientResult.Ignore
        protocolErrorByte(frame.payload)?.let {
            return BleClientResult.Fail(YuChengProtocolException(protocolErrorMessage("", it)))
        }
        val p = frame.payload
        if (p.size < 8) return BleClientResult.Fail(YuChengProtocolException("设备信息响应长度不足：${p.size}"))
        val ext = if (p.size >= 24) {
            YuChengDeviceExtendedInfo(u8(p, 8), u8(p, 9), u8(p, 10), u8(p, 11), u8(p, 12), u8(p, 13), u8(p, 14), u8(p, 15), u8(p, 16), u8(p, 17), u8(p, 18))
        } else null
        return BleClientResult.Complete(YuChengDeviceInfo(u16(p, 0), u8(p, 2), u8(p, 3), u8(p, 4), u8(p, 5), u8(p, 6), u8(p, 7), ext))
    }
}
