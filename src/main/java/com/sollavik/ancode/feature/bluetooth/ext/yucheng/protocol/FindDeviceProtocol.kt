/*
 * Builds the app-control command that starts or stops the device's find routine and waits for the
 * device's reply to it. write sends three single bytes in a fixed order: the enable flag as 1 or
 * 0, the duration, then the mode. parse skips frames that fail to decode or carry another key,
 * turns an error byte into a failure, and otherwise completes with Unit.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame

internal class FindDeviceProtocol(
    private val enable: Boolean,
    private val durationSeconds: Int = 5,
    private val mode: Int = 2,
) : YuChengProtocol<IListener, Unit>() {
    override val group = YuChengCmd.GROUP_APP_CONTROL
    override val remark = "查找设备-find_device(open=$enable, duration=$durationSeconds, mode=$mode)"
    /**
     * durationSeconds and mode are narrowed with toByte, so only their low 8 bits go out; a
     * duration of 300 is sent as 44.
     */
    override fun write(): ByteArray = encodeFrame(YuChengCmd.cmd(group, YuChengCmd.KEY_APP_FIND_DEVICE), byteArrayOf(if (enable) 1 else 0, durationSeconds.toByte(), mode.toByte()))

    override suspend fun parse(data: ByteArray): BleClientResult<Unit> {
        // Returning Ignore instead of Fail lets unrelated notifications pass by while this command
        // is still waiting for its own reply.
        val frame = decodeFrameOrNull(data) ?: return BleClientResult.Ignore
        if (frame.key != YuChengCmd.KEY_APP_FIND_DEVICE) return BleClientResult.Ignore
        protocolErrorByte(frame.payload)?.let {
            return BleClientResult.Fail(YuChengProtocolException(protocolErrorMessage("", it)))
        }
        return BleClientResult.Complete(Unit)
    }
}
