/*
 * Renders the detail page for one paired device. A stateful entry point connects a view model,
 * local dialog flags and navigation callbacks to a stateless layout function, and that function
 * hands the work to a set of private cards. State flows one way: the collected view-model state
 * goes into DeviceDetailUI and then into each card as plain parameters. User actions travel back
 * up as lambdas that either flip a local dialog flag or call a view-model method. The rename and
 * unbind dialogs are drawn over the page from the entry point, and the helpers at the end turn
 * timestamps, durations, decimals and heart rates into display text.
 */
package com.sollavik.ancode.screen.device

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.HeartRateData
import com.sollavik.ancode.api_contract.vo.LastSyncDataVO
import com.sollavik.ancode.api_contract.vo.SleepDashboardData
import com.sollavik.ancode.api_contract.vo.SportDashboardData
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.cards.ActionButton
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceStatus
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.battery_charging
import com.sollavik.ancode.resources.battery_estimate_unavailable
import com.sollavik.ancode.resources.battery_estimated_days
import com.sollavik.ancode.resources.battery_remaining
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.completed
import com.sollavik.ancode.resources.current_device
import com.sollavik.ancode.resources.data_sync
import com.sollavik.ancode.resources.deep_sleep_duration
import com.sollavik.ancode.resources.device_detail
import com.sollavik.ancode.resources.device_find_start
import com.sollavik.ancode.resources.device_find_stop
import com.sollavik.ancode.resources.device_icon
import com.sollavik.ancode.resources.device_info_load_failed
import com.sollavik.ancode.resources.device_information
import com.sollavik.ancode.resources.device_model
import com.sollavik.ancode.resources.device_name
import com.sollavik.ancode.resources.device_name_prompt
import com.sollavik.ancode.resources.device_name_too_long
import com.sollavik.ancode.resources.device_shared_from_group
import com.sollavik.ancode.resources.device_shared_owner
import com.sollavik.ancode.resources.device_unbind_confirm
import com.sollavik.ancode.resources.device_unbind_title
import com.sollavik.ancode.resources.distance_km_calorie
import com.sollavik.ancode.resources.edit_device_name
import com.sollavik.ancode.resources.empty_no_data
import com.sollavik.ancode.resources.first_paired
import com.sollavik.ancode.resources.heart_rate
import com.sollavik.ancode.resources.heart_rate_fast
import com.sollavik.ancode.resources.heart_rate_low
import com.sollavik.ancode.resources.heart_rate_normal
import com.sollavik.ancode.resources.last_sync_records
import com.sollavik.ancode.resources.mac_address
import com.sollavik.ancode.resources.manufacturer
import com.sollavik.ancode.resources.no_sync_records
import com.sollavik.ancode.resources.recent_data
import com.sollavik.ancode.resources.recent_record
import com.sollavik.ancode.resources.recently_synced
import com.sollavik.ancode.resources.save
import com.sollavik.ancode.resources.signal_strength
import com.sollavik.ancode.resources.sleep
import com.sollavik.ancode.resources.sleep_duration_hours
import com.sollavik.ancode.resources.sleep_duration_hours_minutes
import com.sollavik.ancode.resources.sleep_duration_minutes
import com.sollavik.ancode.resources.steps
import com.sollavik.ancode.resources.steps_with_unit
import com.sollavik.ancode.resources.sync_device_data
import com.sollavik.ancode.resources.syncing
import com.sollavik.ancode.resources.syncing_health_data
import com.sollavik.ancode.resources.today_total
import com.sollavik.ancode.resources.unbind
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.sollavik.ancode.screen.RssiWidget
import com.sollavik.ancode.screen.localizedDeviceStatus
import com.sollavik.ancode.screen.rememberDeviceLogoImage
import com.sollavik.ancode.vm.DeviceDetailSideEffect
import com.sollavik.ancode.vm.DeviceDetailState
import com.sollavik.ancode.vm.DeviceDetailViewModel
import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateful entry point for the page. Only the two dialog-visibility flags live here; everything
 * else the page shows comes from the view model's collected state. The navigation callbacks
 * default to no-ops, so leaving them out just disables back and forward navigation.
 */
