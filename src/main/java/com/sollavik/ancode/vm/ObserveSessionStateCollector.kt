/*
 * Wraps one session state into an observe-session intent for the given MAC and hands it to the
 * device view model.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState

internal class ObserveSessionStateCollector(
	private val viewModel: DeviceViewModel,
	private val mac: String,
) {
	suspend operator fun invoke(state: BaseDeviceState) {
		viewModel.intent(true, observeSessionIntent(viewModel, mac, state))
	}
}
