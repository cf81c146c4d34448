/*
 * Draws one managed-device card for a lazy-list index and builds its callbacks. The callbacks
 * connect or ask for permission, open the disconnect dialog, check nearby, or open the ECG detail.
 * The class's own shape matches the item content lambda that lazy list items take.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.ManagedDeviceState

private class ManagedDeviceItemContent(
    private val items: List<ManagedDeviceState>,
    private val onRequestPermission: (String) -> Unit,
    private val permissionGranted: Boolean,
    private val vm: DeviceViewModel,
    private val onNavigate: (String) -> Unit,
    private val disconnectDialogMac: MutableState<String?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, or this throws.
        val item = items[index]
        // permissionGranted is a key, so the lambda is rebuilt when the grant changes rather than
        // keeping the old value.
        val onRequestPermissionAction = remember(onRequestPermission, permissionGranted, vm, item) {
            {
                if (permissionGranted) {
                    vm.connect(mac = item.mac)
                } else {
                    onRequestPermission(item.mac)
                }
            }
        }
        // Only records the MAC in the caller's shared state; the disconnect itself is left to
        // whoever reads disconnectDialogMac.
        val onDisconnectAction = remember(item) {
            {
                disconnectDialogMac.value = item.mac
            }
        }
        val onCheckNearbyAction = remember(vm, item) {
            {
                vm.checkNearby(mac = item.mac)
            }
        }
        val onTapAction = remember(onNavigate, item) {
            {
                // A tap does nothing when the item has no ECG session.
                item.ecgSession?.let { ecgSessionId ->
                    onNavigate(Routes.ecgDetail(ecgSessionId))
                }
            }
        }
        ManagedDeviceCard(
            item = item,
            onRequestPermission = onRequestPermissionAction,
            onDisconnect = onDisconnectAction,
            onCheckNearby = onCheckNearbyAction,
            onTap = onTapAction,
            showActions = true,
        )
    }
}
