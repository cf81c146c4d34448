/*
 * Runs as a coroutine-scope block and passes one advertisement to
 * DeviceViewModel.resolveDiscoveredDevice, which does all the work.
 */
package com.sollavik.ancode.vm

import com.juul.kable.PlatformAdvertisement
import kotlinx.coroutines.CoroutineScope

class AdvertisementResolver(
    private val viewModel: DeviceViewModel,
    private val advertisement: PlatformAdvertisement
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resolveDiscoveredDevice(advertisement)
    }
}