@Composable
fun DeviceDetailScreen(
    deviceMacAddress: String,
    onBack: () -> Unit = {},
    onNavigate: (Route) -> Unit = {},
) {
    // The MAC address is passed to Koin as a parameter for creating the view model. The same
    // string is reused below as a fallback route argument while the device record has not loaded
    // yet.
    val viewModel = koinViewModel<DeviceDetailViewModel> { parametersOf(deviceMacAddress) }

    // Dialog visibility is kept with remember in this composable rather than in DeviceDetailState,
    // so it is purely UI state and the view model never sees it.
    var showUnbindDialog by remember { mutableStateOf(false) }
    var showRenameDialog by remember { mutableStateOf(false) }

    // On the Unbound side effect the page leaves through onBack, so the caller's back handling
    // also serves as the exit after a successful unbind.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            DeviceDetailSideEffect.Unbound -> onBack()
        }
    }

    val state by viewModel.collectAsState()

    // Edit and unbind only open local dialogs, and the matching view-model call is made from the
    // dialog's confirm button, so the layout never renames or unbinds directly. The health-data
    // route uses the loaded device's MAC when available and falls back to the screen argument
    // while device is still null.
    DeviceDetailUI(
        state = state,
        onBack = onBack,
        onEditName = { showRenameDialog = true },
        onSync = viewModel::sync,
        onFindDevice = viewModel::findDevice,
        onUnbind = { showUnbindDialog = true },
        onViewHealthData = {
            val macAddress = state.device?.deviceMacAddress ?: deviceMacAddress
            onNavigate(Route.HealthDashboard(macAddress))
        },
        onRefresh = viewModel::readHealthUnits,
        onSaveHealthUnits = viewModel::saveHealthUnits,
        onReadHealthSettings = viewModel::readHealthSettings,
        onSetHealthMonitoring = viewModel::setHealthMonitoringSwitch,
        onSetSpo2NightAutoDetect = viewModel::setSpo2NightAutoDetect,
    )

    // The dialog is composed on every pass and told whether it is visible, rather than being
    // wrapped in an if. This keeps its remembered text state alive between openings. Confirming
    // clears the flag first and only then asks the view model to rename, so the dialog closes
    // before the rename result is known.
    RenameDeviceDialog(
        visible = showRenameDialog,
        initialName = state.device?.deviceName.orEmpty(),
        renaming = state.isRenaming,
        onDismiss = { showRenameDialog = false },
        onConfirm = { name ->
            showRenameDialog = false
            viewModel.renameDevice(name)
        }
    )

    val unbindTitle = stringResource(Res.string.device_unbind_title)
    if (showUnbindDialog) {
        // confirmButton is left empty and the cancel and unbind buttons are laid out inside the
        // text slot, under the message. Dismissing by tapping outside only clears the flag and
        // never unbinds.
        AlertDialog(
            onDismissRequest = { showUnbindDialog = false },
            confirmButton = {},
            title = { Text(text = unbindTitle) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Falls back to a generic current-device label when the record has not loaded,
                    // so the confirm message always has a name to format in.
                    val deviceName = state.device?.deviceName ?: stringResource(Res.string.current_device)
                    Text(
                        text = stringResource(Res.string.device_unbind_confirm, deviceName),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    ) {
                        TextButton(onClick = { showUnbindDialog = false }) {
                            Text(stringResource(Res.string.cancel))
                        }
                        // A click hides the dialog first and then asks the view model to unbind.
                        // Leaving the page happens later, and only when the Unbound side effect
                        // arrives in the collector above. The button is disabled while isUnbinding
                        // is true, so a second request cannot be started from here.
                        Button(
                            onClick = {
                                showUnbindDialog = false
                                viewModel.unbind()
                            },
                            enabled = !state.isUnbinding,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.errorContainer,
                                contentColor = MaterialTheme.colorScheme.error,
                            ),
                        ) {
                            // The label is swapped for a small 18dp spinner while an unbind is in
                            // flight.
                            if (state.isUnbinding) {
                                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                            } else {
                                Text(stringResource(Res.string.unbind))
                            }
                        }
                    }
                }
            },
        )
    }
}

