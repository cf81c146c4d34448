/*
 * Derives display traits of a device record: shape from its name and model text, and sharing from
 * whether share is set.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.data.vo.UserDeviceVO

val UserDeviceVO.shape: HealthDeviceShape
    get() {
        // Upper-cased first, so "sport band" matches BAND; any text without a marker is Watch.
        val text = "$deviceName $deviceModel".uppercase()
        return when {
            text.contains("手环") || text.contains("BAND") || text.contains("BRACELET") ->
                HealthDeviceShape.Band
            else -> HealthDeviceShape.Watch
        }
    }

val UserDeviceVO.isShared: Boolean
    get() = share != null
