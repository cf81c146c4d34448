/*
 * Keeps one current DeviceFunctionContext that outside code can only change through update. update
 * applies a transform, stores the result and returns it.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.context

class DeviceFunctionContextStore(
    initialValue: DeviceFunctionContext = DeviceFunctionContext()
) {
    var value: DeviceFunctionContext = initialValue
        private set

    /**
     * The transform runs with the current context as its receiver. For example, update {
     * copy(deviceFunctionPackage2 = p) } replaces only package 2 and returns the new stored value.
     */
    fun update(transform: DeviceFunctionContext.() -> DeviceFunctionContext): DeviceFunctionContext {
        value = transform(value)
        return value
    }
}
