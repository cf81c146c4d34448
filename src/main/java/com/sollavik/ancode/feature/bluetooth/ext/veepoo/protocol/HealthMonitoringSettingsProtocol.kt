/*
 * Builds the 20-byte settings frame for the SpO2 auto-detect window, splitting each minute count
 * into hour and minute bytes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

/**
 * Reads a byte as 0..255; for example -1 becomes 255.
 */
internal fun Byte.unsigned(): Int = toInt() and 0xFF

/**
 * Both times are minutes since midnight, 0 to 1439. For example, 1350 is sent as hour 22, minute
 * 30.
 */
internal fun allSettingCommand(operation: Int, startMinute: Int, endMinute: Int, open: Boolean): ByteArray {
    // Both ends must lie in 0..1439, or IllegalArgumentException is thrown.
    if (startMinute !in 0 until 24 * 60 || endMinute !in 0 until 24 * 60) {
        throw IllegalArgumentException("SpO2 auto-detect time must be within one day")
    }
    return ByteArray(20).apply {
        this[0] = 0xB3.toByte()
        this[1] = 0
        // Only the low byte of operation is kept.
        this[2] = operation.toByte()
        this[3] = (startMinute / 60).toByte()
        this[4] = (startMinute % 60).toByte()
        this[5] = (endMinute / 60).toByte()
        this[6] = (endMinute % 60).toByte()
        this[7] = if (open) 1 else 0
    }
}
