/*
 * Exposes the view model's disconnect as a callback with no arguments.
 */
package com.sollavik.ancode.feature.iot.provisioning

class DisconnectAction(
    private val receiver: ProvisioningViewModel
) : Function0<Unit> {
    override fun invoke() {
        return receiver.disconnect()
    }
}
