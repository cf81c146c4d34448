package com.sollavik.ancode.feature.bluetooth.ext.veepoo.util

import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.crc16Compute

/** CRC-16 (CCITT, initial 0xFFFF) over a 5-minute data block; 0..65535. */
object CrcUtil {
    fun crc(data: ByteArray): Int = crc16Compute(data)
}
