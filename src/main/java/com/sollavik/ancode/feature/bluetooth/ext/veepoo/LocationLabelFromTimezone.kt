package com.sollavik.ancode.feature.bluetooth.ext.veepoo

/**
 * Turns an IANA timezone id such as "Region/City_Name" into a display label ("City Name").
 */
fun locationLabelFromTimezone(timezoneId: String): String {
    // An id with no slash, such as "UTC", is kept whole.
    val label = timezoneId.substringAfterLast('/').replace('_', ' ').trim()
    // A trailing slash or blank id leaves nothing, so this throws.
    require(label.isNotEmpty()) { "Open-Meteo returned an empty timezone label" }
    return label
}
