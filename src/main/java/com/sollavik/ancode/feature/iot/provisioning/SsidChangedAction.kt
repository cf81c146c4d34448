/*
 * Passes each edited SSID string to the view model's onSsidChanged handler.
 */
package com.sollavik.ancode.feature.iot.provisioning

class SsidChangedAction(
    private val receiver: ProvisioningViewModel
) : Function1<String, Unit> {
    override fun invoke(ssid: String) {
        return receiver.onSsidChanged(ssid)
    }
}
