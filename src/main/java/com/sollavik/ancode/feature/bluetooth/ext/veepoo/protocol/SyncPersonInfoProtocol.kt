/*
 * Sends the user's height, weight, age, sex, step goal and sleep goal to the device in one 20-byte
 * frame and reads a two-state reply. write checks the settings first, then packs height, weight
 * and age as single bytes and each goal as two big-endian bytes. parse returns the same settings
 * object on status 1 and a failure on status 0 or any other value.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonInfoSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonSex

/**
 * Synchronizes the user's profile (height, weight, age, sex, step and sleep goals) with the device.
 * The settings are validated before the frame is built.
 */
class SyncPersonInfoProtocol(
    private val settings: PersonInfoSettings,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, PersonInfoSettings>(deviceFunctionContextStore) {
    override val remark: String
        get() = "同步个人信息"

    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))

    override suspend fun parse(data: ByteArray): BleClientResult<PersonInfoSettings> {
        if (data.firstOrNull() != HEADER) {
            return BleClientResult.Ignore
        }
        if (data.size < MIN_RESPONSE_LENGTH) {
            return fail("Person-info acknowledgement is shorter than 2 bytes")
        }
        return when (data[1].unsigned()) {
            FAILURE_STATUS -> fail("Device rejected the person-info update")
            SUCCESS_STATUS -> BleClientResult.Complete(settings)
            else -> fail("Unknown person-info status ${data[1].unsigned()}")
        }
    }

    override fun protocolHeaderList(): List<Byte> = listOf(HEADER)

    override fun write(): ByteArray {
        // This runs before the frame is built, so the settings are checked before any value is cut
        // down to a byte.
        settings.requireValid()
        return ByteArray(FRAME_LENGTH).apply {
            this[0] = HEADER
            // toByte keeps only the low 8 bits, so a height of 300 would be sent as 44.
            this[1] = settings.heightCm.toByte()
            this[2] = settings.weightKg.toByte()
            this[3] = settings.ageYears.toByte()
            // Only MAN maps to 1; every other sex value is sent as 0.
            this[4] = if (settings.sex == PersonSex.MAN) MALE_CODE.toByte() else FEMALE_CODE.toByte()
            // The high byte goes first: a step goal of 10000 (0x2710) becomes 0x27, 0x10, and a
            // sleep goal of 480 minutes becomes 0x01, 0xE0.
            this[5] = (settings.stepGoal ushr 8).toByte()
            this[6] = settings.stepGoal.toByte()
            this[7] = (settings.sleepGoalMinutes ushr 8).toByte()
            this[8] = settings.sleepGoalMinutes.toByte()
        }
    }

    public companion object {
        private const val HEADER: Byte = 0xA3.toByte()
        private const val FRAME_LENGTH = 20
        private const val MIN_RESPONSE_LENGTH = 2
        private const val FEMALE_CODE = 0
        private const val MALE_CODE = 1
        private const val FAILURE_STATUS = 0
        private const val SUCCESS_STATUS = 1
    }
}

