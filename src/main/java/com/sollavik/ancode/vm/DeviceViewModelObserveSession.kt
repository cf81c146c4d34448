/*
 * Passes a session state update for the connected address straight to updateDevice along with the
 * effect collector, adding no logic of its own.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import unnamed.ChatEffectCollector

internal suspend fun DeviceViewModel.observeSessionUpdate(
    collector: ChatEffectCollector,
    connectedMac: String,
    state: BaseDeviceState,
) {
    updateDevice(collector, connectedMac, state)
}
