/*
 * Bridges battery reports into the view model: each new BatteryData replaces the previous one in
 * the shared state flow, then a device-tagged debug line is logged.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IBatteryDataListener

import kotlinx.coroutines.flow.update

internal class BatteryDataListener(private val viewModel: BleOperationViewModel) : IBatteryDataListener {
    override fun onDataChange(batteryData: BatteryData) {
        viewModel._state.update { it.copy(batteryData = batteryData) }
        viewModel.log.debug {
            "${viewModel.deviceTag()} BatteryData changed: $batteryData"
        }
    }
}
