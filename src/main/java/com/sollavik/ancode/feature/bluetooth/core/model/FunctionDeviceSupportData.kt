package com.sollavik.ancode.feature.bluetooth.core.model

/**
 * The five function-list packages a Veepoo band reports during the password handshake; each
 * keeps its defaults until its package arrives.
 */
data class FunctionDeviceSupportData(
    var deviceFunctionPackage1: DeviceFunctionPackage1 = DeviceFunctionPackage1(),
    var deviceFunctionPackage2: DeviceFunctionPackage2 = DeviceFunctionPackage2(),
    var deviceFunctionPackage3: DeviceFunctionPackage3 = DeviceFunctionPackage3(),
    var deviceFunctionPackage4: DeviceFunctionPackage4 = DeviceFunctionPackage4(),
    var deviceFunctionPackage5: DeviceFunctionPackage5 = DeviceFunctionPackage5(),
)
