/*
 * Exposes the view model's startScan as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class StartScanAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.startScan()
    }
}
