/*
 * Maps each locator state to a scanning flag, true only for Scanning, and asks the view model to
 * refresh device statuses with it.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator
import kotlinx.coroutines.flow.FlowCollector

class LocatorStateCollector(private val model: DeviceViewModel) : FlowCollector<DeviceLocator.State> {

    override suspend fun emit(value: DeviceLocator.State) {
        val scanning = value == DeviceLocator.State.Scanning
        model.intent(true) { applyDeviceStatuses(model, scanning) }
    }
}
