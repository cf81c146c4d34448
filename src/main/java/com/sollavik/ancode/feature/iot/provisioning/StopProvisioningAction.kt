/*
 * Exposes the view model's stopProvisioning as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class StopProvisioningAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.stopProvisioning()
    }
}
