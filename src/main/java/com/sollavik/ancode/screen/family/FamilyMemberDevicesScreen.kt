/*
 * Shows the devices of one family member. The screen gets a view model keyed by the viewer's and
 * member's ids, collects its state, and passes it to the content composable, which lists each
 * device with an online flag and a last-sync value. FamilyResumeRouteLoad triggers loading through
 * the view model's load and invalidate. FamilyRouteBody receives the loaded, loading and error
 * flags and a skeleton placeholder. Tapping a device navigates to its health dashboard by MAC
 * address.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.DeviceOnlineCache
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_device_empty
import com.sollavik.ancode.resources.family_device_tap_view
import com.sollavik.ancode.vm.family.FamilyMemberDevicesState
import com.sollavik.ancode.vm.family.FamilyMemberDevicesViewModel
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun FamilyMemberDevicesContent(
    state: FamilyMemberDevicesState,
    enabled: Boolean,
    onDeviceClick: (FamilyDeviceVO) -> Unit,
) {
    // Both cache flows are collected as Compose state, so rows recompose when a new set of online
    // MACs arrives or the first snapshot lands.
    val onlineMacs by DeviceOnlineCache.onlineMacs.collectAsState()
    val hasSnapshot by DeviceOnlineCache.hasSnapshot.collectAsState()

    Text(stringResource(Res.string.family_device_tap_view))

    if (state.devices.isEmpty()) {
        Text(stringResource(Res.string.family_device_empty))
    } else {
        Card {
            for (vo in state.devices) {
                // Lookups in onlineMacs and lastSyncMap only match keys in this trimmed, uppercase
                // form; for example " aa:bb:cc:dd:ee:ff" becomes "AA:BB:CC:DD:EE:FF".
                val mac = vo.deviceMacAddress.trim().uppercase()
                // Once the live cache has a snapshot it decides; otherwise fall back to the server flag.
                val isOnline = if (hasSnapshot) onlineMacs.contains(mac) else vo.online
                FamilyDeviceRow(
                    vo = vo,
                    onDeviceClick = { onDeviceClick(vo) },
                    isOnline = isOnline,
                    lastSyncRaw = state.lastSyncMap[mac],
                    enabled = enabled,
                )
            }
        }
    }
}

@Composable
fun FamilyMemberDevicesScreen(
    userId: Long,
    memberUserId: Long,
    memberNickname: String,
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
) {
    // Passing both ids as Koin parameters builds the view model for this particular viewer and
    // member pair.
    val vm = koinViewModel<FamilyMemberDevicesViewModel> {
        parametersOf(userId, memberUserId)
    }
    val state by vm.collectAsState()
    FamilyResumeRouteLoad(
        onLoad = vm::load,
        onInvalidate = { vm.invalidate() },
    )

    // The loaded member's nickname wins, and the navigation argument keeps the title filled before
    // the member loads or when it is null.
    val titleNickname = state.member?.nickname ?: memberNickname
    FamilyScaffold(
        title = familyMemberLabel(memberUserId, null, titleNickname),
        onBack = onBack,
    ) {
        FamilyRouteBody(
            loaded = state.loaded,
            error = state.error,
            loading = state.loading,
            errorMessage = state.errorMessage,
            onRetry = { vm.load() },
            onBack = onBack,
            skeleton = { FamilyMemberDevicesSkeleton() },
        ) {
            FamilyMemberDevicesContent(
                state = state,
                enabled = !state.loading && !state.error,
                onDeviceClick = { vo ->
                    onNavigate(Route.HealthDashboard(vo.deviceMacAddress))
                },
            )
        }
    }
}

@Composable
fun FamilyMemberDevicesSkeleton() {
    // Two lines of text width and a card of four list items stand in for the header text and
    // device rows until the content loads.
    FamilyShimmerScope {
        Column(
            modifier = Modifier.fillScreenWithContentPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SkeletonLine(width = 240.dp)
            SkeletonLine(width = 200.dp)
            FamilySkeletonCard {
                SkeletonListItem()
                SkeletonListItem()
                SkeletonListItem()
                SkeletonListItem()
            }
        }
    }
}
