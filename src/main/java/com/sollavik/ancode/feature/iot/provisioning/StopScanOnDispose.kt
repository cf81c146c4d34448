/*
 * Acts as a DisposableEffect cleanup that stops the view model's scan when the effect leaves
 * composition or restarts.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.runtime.DisposableEffectResult

class StopScanOnDispose(
    private val viewModel: ProvisioningViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopScan()
    }
}
