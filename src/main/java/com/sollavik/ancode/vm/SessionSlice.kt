package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.FindDeviceOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState

/**
 * As a data class, two slices are equal only when all four states are
 * equal.
 */
internal data class SessionSlice(
    val bleState: BaseDeviceState,
    val findDeviceState: FindDeviceOperationState,
    val healthUnitState: HealthUnitOperationState,
    val healthSettingsState: HealthSettingsOperationState,
)
