/*
 * Holds up to five device function packages as one immutable value. Each package is nullable and
 * defaults to null, so a package that has not been set is simply absent. Being a data class, it
 * gets copy(...), which makes a new context with one package changed and the other four kept.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.context

import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage1
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage3
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage4
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage5

data class DeviceFunctionContext(
    val deviceFunctionPackage1: DeviceFunctionPackage1? = null,
    val deviceFunctionPackage2: DeviceFunctionPackage2? = null,
    val deviceFunctionPackage3: DeviceFunctionPackage3? = null,
    val deviceFunctionPackage4: DeviceFunctionPackage4? = null,
    val deviceFunctionPackage5: DeviceFunctionPackage5? = null
)
