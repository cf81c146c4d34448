/*
 * Exposes the view model's stopWifiScan as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class StopWifiScanAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.stopWifiScan()
    }
}
