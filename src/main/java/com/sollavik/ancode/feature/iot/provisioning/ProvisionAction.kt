/*
 * Exposes the view model's provision call as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class ProvisionAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.provision()
    }
}
