/*
 * Renders one row of the managed-device lazy list. It takes the ManagedDeviceState at the row
 * index, builds four card callbacks as small action objects and hands them to ManagedDeviceCard.
 * Each callback is remembered, so it is rebuilt only when its listed keys change.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.ManagedDeviceState

/**
 * 托管设备列表的条目内容：组装动作回调并渲染 [ManagedDeviceCard]。
 */
internal class ManagedDeviceItemContent(
    private val items: List<ManagedDeviceState>,
    private val onRequestPermission: (proceed: () -> Unit) -> Unit,
    private val permissionGranted: Boolean,
    private val viewModel: DeviceViewModel,
    private val onNavigate: (Route) -> Unit,
    private val disconnectDialogMac: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if index is out of range, so the list's item count must match
        // items.size.
        val managed = items[index]

        // Permission state is a key, so once the grant changes the action is rebuilt and calls
        // reconnect directly instead of asking for permission.
        val onReconnect: () -> Unit = remember(permissionGranted, viewModel, managed, onRequestPermission) {
            PermissionGatedReconnectAction(permissionGranted, viewModel, managed, onRequestPermission)
        }

        val onDisconnect: () -> Unit = remember(managed) {
            SetDisconnectDialogMacAction(managed, disconnectDialogMac)
        }

        val onSync: () -> Unit = remember(viewModel, managed) {
            SyncDeviceDataAction(viewModel, managed)
        }

        val onDetail: () -> Unit = remember(onNavigate, managed) {
            NavigateToDeviceDetailAction(onNavigate, managed)
        }

        ManagedDeviceCard(
            managed,
            onReconnect,
            onDisconnect,
            onSync,
            onDetail,
        )
    }
}
