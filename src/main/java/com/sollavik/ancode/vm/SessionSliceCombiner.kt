/*
 * Packs the BLE state and the three operation states into one SessionSlice, in the order the
 * collector passes them.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.FindDeviceOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState

/**
 * Arguments are passed by position, so their order must match SessionSlice's constructor.
 */
internal fun buildSessionSlice(
    bleState: BaseDeviceState,
    findDeviceState: FindDeviceOperationState,
    healthUnitState: HealthUnitOperationState,
    healthSettingsState: HealthSettingsOperationState,
): SessionSlice = SessionSlice(
    bleState,
    findDeviceState,
    healthUnitState,
    healthSettingsState,
)
