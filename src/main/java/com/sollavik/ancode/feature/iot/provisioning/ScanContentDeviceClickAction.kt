/*
 * Binds one scanned device to the connect callback, giving list rows a no-argument click handler.
 */
package com.sollavik.ancode.feature.iot.provisioning

/** 设备项点击回调 */
internal class ScanContentDeviceClickAction(
    private val onConnect: (ScannedDevice) -> Unit,
    private val device: ScannedDevice,
) : () -> Unit {
    override fun invoke() {
        onConnect(device)
    }
}
