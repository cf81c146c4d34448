/*
 * Locates each health unit setting's echoed value by settings page and by byte index within that
 * page.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/**
 * 健康单位设置中的可设置项，按设置页号和页内字节下标定位其回显值。
 */
enum class HealthUnitFeature(
    val page: Int,
    val byteIndex: Int,
) {
    METRIC_SYSTEM(page = 0, byteIndex = 2),
    TEMPERATURE(page = 1, byteIndex = 5),
    URIC_ACID(page = 1, byteIndex = 12),
    BLOOD_FAT(page = 1, byteIndex = 13),
}
