/*
 * Passes each edited OTA server URL string to the view model's onOtaServerUrlChanged.
 */
package com.sollavik.ancode.feature.iot.provisioning

class OtaServerUrlChangedAction(
    private val receiver: ProvisioningViewModel
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        return receiver.onOtaServerUrlChanged(url)
    }
}
