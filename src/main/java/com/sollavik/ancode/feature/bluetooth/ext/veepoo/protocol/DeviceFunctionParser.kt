/*
 * Turns five function-list packages from the device into the package fields of one shared
 * FunctionDeviceSupportData. Each parse method reads fixed byte positions through two helpers:
 * flag yields SUPPORT only for a byte equal to 1, and number yields the byte as 0..255. A call
 * replaces only its own package in deviceSupportData and leaves the other four untouched, so
 * packages may arrive in any order and the combined result is read afterwards. The language value
 * appears only in the debug log.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage1
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage3
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage4
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage5
import com.sollavik.ancode.feature.bluetooth.core.model.FunctionDeviceSupportData
import io.github.oshai.kotlinlogging.KLogger

/**
 * Parses the 0xA7 function-list frames of the password handshake. Byte 19 is the package number
 * (read by PwdConfirmProtocol); bytes 1..18 hold the package's fields in their declared order, a
 * flag byte of 1 meaning SUPPORT and any other value UNSUPPORTED, a number byte read unsigned.
 * Fields past byte 18 keep their defaults.
 */
class DeviceFunctionParser(
    private val log: KLogger,
    private val language: String,
) {
    /**
     * Shared, mutable result of every parse call; each parse method assigns exactly one of its
     * package properties.
     */
    val deviceSupportData = FunctionDeviceSupportData()

    /**
     * An index past the end gives null, so a short frame reads as UNSUPPORTED instead of throwing;
     * only the exact value 1 counts, so 0, 2 or 0xFF all give UNSUPPORTED.
     */
    private fun ByteArray.flag(index: Int): EFunctionStatus =
        if (getOrNull(index)?.toInt() == 1) EFunctionStatus.SUPPORT else EFunctionStatus.UNSUPPORTED

    /**
     * The mask undoes the sign extension of toInt: byte 0xFF is -1 before it and 255 after. A
     * missing byte reads as 0.
     */
    private fun ByteArray.number(index: Int): Int = (getOrNull(index)?.toInt() ?: 0) and 0xFF

    /**
     * Package 1 fills its fields from bytes 1..18; byte 0 is never read.
     */
    fun parseDeviceFunctionPackage1(data: ByteArray) {
        deviceSupportData.deviceFunctionPackage1 = DeviceFunctionPackage1(
            bloodPressure = data.flag(1), bpTag = data.number(2), drinking = data.flag(3),
            sedentaryRemind = data.flag(4), healthRemind = data.flag(5), heartRateDetect = data.flag(6),
            heartRateWarning = data.flag(7), WeChatSport = data.flag(8), camera = data.flag(9),
            fatigue = data.flag(10), spo2hType = data.number(11), spo2H = data.flag(12),
            spo2HAdjustment = data.flag(13), spo2HBreathBreak = data.flag(14), spo2HValueZero = data.flag(15),
            spo2hShow = data.flag(16), skinType = data.number(17), women = data.flag(18),
        )
        // The lambda form builds the message only when debug logging is enabled.
        log.debug { "function package 1 ($language): ${deviceSupportData.deviceFunctionPackage1}" }
    }

    /**
     * Package 2 mixes flags with counts and type numbers; for example byte 0x96 at position 4
     * gives allMsgLength 150.
     */
    fun parseDeviceFunctionPackage2(data: ByteArray) {
        deviceSupportData.deviceFunctionPackage2 = DeviceFunctionPackage2(
            countDown = data.flag(1), originProtocolVersion = data.number(2), contactMsgLength = data.number(3),
            allMsgLength = data.number(4), watchDataDayNumber = data.number(5), hidFunction = data.flag(6),
            screenStyle = data.number(7), breathFunction = data.flag(8), weatherFunction = data.flag(9),
            weatherStyle = data.number(10), hrvFunction = data.flag(11), hrvType = data.number(12),
            sportModelFunction = data.flag(13), sportModelDay = data.number(14), screenLightTime = data.flag(15),
            ecgFunction = data.flag(16), ecgType = data.number(17), sleepTag = data.number(18),
        )
        log.debug { "function package 2 ($language): ${deviceSupportData.deviceFunctionPackage2}" }
    }

    /**
     * Package 3 also spans bytes 1..18, most of them read as numbers.
     */
    fun parseDeviceFunctionPackage3(data: ByteArray) {
        deviceSupportData.deviceFunctionPackage3 = DeviceFunctionPackage3(
            bigDataTranType = data.number(1), watchUiServerCount = data.number(2), watchUiCustomCount = data.number(3),
            temperatureType = data.number(4), cpuType = data.number(5), stressType = data.number(6),
            stressFunction = data.flag(7), contactType = data.number(8), contactFunction = data.flag(9),
            musicStyle = data.number(10), screenStyleFunction = data.flag(11), findDeviceByPhoneFunction = data.flag(12),
            agpsFunction = data.flag(13), bloodGlucose = data.flag(14), bloodGlucoseTag = data.number(15),
            bloodGlucoseAdjusting = data.flag(16), bloodGlucoseMultipleAdjusting = data.flag(17),
            bloodGlucoseRiskAssessment = data.flag(18),
        )
        log.debug { "function package 3 ($language): ${deviceSupportData.deviceFunctionPackage3}" }
    }

    /**
     * Package 4 reads only bytes 1..15, all as flags; anything after byte 15 is ignored.
     */
    fun parseDeviceFunctionPackage4(data: ByteArray) {
        deviceSupportData.deviceFunctionPackage4 = DeviceFunctionPackage4(
            bloodComponent = data.flag(1), bloodComponentSingleCalibration = data.flag(2), bodyComponent = data.flag(3),
            worldClock = data.flag(4), autoMeasure = data.flag(5), temperatureAlarm = data.flag(6),
            wallet = data.flag(7), postcard = data.flag(8), gameSetting = data.flag(9), aiQA = data.flag(10),
            aiDial = data.flag(11), distanceCalorieGoal = data.flag(12), videoDial = data.flag(13),
            photoAlbum = data.flag(14), miniCheckup = data.flag(15),
        )
        log.debug { "function package 4 ($language): ${deviceSupportData.deviceFunctionPackage4}" }
    }

    /**
     * Package 5 reads only bytes 1..3.
     */
    fun parseDeviceFunctionPackage5(data: ByteArray) {
        deviceSupportData.deviceFunctionPackage5 = DeviceFunctionPackage5(
            textImagePush = data.flag(1), GSR = data.flag(2), safetyProtection = data.flag(3),
        )
        log.debug { "function package 5 ($language): ${deviceSupportData.deviceFunctionPackage5}" }
    }
}