/**
 * Stateless layout for the whole page: every value comes from state and every action leaves
 * through a callback. Because each parameter has a default, the preview can call it with a state
 * alone. TopAppBar requires the experimental Material 3 opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceDetailUI(
    state: DeviceDetailState = DeviceDetailState(),
    onBack: () -> Unit = {},
    onEditName: () -> Unit = {},
    onSync: () -> Unit = {},
    onFindDevice: () -> Unit = {},
    onUnbind: () -> Unit = {},
    onViewHealthData: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onSaveHealthUnits: (Map<HealthUnitFeature, HealthUnitValue>) -> Unit = {},
    onReadHealthSettings: () -> Unit = {},
    onSetHealthMonitoring: (HealthMonitoringFeature, Boolean) -> Unit = { _, _ -> },
    onSetSpo2NightAutoDetect: (Boolean) -> Unit = {},
) {
    // vo stays null until the device record is loaded; the branches below use it to choose between
    // a spinner, an error text and the full page.
    val vo = state.device

    // The top bar shows the device name once loaded and the generic detail title before that. Its
    // edit action is disabled whenever share is non-null, matching the device-name row in
    // DeviceInfoCard, which only becomes clickable for unshared devices.
    DynamicBackgroundScaffold(
        true,
        { _ ->
            TopAppBar(
                title = { Text(text = vo?.deviceName ?: stringResource(Res.string.device_detail)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onEditName, enabled = vo?.share == null) {
                        Icon(Icons.Filled.Edit, contentDescription = null)
                    }
                },
            )
        },
    ) { _ ->
        when {
            // The order of these branches matters. The loading check must come before the plain
            // null check, or a load still in progress would show the failure text. Once vo is
            // non-null the full page is shown even while isLoading is true, so reloading does not
            // blank out existing content.
            vo == null && state.isLoading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            // Reached when loading has finished without a device record; only a centred failure
            // message is shown.
            vo == null -> {
                Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(Res.string.device_info_load_failed))
                }
            }

            else -> {
                // The page body is one scrolling column with the cards spaced 12dp apart, so tall
                // settings cards push the device info and unbind button below the fold rather than
                // being squeezed.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Cards are composed in a fixed order from top to bottom: summary, sync,
                    // recent health, device settings, then device info with the unbind button.
                    DeviceSummaryCard(
                        state = state,
                        onFindDevice = onFindDevice
                    )

                    SyncCard(state, onSync)
                    RecentHealthCard(state = state, onViewAll = onViewHealthData)

                    // Translates the screen's connection status into the Bluetooth layer's link
                    // state, which DeviceSettingsCards takes. The mapping is one to one. Because
                    // this when is an expression with no else branch, every DeviceConnectionStatus
                    // case must be listed, so adding a status requires a mapping here before the
                    // code compiles.
                    val connectionState = when (state.connectionStatus) {
                        DeviceConnectionStatus.Connected -> BleLinkState.Connected
                        DeviceConnectionStatus.Connecting -> BleLinkState.Connecting
                        DeviceConnectionStatus.Disconnecting -> BleLinkState.Disconnecting
                        DeviceConnectionStatus.Disconnected -> BleLinkState.Disconnected
                    }
                    // The arguments are positional, so their order must follow
                    // DeviceSettingsCards' parameter order. The health unit and health settings
                    // states come straight from the view-model state, and the five callbacks are
                    // passed through untouched.
                    DeviceSettingsCards(
                        state.isSessionReady,
                        connectionState,
                        state.healthUnitState,
                        state.healthSettingsState,
                        onRefresh,
                        onSaveHealthUnits,
                        onReadHealthSettings,
                        onSetHealthMonitoring,
                        onSetSpo2NightAutoDetect,
                    )

                    // ===== 设备信息 =====
                    DeviceInfoCard(
                        vo = vo,
                        onUnbind = onUnbind,
                        onEditName = onEditName
                    )
                }
            }
        }
    }
}

/**
 * Preview built from a hand-made state: connected status, a strong signal, 72 percent battery, a
 * last sync record and a full dashboard. This lets every card render with values instead of its
 * fallback dashes.
 */
