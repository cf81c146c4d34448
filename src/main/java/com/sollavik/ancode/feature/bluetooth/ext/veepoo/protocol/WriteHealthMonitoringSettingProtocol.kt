/*
 * Writes one health-monitoring switch into the watch's custom settings and waits for the device to
 * echo back the written pages. The constructor derives the updated snapshot once. Page 0 is the
 * frame returned by write(), and page 1 is sent from onWriteStarted only when the snapshot says it
 * is needed. parse accepts only frames that start with the custom-setting header and compares each
 * write acknowledgement byte for byte with the page it expects. It completes with the updated
 * snapshot once every required page has matched.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature

class WriteHealthMonitoringSettingProtocol(
    snapshot: CustomHealthSettingsSnapshot,
    private val feature: HealthMonitoringFeature,
    open: Boolean,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, CustomHealthSettingsSnapshot>(deviceFunctionContextStore) {
    override val remark: String
        get() = "写入 CustomSetting 健康监测项 $feature"

    /**
     * Every page that is sent or compared comes from this one switched snapshot.
     */
    private val updatedSnapshot = snapshot.withSwitch(feature, open)
    private val shouldWritePage1 = updatedSnapshot.shouldWritePage1()
    private val requiredPages = if (shouldWritePage1) setOf(0, 1) else setOf(0)
    /**
     * Filled by parse; because it is a set, a repeated acknowledgement of the same page counts
     * once.
     */
    private val acknowledgedPages = mutableSetOf<Int>()

    override suspend fun onWriteStarted() {
        if (shouldWritePage1) sendMessage(updatedSnapshot.writePage1())
    }

    override suspend fun parse(data: ByteArray): BleClientResult<CustomHealthSettingsSnapshot> =
        when (data.firstOrNull()) {
            CUSTOM_SETTING_HEADER -> {
                // Checked before byte 1 and byte 19 are read, so short frames fail instead of
                // overrunning the array.
                if (data.size < FRAME_LENGTH) {
                    return fail("Custom-setting acknowledgement is shorter than 20 bytes")
                }
                when (data[1].toInt() and 0xFF) {
                    CUSTOM_SETTING_WRITE_OPCODE -> {
                        // The page number sits in the last byte of the 20-byte frame.
                        val page = data[19].toInt() and 0xFF
                        if (page !in 0..1) {
                            return fail("Unknown custom-setting acknowledgement page $page")
                        }
                        // A page-1 acknowledgement when only page 0 was written is passed over
                        // rather than failed.
                        if (page !in requiredPages) return BleClientResult.Continue
                        val expected = if (page == 0) updatedSnapshot.writePage0() else updatedSnapshot.writePage1()
                        // Only the first 20 bytes are compared, so a longer frame whose first 20
                        // bytes match still counts.
                        if (!data.copyOfRange(0, FRAME_LENGTH).contentEquals(expected)) {
                            return fail(
                                "Custom-setting acknowledgement does not match the updated settings page " +
                                    "for $feature"
                            )
                        }
                        acknowledgedPages += page
                        if (acknowledgedPages.containsAll(requiredPages)) {
                            BleClientResult.Complete(updatedSnapshot)
                        } else {
                            BleClientResult.Continue
                        }
                    }

                    // A read response is not the acknowledgement for this write.
                    CUSTOM_SETTING_READ_OPCODE -> BleClientResult.Ignore
                    else -> fail(
                        "Unknown custom-setting acknowledgement opcode ${data[1].toInt() and 0xFF}"
                    )
                }
            }

            else -> BleClientResult.Ignore
        }

    override fun protocolHeaderList(): List<Byte> = listOf(CUSTOM_SETTING_HEADER)

    override fun write(): ByteArray = updatedSnapshot.writePage0()

    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))

    companion object {
        private const val CUSTOM_SETTING_HEADER = 0xB8.toByte()
        private const val CUSTOM_SETTING_READ_OPCODE = 0x02
        private const val CUSTOM_SETTING_WRITE_OPCODE = 0x01
        private const val FRAME_LENGTH = 20
    }
}
