/*
 * Maps each locator state to a scanning flag, true only for Scanning, and submits a
 * ScanningStateApplier through the view model's intent.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator

class ScanStateCollector(
    private val viewModel: DeviceViewModel
) : suspend (DeviceLocator.State) -> Unit {
    override suspend fun invoke(state: DeviceLocator.State) {
        val scanning = state == DeviceLocator.State.Scanning
        viewModel.intent(true, ScanningStateApplier(scanning, viewModel))
    }
}
