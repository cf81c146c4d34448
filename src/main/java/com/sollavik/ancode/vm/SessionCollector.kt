/*
 * Merges the session's four state flows into one slice and passes each new slice to the slice
 * handler.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun DeviceDetailViewModel.observeSessionState(
    session: BleOperationViewModel,
) {
    // combine emits only after every flow has emitted once, then again on any change.
    // collectLatest cancels an unfinished handler when a newer slice arrives.
    combine(
        session.state,
        session.findDeviceState,
        session.healthUnitState,
        session.healthSettingsState,
    ) { bleState, findDeviceState, healthUnitState, healthSettingsState ->
        buildSessionSlice(
            bleState,
            findDeviceState,
            healthUnitState,
            healthSettingsState,
        )
    }.collectLatest { slice -> handleSessionSlice(slice) }
}
