/*
 * Base for packet-to-SportData parsers; hexToInt reads a hex string, mapping "FFFFFFFF" to zero.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.SportData

abstract class BaseParse {
    abstract fun main(data: ByteArray): SportData?

    fun String.hexToInt(): Int {
        if (this == "FFFFFFFF") {
            return 0
        }
        return toInt(16)
    }
}
