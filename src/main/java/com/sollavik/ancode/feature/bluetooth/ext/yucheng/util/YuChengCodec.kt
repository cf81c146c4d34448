/*
 * Encodes and decodes one frame layout: a big-endian 16-bit command, then a little-endian 16-bit
 * total length that counts the 4-byte header and the 2-byte CRC, then the payload, then a CRC-16
 * over all preceding bytes, stored low byte first. encodeFrame and decodeFrame each handle one
 * complete frame, and the u8/u16/u32 helpers read unsigned little-endian values.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.util

/** byte → 两位小写 hex。 */
private fun Byte.toHexPair(): String {
    val hex = "0123456789abcdef"
    val value = toInt() and 0xFF
    return buildString(2) {
        append(hex[value shr 4])
        append(hex[value and 0xF])
    }
}

/**
 * CRC-16 计算。
 */
fun crc16Compute(data: ByteArray, length: Int = data.size): Int {
    // Using Short truncates every step to 16 bits; -1 is the 0xFFFF seed.
    var crc: Short = -1  // 0xFFFF
    for (i in 0 until length) {
        // Swaps the two bytes of the running value before the next data byte is mixed in.
        val swapped = (((crc.toInt() shl 8) and 0xFF00) or ((crc.toInt() shr 8) and 0xFF)).toShort()
        crc = (swapped.toInt() xor (data[i].toInt() and 0xFF)).toShort()
        val high = (crc.toInt() and 0xFF)
        crc = (crc.toInt() xor (high shr 4)).toShort()
        crc = (crc.toInt() xor ((crc.toInt() shl 8) shl 4)).toShort()
        val shiftMasked = (crc.toInt()).let { cur ->
            val lo = cur and 0xFF
            (lo shl 5).toShort()
        }
        crc = (crc.toInt() xor shiftMasked.toInt()).toShort()
    }
    // Masking turns the signed Short back into the range 0..0xFFFF.
    return crc.toInt() and 0xFFFF
}

/**
 * 封包。
 * @param cmd group * 256 + key
 */
fun encodeFrame(cmd: Int, payload: ByteArray = ByteArray(0)): ByteArray {
    val frameLength = payload.size + 6
    // Example: an 8-byte payload gives frameLength 14, so payloads of up to 65529 bytes pass this
    // check.
    require(frameLength <= 0xFFFF) { "帧长度超限：$frameLength" }
    val buffer = ByteArray(frameLength)
    // [0-1] 命令码 BE
    buffer[0] = ((cmd ushr 8) and 0xFF).toByte()
    buffer[1] = (cmd and 0xFF).toByte()
    // [2-3] 帧长 LE
    buffer[2] = (frameLength and 0xFF).toByte()
    buffer[3] = ((frameLength ushr 8) and 0xFF).toByte()
    // [4..] 载荷
    payload.copyInto(buffer, destinationOffset = 4)
    // CRC 计算范围 [0..frameLength-3]（不含最后 2 字节）
    val crcLen = frameLength - 2
    val crc = crc16Compute(buffer, crcLen)
    buffer[crcLen] = (crc and 0xFF).toByte()
    buffer[crcLen + 1] = ((crc ushr 8) and 0xFF).toByte()
    return buffer
}

/**
 * 解包：返回单帧；长度不足或帧长字段与数据长度不符时返回 null。
 * [2-3] = 整帧长度（含 4 字节头与 2 字节 CRC）
 */
fun decodeFrame(data: ByteArray): YuChengFrame? {
    if (data.size < 6) return null
    val frameLen = (data[2].toInt() and 0xFF) or ((data[3].toInt() and 0xFF) shl 8)
    // The length field must equal the whole array, so two frames joined in one buffer return null;
    // YuChengFrameAssembler splits such streams.
    if (frameLen != data.size || frameLen < 6) return null
    val payloadStart = 4
    val payloadEnd = frameLen - 2  // exclude CRC
    return YuChengFrame(
        group = data[0].toInt() and 0xFF,
        key = data[1].toInt() and 0xFF,
        payload = data.copyOfRange(payloadStart, payloadEnd),
        raw = data,
    )
}

// ===== 字节读取辅助 =====

fun ByteArray.toHexLower(): String = joinToString(separator = "", transform = Byte::toHexPair)

fun ByteArray.u8(index: Int): Int = this[index].toInt() and 0xFF

fun ByteArray.u16(index: Int): Int =
    u8(index) or (u8(index + 1) shl 8)

/**
 * Returns Long so that values at or above 2^31 stay positive.
 */
fun ByteArray.u32(index: Int): Long =
    (u8(index).toLong()) or
        (u8(index + 1).toLong() shl 8) or
        (u8(index + 2).toLong() shl 16) or
        (u8(index + 3).toLong() shl 24)
