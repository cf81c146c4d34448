/*
 * Exposes the view model's refreshDeviceInfo as a callback with no arguments for the UI.
 */
package com.sollavik.ancode.feature.iot.provisioning

class RefreshDeviceInfoAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.refreshDeviceInfo()
    }
}
