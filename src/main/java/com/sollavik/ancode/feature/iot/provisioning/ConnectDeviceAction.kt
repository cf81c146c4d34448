/*
 * Turns the view model's connect into a function value that takes the scanned device to connect.
 */
package com.sollavik.ancode.feature.iot.provisioning

class ConnectDeviceAction(
    private val receiver: ProvisioningViewModel
) : Function1<ScannedDevice, Unit> {
    override fun invoke(device: ScannedDevice) {
        return receiver.connect(device)
    }
}