@Preview
@Composable
fun DeviceDetailUIPreview() {
    val vo = UserDeviceVO(
        "G08",
        "G08",
        "02:00:00:00:00:01",
        DeviceType.WATCH,
        Manufacturer.VEEPOO,
        LocalDateTime(2025, 1, 15, 8, 30),
    )
    val status = DeviceConnectionStatus.Connected
    DeviceDetailUI(
        state = DeviceDetailState(
            device = vo,
            connectionStatus = status,
            statusMessage = "已连接 · 数据已同步",
            rssi = -48,
            batteryData = BatteryData(null, 72, null, null, null, false, true),
            lastSyncData = LastSyncDataVO(LocalDateTime(2025, 1, 15, 8, 35), 72),
            dashboardData = DashboardData(
                sportDashboardData = SportDashboardData(6842, 4.9, 323.5, 2),
                sleepData = SleepDashboardData(
                    7.hours + 23.minutes,
                    2.hours,
                    5.hours + 23.minutes,
                ),
                heartRateData = HeartRateData(72),
            ),
            isLoading = false,
        )
    )

}

/**
 * Lists the stored device attributes as label–value rows and, for devices the user owns, an unbind
 * button below the card. When vo.share is non-null, two extra rows show where the share came from,
 * the name row stops being clickable, and no unbind button is drawn.
 */
