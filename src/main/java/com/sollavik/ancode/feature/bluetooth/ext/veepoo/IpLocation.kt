package com.sollavik.ancode.feature.bluetooth.ext.veepoo

/** Best-effort city location of the current public IP address. */
internal data class IpLocation(
    val latitude: Double,
    val longitude: Double,
    val cityName: String,
)
