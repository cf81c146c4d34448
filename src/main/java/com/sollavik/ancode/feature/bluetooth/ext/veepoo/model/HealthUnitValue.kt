package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/**
 * A value a health-unit setting can take, with the byte the custom-setting page stores for it:
 * 1 for the first unit of a feature, 2 for the second (0 means the device lacks the setting).
 */
enum class HealthUnitValue(
    val feature: HealthUnitFeature,
    val encodedValue: Int,
) {
    METRIC(HealthUnitFeature.METRIC_SYSTEM, 1),
    IMPERIAL(HealthUnitFeature.METRIC_SYSTEM, 2),
    CELSIUS(HealthUnitFeature.TEMPERATURE, 1),
    FAHRENHEIT(HealthUnitFeature.TEMPERATURE, 2),
    UMOL_PER_L(HealthUnitFeature.URIC_ACID, 1),
    MG_PER_DL_URIC_ACID(HealthUnitFeature.URIC_ACID, 2),
    MMOL_PER_L_BLOOD_FAT(HealthUnitFeature.BLOOD_FAT, 1),
    MG_PER_DL_BLOOD_FAT(HealthUnitFeature.BLOOD_FAT, 2),
}
