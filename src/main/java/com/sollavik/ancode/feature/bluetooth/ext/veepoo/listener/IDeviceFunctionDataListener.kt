/*
 * A callback contract with one report method for each of five device function packages. Each
 * method receives a non-null package of the matching type. These five types match the five
 * nullable fields of DeviceFunctionContext, so an implementation can pass each report to
 * DeviceFunctionContextStore.update as a copy that sets one field.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage1
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage3
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage4
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage5

interface IDeviceFunctionDataListener: IListener {
    /**
     * There is one method per package type rather than a shared method, so implementers must
     * handle all five reports, even when a package is unused.
     */
    fun onDeviceFunctionPackage1Report(deviceFunctionPackage1: DeviceFunctionPackage1)
    fun onDeviceFunctionPackage2Report(deviceFunctionPackage2: DeviceFunctionPackage2)
    fun onDeviceFunctionPackage3Report(deviceFunctionPackage3: DeviceFunctionPackage3)
    fun onDeviceFunctionPackage4Report(deviceFunctionPackage4: DeviceFunctionPackage4)
    fun onDeviceFunctionPackage5Report(deviceFunctionPackage5: DeviceFunctionPackage5)
}
