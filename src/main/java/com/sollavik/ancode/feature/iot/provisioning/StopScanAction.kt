/*
 * Exposes the view model's stopScan as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class StopScanAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.stopScan()
    }
}