@Composable
private fun DeviceInfoCard(
    vo: UserDeviceVO,
    onUnbind: () -> Unit,
    onEditName: () -> Unit = {},
) {
    Card {
        Column(
            modifier = Modifier.padding(10.dp)
        ) {
            Text(text = stringResource(Res.string.device_information))

            // A click on this row opens the rename dialog only for unshared devices. The edit icon
            // is drawn as a trailing indicator in both cases, even when the click is disabled.
            ListItem(
                headlineContent = { Text(text = stringResource(Res.string.device_name)) },
                modifier = if (vo.share == null) Modifier.clickable(onClick = onEditName) else Modifier,
                trailingContent = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = vo.deviceName)
                        Icon(
                            Icons.Filled.Edit,
                            contentDescription = stringResource(Res.string.edit_device_name),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                },
            )
            HorizontalDivider()
            ListItem(
                headlineContent = { Text(text = stringResource(Res.string.device_model)) },
                trailingContent = { Text(text = vo.deviceModel) },
            )
            HorizontalDivider()
            // The manufacturer is shown as the enum constant's name exactly as declared, not as a
            // localized string.
            ListItem(
                headlineContent = { Text(text = stringResource(Res.string.manufacturer)) },
                trailingContent = { Text(text = vo.manufacturer.name) },
            )
            HorizontalDivider()
            ListItem(
                headlineContent = { Text(text = stringResource(Res.string.mac_address)) },
                trailingContent = { Text(text = vo.deviceMacAddress) },
            )
            HorizontalDivider()
            // bindTime goes through the private LocalDateTime formatter below, so the pairing time
            // is shown to the minute.
            ListItem(
                headlineContent = { Text(text = stringResource(Res.string.first_paired)) },
                trailingContent = { Text(text = vo.bindTime.formatForDisplay()) },
            )
            // share supplies the group name and the owner name, shown as two extra rows each
            // preceded by a divider.
            vo.share?.let { share ->
                HorizontalDivider()
                ListItem(
                    headlineContent = { Text(text = stringResource(Res.string.device_shared_from_group)) },
                    trailingContent = { Text(text = share.groupName) },
                )
                HorizontalDivider()
                ListItem(
                    headlineContent = { Text(text = stringResource(Res.string.device_shared_owner)) },
                    trailingContent = { Text(text = share.ownerName) },
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
    // Only the owner of a device (not a share recipient) may unbind it
    if (vo.share == null) {
        Button(
            onClick = onUnbind,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.errorContainer,
                contentColor = MaterialTheme.colorScheme.error,
            ),
        ) {
            Text(text = stringResource(Res.string.unbind))
        }
    }
}

/**
 * Top card of the page: the device image on the left, and on the right the connection dot and
 * status, battery percentage with a days estimate, a battery bar, signal strength and the
 * find-device button.
 */
@Composable
private fun DeviceSummaryCard(
    state: DeviceDetailState,
    onFindDevice: () -> Unit,
) {
    // Draws nothing when the device is missing. DeviceDetailUI only calls this after its own null
    // check, so the guard just lets the function stand alone.
    val vo = state.device ?: return
    val batteryPercent = state.batteryData?.batteryPercent
    // The device counts as charging when either state or powerModel equals 1. A null batteryData
    // makes both comparisons false, so a missing battery reading never counts as charging.
    val isCharging = state.batteryData?.state == 1 ||
        state.batteryData?.powerModel == 1
    val findDeviceState = state.findDeviceState
    // The find button is enabled only when all four conditions hold: the session is ready, the
    // device supports finding, no find request is pending, and no sync refresh is running.
    val findDeviceEnabled = state.isSessionReady &&
        findDeviceState.isSupported &&
        !findDeviceState.isInProgress &&
        !state.isRefreshing

    // The charging label wins over any estimate, and a missing percentage shows the unavailable
    // text. Otherwise the days figure is the percentage clamped to 0..100, integer-divided by 30,
    // then clamped to 1..7. For example, 72 gives 2, 15 gives 0 and is raised to 1, and 100 gives
    // 3.
    val daysText = when {
        isCharging -> stringResource(Res.string.battery_charging)
        batteryPercent == null -> stringResource(Res.string.battery_estimate_unavailable)
        else -> stringResource(
            Res.string.battery_estimated_days,
            ((batteryPercent.coerceIn(0, 100) / 30)).coerceIn(1, 7).toString()
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
    ) {
        // The box has a fixed 210dp height and a 24dp rounded clip, and the clip also trims the
        // decorative shape. The background is the first child, so it is painted underneath the Row
        // that follows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .clip(RoundedCornerShape(24.dp))
        ) {
            DeviceSummaryCardBackground()
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image area has a fixed 142dp width, and the text column takes whatever width
                // is left through weight(1f).
                Box(
                    modifier = Modifier.width(142.dp).fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = rememberDeviceLogoImage(vo.deviceModel),
                        contentDescription = vo.deviceModel + " " + stringResource(Res.string.device_icon),
                        modifier = Modifier.size(138.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                // SpaceBetween spreads the status row, battery label, percentage row, battery bar
                // and bottom row over the full card height.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, top = 6.dp, end = 2.dp, bottom = 2.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 6dp dot coloured by the connection status. The status text next to it
                        // is passed through localizedDeviceStatus and cut to one line with an
                        // ellipsis.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(state.connectionStatus.color)
                        )
                        Text(
                            text = state.statusMessage.localizedDeviceStatus(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Text(
                        text = stringResource(Res.string.battery_remaining),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Shows the raw percentage with a percent sign, without clamping, or two
                        // dashes when no reading exists.
                        Text(
                            text = batteryPercent?.let { "$it%" } ?: "--",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.headlineMedium.copy(
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 38.sp,
                            ),
                        )
                        // The 5dp bottom padding lifts the smaller estimate text so it sits level
                        // with the baseline of the large percentage beside it, since the row
                        // aligns children at the bottom.
                        Text(
                            text = daysText,
                            modifier = Modifier.padding(bottom = 5.dp),
                            color = Color(0xFF2AAE88),
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        )
                    }
                    // The bar receives the raw nullable percentage and handles clamping and the
                    // null case itself.
                    BatteryLevelTrack(batteryPercent, Modifier.fillMaxWidth().padding(top = 2.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                            Text(
                                text = stringResource(Res.string.signal_strength),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            RssiWidget(state.rssi)
                        }
                        // The label switches to the stop text while the status is FINDING, but
                        // enabled is computed separately above. Whether the button can be pressed
                        // does not depend on that label.
                        FindDeviceButton(
                            enabled = findDeviceEnabled,
                            finding = findDeviceState.status == FindDeviceStatus.FINDING,
                            onClick = onFindDevice
                        )
                    }
                }
            }
        }
    }
}

/**
 * Thin 6dp battery bar: a grey rounded track with a gradient fill whose width is the battery
 * fraction.
 */
@Composable
private fun BatteryLevelTrack(batteryPercent: Int?, modifier: Modifier = Modifier) {
    // Fraction of the track to fill. For example, 72 gives 0.72, 130 is clamped to 1.0, -5 is
    // clamped to 0, and null gives 0.
    val progress = batteryPercent?.coerceIn(0, 100)?.div(100f) ?: 0f
    val trackColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.15f)
    // Percentages at or below 20, including any negative reading, get the orange-to-red gradient;
    // higher values get the green-to-blue one. For null the cool gradient is chosen but never
    // drawn.
    val colors = if (batteryPercent != null && batteryPercent <= 20) {
        Brush.horizontalGradient(listOf(Color(0xFFFFA63D), Color(0xFFE85B5B)))
    } else {
        Brush.horizontalGradient(listOf(Color(0xFF21B58B), Color(0xFF3179E3)))
    }

    Box(
        modifier = modifier
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(trackColor)
    ) {
        // With no reading only the grey track is visible. A 0 percent reading draws a fill of zero
        // width, so it looks the same.
        if (batteryPercent != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress)
                    .clip(RoundedCornerShape(3.dp))
                    .background(colors)
            )
        }
    }
}

/**
 * Small outlined text button. enabled drives its colours and whether clicks are accepted; finding
 * only chooses the label.
 */
@Composable
private fun FindDeviceButton(
    enabled: Boolean,
    finding: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    // The disabled look uses a faded onSurfaceVariant. The same colour is reused for the border at
    // a lower alpha, 0.28 enabled versus 0.16 disabled.
    val color = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f)
    }
    Column(
        modifier = Modifier.widthIn(max = 150.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // Modifier order matters here. Clipping first keeps the border and click ripple inside the
        // rounded shape, and padding comes after clickable, so the whole padded area is the touch
        // target.
        Box(
            modifier = Modifier
                .clip(shape)
                .border(1.dp, color.copy(alpha = if (enabled) 0.28f else 0.16f), shape)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 13.dp, vertical = 8.dp)
        ) {
            Text(
                text = if (finding) {
                    stringResource(Res.string.device_find_stop)
                } else {
                    stringResource(Res.string.device_find_start)
                },
                color = color,
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}


/**
 * Sync status card: the text of the last sync record, a progress ring with a centre label, and a
 * full-width button that starts a sync.
 */
@Composable
private fun SyncCard(state: DeviceDetailState, onSync: () -> Unit) {
    // The ring takes the live syncProgress when it is non-null. Otherwise it is full if an earlier
    // sync record exists and empty if none does. For example, no live progress with lastSyncData
    // present gives 1f.
    val progress = state.syncProgress
        ?: if (state.lastSyncData != null) 1f else 0f
    Card {
        ListItem(
            headlineContent = { Text(text = stringResource(Res.string.data_sync)) },
            supportingContent = {
                Text(
                    text = state.lastSyncData?.let {
                        // The record time is formatted to the minute, and the package count is
                        // passed as a string argument into the localized template.
                        stringResource(
                            Res.string.last_sync_records,
                            it.recordTime.formatForDisplay(),
                            it.packageNumber.toString()
                        )
                    } ?: stringResource(Res.string.no_sync_records)
                )
            },
            trailingContent = {
                Box(Modifier.size(64.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.size(56.dp),
                        strokeWidth = 5.dp,
                    )
                    // The centre label follows the same priority as the ring. A live fraction
                    // shows a truncated percentage, so 0.456 becomes 45 percent. A stored record
                    // shows the completed text, and otherwise two dashes.
                    Text(
                        text = if (state.syncProgress != null) {
                            "${(100f * progress).toInt()}%"
                        } else if (state.lastSyncData != null) {
                            stringResource(Res.string.completed)
                        } else {
                            "--"
                        },
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            },
        )
        // Within this page, this is the only place that triggers onSync. It is disabled while
        // isRefreshing is true, and its label switches to the syncing text for that time.
        Button(
            onClick = onSync,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isRefreshing,
            colors = ButtonDefaults.buttonColors(),
        ) {
            Icon(Icons.Filled.Sync, contentDescription = stringResource(Res.string.syncing_health_data))
            // Horizontal padding of 5dp on both sides gives the empty spacer a 10dp width, which
            // is the gap between the icon and the text.
            Spacer(Modifier.padding(horizontal = 5.dp))
            Text(
                text = if (state.isRefreshing) {
                    stringResource(Res.string.syncing)
                } else {
                    stringResource(Res.string.sync_device_data)
                }
            )
        }
    }

}

/**
 * Three health tiles for heart rate, steps and sleep, under a header whose arrow button calls
 * onViewAll to open the full dashboard.
 */
@Composable
private fun RecentHealthCard(state: DeviceDetailState, onViewAll: () -> Unit) {
    // dashboardData itself is read without a null check, but each of its three parts is nullable.
    // A missing part shows two dashes and a no-data line instead of values.
    val dashboard = state.dashboardData
    Card {
        Column(modifier = Modifier.padding(vertical = 10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(Res.string.recent_data))
                ActionButton(onViewAll, Modifier, MaterialTheme.colorScheme.primary) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }

            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                HealthDataCard(
                    icon = { Icon(Icons.Filled.Favorite, contentDescription = null) },
                    title = stringResource(Res.string.heart_rate),
                    subtitle = stringResource(Res.string.recently_synced)
                ) {
                    // The heart rate is shown as a number with bpm, and the status text comes from
                    // heartRateStatus. The status is green whenever a value exists, whatever its
                    // band, and grey only when the value is absent.
                    val heart = dashboard.heartRateData?.value
                    Text(text = heart?.let { "$it bpm" } ?: "--")
                    Text(
                        text = heartRateStatus(heart),
                        color = if (heart == null) {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        } else {
                            Color(0xFF4CAF50)
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                HealthDataCard(
                    icon = { Icon(Icons.AutoMirrored.Filled.DirectionsWalk, contentDescription = null) },
                    title = stringResource(Res.string.steps),
                    subtitle = stringResource(Res.string.today_total)
                ) {
                    val sport = dashboard.sportDashboardData
                    // The step count is inserted into a localized template. Distance and calories
                    // go through formatDecimal, so 4.9 and 323.5 print as-is and a whole value
                    // like 5.0 prints as 5.
                    Text(text = sport?.let { stringResource(Res.string.steps_with_unit, it.step.toString()) } ?: "--")
                    Text(
                        text = sport?.let {
                            stringResource(Res.string.distance_km_calorie, formatDecimal(it.dis), formatDecimal(it.kcal))
                        } ?: stringResource(Res.string.empty_no_data),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                HealthDataCard(
                    icon = { Icon(Icons.Filled.Bedtime, contentDescription = null) },
                    title = stringResource(Res.string.sleep),
                    subtitle = stringResource(Res.string.recent_record)
                ) {
                    val sleep = dashboard.sleepData
                    // Total sleep and deep sleep use the composable Duration formatter below, so
                    // both show hours and minutes in the same localized style.
                    Text(text = sleep?.let { it.totalSleepTime.formatForDisplay() } ?: "--")
                    Text(
                        text = sleep?.let {
                            stringResource(Res.string.deep_sleep_duration, it.deepSleepTime.formatForDisplay())
                        } ?: stringResource(Res.string.empty_no_data),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Dialog for entering a new device name. It is composed on every pass but only drawn when visible,
 * so its text state survives between openings.
 */
@Composable
private fun RenameDeviceDialog(
    visible: Boolean,
    initialName: String,
    renaming: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The text state is remembered across recompositions and openings; initialName only seeds it
    // on the first composition.
    val nameState = rememberTextFieldState(initialName)
    // Re-keyed on visible and initialName. Each time the dialog opens, or the name changes while
    // it is open, the whole buffer from 0 to length is replaced with the current name. Unsaved
    // text from an earlier opening is thrown away.
    LaunchedEffect(visible, initialName) {
        if (visible) nameState.edit { replace(0, length, initialName) }
    }
    // Validation works on the trimmed text, so leading and trailing spaces are not counted and are
    // not sent on save.
    val currentName = nameState.text.toString().trim()
    // A name is valid when it has 1 to 30 characters after trimming. A field of only spaces trims
    // to length 0, which keeps Save disabled.
    val isValid = currentName.length in 1..30

    if (visible) {
        AlertDialog(
            // The dialog cannot be dismissed while a rename is in progress
            onDismissRequest = { if (!renaming) onDismiss() },
            confirmButton = {},
            title = { Text(stringResource(Res.string.edit_device_name)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // maxLength(30) rejects edits that would make the raw field longer than 30
                    // characters, spaces included.
                    OutlinedTextField(
                        state = nameState,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(stringResource(Res.string.device_name_prompt)) },
                        inputTransformation = InputTransformation.maxLength(30),
                    )
                    if (currentName.length > 30) {
                        Text(
                            text = stringResource(Res.string.device_name_too_long),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    ) {
                        TextButton(onClick = onDismiss) {
                            Text(stringResource(Res.string.cancel))
                        }
                        // onConfirm receives the trimmed name, not the raw field. The button is
                        // disabled while the name is invalid or a rename is in flight, and shows a
                        // spinner during the rename.
                        Button(
                            onClick = { onConfirm(currentName) },
                            enabled = isValid && !renaming,
                            colors = ButtonDefaults.buttonColors(),
                        ) {
                            if (renaming) {
                                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                            } else {
                                Text(stringResource(Res.string.save))
                            }
                        }
                    }
                }
            },
        )
    }

}

/**
 * Shared tile layout: the icon leading, title and subtitle in the middle, and the caller's content
 * stacked right-aligned in the trailing slot.
 */
@Composable
private fun HealthDataCard(
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
    content: @Composable () -> Unit,
) {
    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow)) {
        ListItem(
            headlineContent = { Text(text = title) },
            supportingContent = { Text(text = subtitle) },
            leadingContent = icon,
            trailingContent = {
                Column(horizontalAlignment = Alignment.End) {
                    content()
                }
            },
        )
    }
}

/**
 * Decorative shape filling the right-hand part of the summary card, painted in the primary colour
 * at 7 percent alpha behind the content.
 */
@Composable
private fun DeviceSummaryCardBackground() {
    val color = MaterialTheme.colorScheme.primary.copy(alpha = 0.07f)
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Every point is a fraction of the canvas size, so the shape scales with the card's width
        // and its 210dp height.
        val path = Path().apply {
            moveTo(size.width * 0.28f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            // The first curve runs from the bottom-right corner to a point at 43 percent width and
            // 58 percent height. The second curve climbs back to the starting point on the top
            // edge at 28 percent width, and close completes the region. For a 300 by 210 canvas,
            // the middle point lands at 129 by 121.8.
            cubicTo(
                size.width * 0.78f, size.height,
                size.width * 0.68f, size.height * 0.58f,
                size.width * 0.43f, size.height * 0.58f,
            )
            cubicTo(
                size.width * 0.28f, size.height * 0.58f,
                size.width * 0.22f, size.height * 0.24f,
                size.width * 0.28f, 0f,
            )
            close()
        }
        drawPath(path, color)
    }
}

/**
 * Turns the ISO form into a space-separated date and time cut to 16 characters. The T becomes a
 * space, and any seconds or fractions are dropped, so the result always ends at the minutes.
 */
private fun LocalDateTime.formatForDisplay(): String =
    toString().replace('T', ' ').take(16)

/**
 * Composable because it reads localized templates. The duration is split into whole hours and
 * leftover minutes, with seconds dropped. For example, 7h23m is 443 minutes, which gives 7 and 23
 * and the hours-and-minutes text. 2h gives 2 and 0 and the hours-only text, 45m gives the
 * minutes-only text, and anything under a minute shows 0 minutes.
 */
@Composable
private fun Duration.formatForDisplay(): String {
    val totalMinutes = inWholeMinutes
    val hours = totalMinutes / 60L
    val minutes = totalMinutes % 60L
    return when {
        hours > 0L && minutes > 0L -> stringResource(
            Res.string.sleep_duration_hours_minutes,
            hours.toString(),
            minutes.toString()
        )
        hours > 0L -> stringResource(Res.string.sleep_duration_hours, hours.toString())
        else -> stringResource(Res.string.sleep_duration_minutes, minutes.toString())
    }
}

/**
 * Strips trailing zeros and then a bare trailing point. The zero trim stops at the point, so
 * integer digits are never touched. For example, 323.5 stays 323.5, 5.0 becomes 5, and 10.0
 * becomes 10.
 */
private fun formatDecimal(value: Double): String =
    value.toString().trimEnd('0').trimEnd('.')

/**
 * Heart-rate bands: null shows no data, 50 to 100 inclusive is normal, above 100 is fast, and
 * anything below 50, including 0, is low. For example, 72 is normal, 101 is fast and 49 is low.
 */
@Composable
private fun heartRateStatus(value: Int?): String =
    when {
        value == null -> stringResource(Res.string.empty_no_data)
        value in 50..100 -> stringResource(Res.string.heart_rate_normal)
        value > 100 -> stringResource(Res.string.heart_rate_fast)
        else -> stringResource(Res.string.heart_rate_low)
    }
