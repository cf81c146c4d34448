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
        val p = frame.payload
        if (p.size < 8) return BleClientResult.Fail(YuChengProtocolException("设备信息响应长度不足：${p.size}"))
        val ext = if (p.size >= 24) {
            YuChengDeviceExtendedInfo(p.u8(8), p.u8(9), p.u8(10), p.u8(11), p.u8(12), p.u8(13), p.u8(14), p.u8(15), p.u8(16), p.u8(17), p.u8(18))
        } else null
        return BleClientResult.Complete(YuChengDeviceInfo(p.u16(0), p.u8(2), p.u8(3), p.u8(4), p.u8(5), p.u8(6), p.u8(7), ext))
    }
}
