/*
 * Passes each edited password string to the view model's onPasswordChanged handler.
 */
package com.sollavik.ancode.feature.iot.provisioning

class PasswordChangedAction(
    private val receiver: ProvisioningViewModel
) : Function1<String, Unit> {
    override fun invoke(password: String) {
        return receiver.onPasswordChanged(password)
    }
}
