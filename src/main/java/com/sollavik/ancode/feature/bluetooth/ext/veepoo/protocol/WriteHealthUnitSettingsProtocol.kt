/*
 * Writes an updated health-unit settings snapshot to the device and waits until the device echoes
 * back each page it was sent. The constructor applies the changes to the snapshot once. It also
 * decides whether page 1 must go out, either because a changed feature lives on page 1 or because
 * the updated snapshot asks for it. write() supplies page 0 and onWriteStarted sends page 1 when
 * needed. parse() records each matching acknowledgement in acknowledgedPages and completes with
 * the updated snapshot once every required page is confirmed.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue

/**
 * Applies one or more health-unit changes by updating the device's CustomSetting snapshot.
 */
class WriteHealthUnitSettingsProtocol(
    snapshot: CustomHealthSettingsSnapshot,
    changes: Map<HealthUnitFeature, HealthUnitValue>,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, CustomHealthSettingsSnapshot>(deviceFunctionContextStore) {
    private val changedFeatures = changes.keys
    private val updatedSnapshot = snapshot.withUnits(changes)
    private val shouldWritePage1 = changedFeatures.any { it.page == 1 } || updatedSnapshot.shouldWritePage1()
    /**
     * parse compares acknowledgements against this set, so it is {0} when only page 0 is written
     * and {0, 1} otherwise.
     */
    private val requiredPages = if (shouldWritePage1) setOf(0, 1) else setOf(0)
    /**
     * This state is kept across parse calls for the lifetime of the instance and is never cleared
     * in the shown code.
     */
    private val acknowledgedPages = mutableSetOf<Int>()

    override val remark: String get() = "批量写入 CustomSetting 健康单位 ${changedFeatures.joinToString()}"

    // Page 0 goes out through write(); page 1 is sent once writing has started.
    override suspend fun onWriteStarted() {
        if (shouldWritePage1) {
            sendMessage(updatedSnapshot.writePage1())
        }
    }

    override suspend fun parse(data: ByteArray): BleClientResult<CustomHealthSettingsSnapshot> {
        return when (data.firstOrNull()) {
            CUSTOM_SETTING_HEADER -> {
                // The length is checked first because the code below reads data[19] and copies the
                // first FRAME_LENGTH bytes.
                if (data.size < FRAME_LENGTH) {
                    return BleClientResult.Fail(IllegalArgumentException("Custom-setting acknowledgement is shorter than $FRAME_LENGTH bytes"))
                }
                when (data[1].unsigned()) {
                    CUSTOM_SETTING_WRITE_OPCODE -> {
                        // Byte 19 of the acknowledgement frame carries the number of the page
                        // being acknowledged.
                        val page = data[19].unsigned()
                        if (page !in 0..1) {
                            return BleClientResult.Fail(IllegalArgumentException("Unknown custom-setting acknowledgement page $page"))
                        }
                        // A page-1 acknowledgement when only page 0 was written is not an error;
                        // parsing simply keeps waiting.
                        if (page !in requiredPages) return BleClientResult.Continue
                        val expected = if (page == 0) updatedSnapshot.writePage0() else updatedSnapshot.writePage1()
                        // The first 20 bytes of the acknowledgement must equal the frame sent for
                        // that page byte for byte; bytes after FRAME_LENGTH are not compared.
                        if (!data.copyOfRange(0, FRAME_LENGTH).contentEquals(expected)) {
                            return BleClientResult.Fail(IllegalArgumentException("Custom-setting acknowledgement does not match the updated settings page for $changedFeatures"))
                        }
                        acknowledgedPages += page
                        // With requiredPages {0, 1}, a page 0 acknowledgement returns Continue and
                        // a later page 1 acknowledgement returns Complete; a repeated page only
                        // re-adds itself to the set.
                        if (acknowledgedPages.containsAll(requiredPages)) BleClientResult.Complete(updatedSnapshot) else BleClientResult.Continue
                    }

                    // Read responses share the header byte and are skipped rather than treated as
                    // failures.
                    CUSTOM_SETTING_READ_OPCODE -> BleClientResult.Ignore
                    else -> BleClientResult.Fail(IllegalArgumentException("Unknown custom-setting acknowledgement opcode ${data[1].unsigned()}"))
                }
            }

            else -> BleClientResult.Ignore
        }
    }

    override fun protocolHeaderList(): List<Byte> = listOf(CUSTOM_SETTING_HEADER)

    override fun write(): ByteArray = updatedSnapshot.writePage0()

    companion object {
        private const val CUSTOM_SETTING_HEADER = 0xB8.toByte()
        private const val CUSTOM_SETTING_READ_OPCODE = 0x02
        private const val CUSTOM_SETTING_WRITE_OPCODE = 0x01
        private const val FRAME_LENGTH = 20
    }
}
