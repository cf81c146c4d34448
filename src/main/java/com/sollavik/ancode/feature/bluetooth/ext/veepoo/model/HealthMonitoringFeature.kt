package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/** Health monitoring items and their location in the custom-setting pages. */
enum class HealthMonitoringFeature(val page: Int, val byteIndex: Int) {
    /**
     * page chooses page0 or page1. byteIndex must be below FRAME_LENGTH (20).
     */
    HEART_RATE(page = 0, byteIndex = 4),
    BLOOD_PRESSURE(page = 0, byteIndex = 5),
    HRV(page = 0, byteIndex = 12),
    SCIENTIFIC_SLEEP(page = 0, byteIndex = 16),
    BODY_TEMPERATURE(page = 1, byteIndex = 4),
    BLOOD_GLUCOSE(page = 1, byteIndex = 7),
    BLOOD_COMPONENT(page = 1, byteIndex = 11),
}
