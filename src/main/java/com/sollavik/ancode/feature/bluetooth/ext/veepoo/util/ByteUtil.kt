/*
 * Byte helpers for building and reading protocol frames: joining big-endian byte pairs, splitting
 * numbers into bytes, converting hex strings and mapping between Byte and Boolean.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.util

/**
 * The 0xFFFF mask removes sign extension from high, so high 0xFF and low 0x10 give 0xFF00 or 0x10,
 * which is 65296, the same as combine2.
 */
fun combine(high: Byte, low: Byte): Int = ((high.toInt() shl 8) and 0xFFFF) or (low.toInt() and 0xFF)

/** Combines two bytes as an unsigned big-endian value. */
fun combine2(high: Byte, low: Byte): Int = ((high.toInt() and 0xFF) shl 8) or (low.toInt() and 0xFF)

/**
 * Each character pair becomes one byte, so "A1" gives 161, stored as -95. A trailing odd character
 * is dropped, and non-hex characters throw from toInt(16).
 */
fun hexStringToBinary(hexString: String?): ByteArray? {
    hexString ?: return null
    return ByteArray(hexString.length / 2) { index ->
        hexString.substring(index * 2, index * 2 + 2).toInt(16).toByte()
    }
}

fun Short.hiUint16(): Byte = (toInt() shr 8).toByte()

/**
 * The bytes are big-endian: 0x01020304 gives [1, 2, 3, 4].
 */
fun Int.intToBytes(): ByteArray = ByteArray(4) { index -> (this ushr (24 - index * 8)).toByte() }

/**
 * The high byte comes first; values above 0xFFFF throw.
 */
fun intToTwoBytes(value: Int): ByteArray {
    if (value > 0xFFFF) {
        throw IllegalArgumentException("Integer value out of range (0..65535): $value")
    }
    return byteArrayOf((value shr 8).toByte(), (value and 0xFF).toByte())
}

fun Short.loUint16(): Byte = (toInt() and 0xFF).toByte()

/**
 * Splits the text into two-character chunks; an odd length leaves a one-character last chunk, so
 * "A1B" gives ["A1", "B"].
 */
fun spilt2word(str: String): List<String> {
    val byteList = mutableListOf<String>()
    var dex = 0
    str.forEachIndexed { index, c ->
        if (index % 2 == 0) {
            byteList.add("" + c)
            dex = index / 2
        } else {
            byteList[dex] = byteList[dex] + c
        }
    }
    return byteList
}

/**
 * Any nonzero byte counts as true.
 */
fun Byte.toBoolean(): Boolean {
    return this != 0.toByte()
}

fun Boolean.toByte(): Byte {
    return if (this) 1 else 0
}

/** Combines a big-endian pair of signed Kotlin bytes without sign extension. */
fun twoByteToUnsignedInt(high: Byte, low: Byte): Int {
    return ((high.toInt() shl 8) and 0xFFFF) or (low.toInt() and 0xFF)
}
