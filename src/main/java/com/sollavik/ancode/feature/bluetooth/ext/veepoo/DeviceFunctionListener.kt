/*
 * Receives the five device-function package reports through the IPwdConfirmListener callbacks and
 * routes them into the view model. Every report is logged at debug level with the device tag, but
 * only packages 2 and 3 change anything else. Package 3 feeds its CPU type into the device
 * settings state and its find-by-phone flag into the find-device state. Package 2 goes to the view
 * model's weather capability logic. The listener keeps no state of its own, so a repeated report
 * simply overwrites the earlier values.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage1
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage3
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage4
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage5
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IPwdConfirmListener

import kotlinx.coroutines.flow.update

internal class DeviceFunctionListener(private val viewModel: BleOperationViewModel) : IPwdConfirmListener {
    override fun onDeviceFunctionPackage5Report(deviceFunctionPackage5: DeviceFunctionPackage5) {
        viewModel.log.debug {
            "${viewModel.deviceTag()} DeviceFunctionPackage5 changed: $deviceFunctionPackage5"
        }
    }

    override fun onDeviceFunctionPackage1Report(deviceFunctionPackage1: DeviceFunctionPackage1) {
        viewModel.log.debug {
            "${viewModel.deviceTag()} DeviceFunctionPackage1 changed: $deviceFunctionPackage1"
        }
    }

    override fun onDeviceFunctionPackage3Report(deviceFunctionPackage3: DeviceFunctionPackage3) {
        viewModel.log.debug {
            "${viewModel.deviceTag()} DeviceFunctionPackage3 changed: $deviceFunctionPackage3"
        }
        // update does an atomic read-copy-write on the flow, so the other fields of the settings
        // state keep their current values.
        viewModel._deviceSettingsState.update {
            it.copy(
                cpuType = deviceFunctionPackage3.cpuType
            )
        }
        viewModel._findDeviceState.update {
            it.copy(
                capability = deviceFunctionPackage3.findDeviceByPhoneFunction
            )
        }
    }

    override fun onDeviceFunctionPackage2Report(deviceFunctionPackage2: DeviceFunctionPackage2) {
        viewModel.log.debug {
            "${viewModel.deviceTag()} DeviceFunctionPackage2 changed: $deviceFunctionPackage2"
        }
        viewModel.updateWeatherCapability(deviceFunctionPackage2)
    }

    override fun onDeviceFunctionPackage4Report(deviceFunctionPackage4: DeviceFunctionPackage4) {
        viewModel.log.debug {
            "${viewModel.deviceTag()} DeviceFunctionPackage4 changed: $deviceFunctionPackage4"
        }
    }
}
