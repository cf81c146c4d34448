/*
 * Forwards each state the BLE session emits to the device view model as an intent for one MAC; run
 * suspends until its coroutine is cancelled.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveSessionCollector(
	private val session: BleOperationViewModel,
	private val viewModel: DeviceViewModel,
	private val mac: String,
) {
	suspend fun run(scope: CoroutineScope) {
		val collect = session.state
		// collectLatest cancels an unfinished dispatch when a newer state arrives, so only the
		// latest state is sure to be handled.
		collect.collectLatest(
			action = ObserveSessionStateCollector(viewModel, mac)::invoke
		)
		// The session state flow never completes, so collection only ends by cancellation.
		throw IllegalStateException("SharedFlow never completes, this call should never return.")
	}
}
