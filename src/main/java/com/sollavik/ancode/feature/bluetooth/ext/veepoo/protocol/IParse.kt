package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.SleepData

/**
 * Implementations may return null, so callers must handle null as well as an empty list.
 */
interface IParse {
    val day: Int

    /**
     * splices data collection to obtain complete data
     */
    fun parse(packets: List<ByteArray>): List<SleepData>?
}
