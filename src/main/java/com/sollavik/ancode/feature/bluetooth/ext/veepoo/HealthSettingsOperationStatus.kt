/*
 * Kinds of successful health settings operations: one read outcome and two write outcomes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

enum class HealthSettingsOperationStatus {
    HEALTH_SETTINGS_READ,
    CUSTOM_SETTING_WRITTEN,
    SPO2_AUTO_DETECT_WRITTEN,
}
