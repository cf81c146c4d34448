/*
 * Enumerates two operation outcomes: settings read and unit written.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

enum class HealthUnitOperationStatus {
    SETTINGS_READ,
    UNIT_WRITTEN,
}
