/*
 * Draws one lazy-list row: the index picks a scanned device from items, and DeviceItem displays
 * it.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ScanItemContent(
    private val items: List<ScannedDevice>,
    private val onConnect: Function1<ScannedDevice, Unit>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val device = items[index]
        DeviceItem(
            device = device,
            onConnect = { onConnect(device) }
        )
    }
}
