/*
 * Renders one device row. It picks the device at the given index and checks it against the shared
 * state to see whether it is the selected device and when it last synced. It then passes these,
 * with the current online-MAC and snapshot values, to DeviceSelectCard.
 */
package com.sollavik.ancode.screen

import androidx.compose.runtime.Composable
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.vm.HealthDeviceSelectState
import unnamed.AngleState
import unnamed.LazyItemScope

/** Content of one device row in the device list. */
class HealthDeviceSelectUIItemContent(
    private val items: List<UserDeviceVO>,
    private val state: HealthDeviceSelectState,
    private val onSelectDevice: (String) -> Unit,
    private val onlineMacs: AngleState<Set<String>>,
    private val hasOnlineSnapshot: AngleState<Boolean>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val vo = items[index]
        // The match ignores case, so "aa:bb" still counts as selecting "AA:BB". A null selectedMac
        // selects no row.
        val isSelected = vo.deviceMacAddress.equals(state.selectedMac, ignoreCase = true)
        // Last sync times are keyed by the trimmed, upper-case MAC address
        val lastSync = state.lastSyncMap[vo.deviceMacAddress.trim().uppercase()]
        // The click callback passes on the MAC as stored, not the trimmed upper-case form used for
        // the sync lookup.
        DeviceSelectCard(
            vo,
            isSelected,
            lastSync,
            onlineMacs.value,
            hasOnlineSnapshot.value,
            { onSelectDevice(vo.deviceMacAddress) }
        )
    }
}
