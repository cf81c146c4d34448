/*
 * Exposes the view model's scanWifi as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class ScanWifiAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.scanWifi()
    }
}
