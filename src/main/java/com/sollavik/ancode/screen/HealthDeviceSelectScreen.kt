/*
 * Builds the Compose screen where the user picks which bound health device's data the app shows.
 * HealthDeviceSelectScreen gets the view model from Koin, collects its Orbit state and refreshes
 * on each resume after the first. HealthDeviceSelectUI builds filter tabs, a filtered list with
 * duplicate MACs removed, and family-group sections from that state. It lays them out as a
 * pull-to-refresh list with a current-device banner, tabs and cards. Each card joins the server
 * device record with live Bluetooth state from ConnectedDeviceManager and the online set in
 * DeviceOnlineCache. Tapping a card reports its MAC back to the view model, and the bottom confirm
 * button only navigates back.
 */
package com.sollavik.ancode.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.DeviceOnlineCache
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.Tag
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.battery_percent_text
import com.sollavik.ancode.resources.bind_or_scan_device
import com.sollavik.ancode.resources.confirm_selection
import com.sollavik.ancode.resources.connected_bluetooth
import com.sollavik.ancode.resources.connected_bluetooth_battery
import com.sollavik.ancode.resources.current_in_use
import com.sollavik.ancode.resources.device_count
import com.sollavik.ancode.resources.device_logo_description
import com.sollavik.ancode.resources.device_name_with_type
import com.sollavik.ancode.resources.device_offline
import com.sollavik.ancode.resources.device_offline_or_far
import com.sollavik.ancode.resources.device_online
import com.sollavik.ancode.resources.device_owner_tag
import com.sollavik.ancode.resources.family_groups_load_error
import com.sollavik.ancode.resources.family_no_shared_devices
import com.sollavik.ancode.resources.family_shared_group
import com.sollavik.ancode.resources.health_device
import com.sollavik.ancode.resources.last_sync_value
import com.sollavik.ancode.resources.mac_value
import com.sollavik.ancode.resources.manage_devices
import com.sollavik.ancode.resources.my_device_tag
import com.sollavik.ancode.resources.my_personal_devices
import com.sollavik.ancode.resources.no_bound_devices
import com.sollavik.ancode.resources.no_sync_records
import com.sollavik.ancode.resources.select_device
import com.sollavik.ancode.resources.showing_device_health_data
import com.sollavik.ancode.resources.smart_band
import com.sollavik.ancode.resources.smart_watch
import com.sollavik.ancode.resources.sync_date_at
import com.sollavik.ancode.resources.sync_just_now
import com.sollavik.ancode.resources.sync_minutes_ago
import com.sollavik.ancode.resources.sync_today_at
import com.sollavik.ancode.resources.sync_yesterday_at
import com.sollavik.ancode.resources.tap_to_switch
import com.sollavik.ancode.vm.HealthDeviceFilter
import com.sollavik.ancode.vm.HealthDeviceSelectState
import com.sollavik.ancode.vm.HealthDeviceSelectViewModel
import com.sollavik.ancode.vm.HealthDeviceShape
import com.sollavik.ancode.vm.isShared
import com.sollavik.ancode.vm.shape
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState as collectUiState
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

// 设备选择页面
@Composable
fun HealthDeviceSelectScreen(
    onBack: () -> Unit = {},
    toRoute: (Route) -> Unit = {},
) {
    // Koin supplies the view model. Its state is collected through Orbit's collectAsState,
    // imported as collectUiState so it does not clash with Compose's collectAsState, which reads
    // the DeviceOnlineCache flows.
    val model = koinViewModel<HealthDeviceSelectViewModel>()
    val state by model.collectUiState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner and model, so a change to either removes the old observer in
    // onDispose and adds a fresh one with firstResume back at false.
    DisposableEffect(lifecycleOwner, model) {
        // The first ON_RESUME is the initial display; only later resumes refresh.
        var firstResume = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The flag is checked before it is set. On the first ON_RESUME it is still false,
                // so the refresh is skipped and the flag flips. A later ON_RESUME, such as after
                // coming back from the scan or manage screen, calls refresh.
                if (firstResume) model.refresh()
                firstResume = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The three trailing lambdas fill onSelect, onSelectFilter and onRefresh in that order. All
    // three forward straight to the view model.
    HealthDeviceSelectUI(
        state,
        onBack,
        toRoute,
        { model.selectDevice(it) },
        { model.selectFilter(it) },
        { model.refresh() })
}

/**
 * Renders only from state and the callbacks. Each derived list is wrapped in remember, keyed on
 * the state fields it reads, so it is rebuilt only when those fields change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HealthDeviceSelectUI(
    state: HealthDeviceSelectState,
    onBack: () -> Unit,
    toRoute: (Route) -> Unit,
    onSelect: (String) -> Unit,
    onSelectFilter: (HealthDeviceFilter) -> Unit,
    onRefresh: () -> Unit,
) {
    // Tabs merge the server's family groups with every group named by a shared device. A group
    // still gets a tab when the group list is missing, as long as a shared device carries it.
    // distinctBy keeps the first pair per id, so familyGroups names win over share.groupName.
    // Example: groups [(2,"A")] and shared devices in (1,"B") and (2,"A2") give [(1,"B"),
    // (2,"A")].
    val familyTabs = remember(state.familyGroups, state.devices) {
        buildList {
            addAll(state.familyGroups.map { it.id to it.name })
            addAll(
                state.devices.filter { it.isShared }.mapNotNull { d ->
                    d.share?.let { it.groupId to it.groupName }
                },
            )
        }
            .distinctBy { it.first }
            .sortedBy { it.first }
    }
    // Counts every device in state, ignoring the active filter and whether the device is shared.
    // Devices are counted once per trimmed, upper-cased MAC, so "aa:bb" and " AA:BB" count as one.
    val myDeviceCount = remember(state.devices) {
        state.devices.distinctBy { it.deviceMacAddress.trim().uppercase() }.size
    }
    // Filters first, then removes duplicates by normalized MAC. distinctBy keeps the first
    // occurrence, so the order of state.devices decides which copy of a repeated device survives
    // and which section it lands in.
    val filterDevices = remember(state.devices, state.filter) {
        state.devices.filter { device ->
            when (val f = state.filter) {
                HealthDeviceFilter.All -> true
                HealthDeviceFilter.My -> !device.isShared
                is HealthDeviceFilter.FamilyGroup -> device.share?.groupId == f.groupId
            }
        }.distinctBy { it.deviceMacAddress.trim().uppercase() }
    }
    // Not remembered: recomputed from filterDevices on every composition. It feeds the own-devices
    // section.
    val myDevices = filterDevices.filter { !it.isShared }
    // Both flows are collected here so every card recomposes when the online set changes.
    // bleStateReady later chooses between onlineMacs and the device's own status field.
    val onlineMacs by DeviceOnlineCache.onlineMacs.collectAsState()
    val bleStateReady by DeviceOnlineCache.hasSnapshot.collectAsState()
    // Shared devices are grouped by groupId, and groups are ordered by ascending id. share!!
    // requires every device whose isShared is true to carry a non-null share; otherwise this
    // throws during composition.
    val sharedGroups = remember(filterDevices) {
        filterDevices.filter { it.isShared }
            .groupBy { it.share!!.groupId }
            .entries
            .sortedBy { it.key }
            .map { it.key to it.value }
    }

    // The bottom bar's confirm button is enabled only once selectedMac is non-null. Selection
    // already happens on card tap through onSelect, so confirming just calls onBack.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.health_device)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    val colorScheme = MaterialTheme.colorScheme
                    val colors = remember(
                        colorScheme.primary,
                        colorScheme.onPrimary,
                        colorScheme.secondary,
                        colorScheme.onSecondary,
                    ) {
                        // The constructor order is container, content, disabled container,
                        // disabled content. So the button uses primary/onPrimary when enabled and
                        // secondary/onSecondary when disabled. The object is rebuilt only when one
                        // of those four theme colors changes.
                        ButtonColors(
                            colorScheme.primary,
                            colorScheme.onPrimary,
                            colorScheme.secondary,
                            colorScheme.onSecondary,
                        )
                    }
                    TextButton(onClick = { toRoute(Route.DeviceManageKey) }, colors = colors) {
                        Text(stringResource(Res.string.manage_devices))
                    }
                },
            )
        },
        bottomBar = {
            HealthDeviceSelectBottomBar(
                value = state.selectedMac != null,
                onBack = onBack,
                goScan = { toRoute(Route.ScanDevice) },
            )
        },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding).fillMaxSize()) {
            // The refresh indicator follows state.loading. A swipe calls onRefresh, the same
            // model.refresh used on resume.
            AppPullToRefresh(state.loading, onRefresh, Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 4.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Fixed rows use literal keys and cards use "own-" or "shared-" plus the MAC.
                    // LazyColumn requires keys to be unique across all rows, and these keys also
                    // keep item state stable when a filter change reorders the list.
                    item(key = "banner") {
                        // The banner searches the unfiltered list, so it still names the selected
                        // device while a filter hides its card. Matching ignores case. A null
                        // selectedMac or no match gives null, which shows the select-device
                        // prompt. Tapping the banner resets the filter to All.
                        val current = state.devices.firstOrNull { it.deviceMacAddress.equals(state.selectedMac, ignoreCase = true) }
                        CurrentDeviceBanner(current) { onSelectFilter(HealthDeviceFilter.All) }
                    }
                    item(key = "filters") {
                        DeviceFilterTabs(state.filter, myDeviceCount, familyTabs, onSelectFilter)
                    }
                    // The empty placeholder is shown only when not loading, so it does not appear
                    // while a refresh is running. Its text depends on whether a family-group
                    // filter is active.
                    if (filterDevices.isEmpty() && !state.loading) item(key = "empty") {
                        Empty(
                            stringResource(if (state.filter is HealthDeviceFilter.FamilyGroup) Res.string.family_no_shared_devices else Res.string.no_bound_devices),
                            Modifier.fillMaxWidth().height(240.dp)
                        )
                    }
                    // The family-group error line is added as its own row. Device rows below it
                    // are still shown.
                    if (state.familyGroupsError) item(key = "family-groups-error") {
                        Text(
                            text = stringResource(Res.string.family_groups_load_error),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    if (myDevices.isNotEmpty()) {
                        item(key = "own_header") { SectionHeader(stringResource(Res.string.my_personal_devices), stringResource(Res.string.device_count, myDevices.size)) }
                        // Selection here compares the MAC exactly, while the banner ignores case.
                        // lastSyncMap is read with the trimmed, upper-cased MAC, so " aa:bb "
                        // looks up "AA:BB".
                        items(items = myDevices, key = { "own-${it.deviceMacAddress}" }) { item -> DeviceSelectCard(item, state.selectedMac == item.deviceMacAddress, state.lastSyncMap[item.deviceMacAddress.trim().uppercase()], onlineMacs, bleStateReady, { onSelect(item.deviceMacAddress) }) }
                    }
                    // One header plus one card per device is emitted for each shared group, in
                    // ascending groupId order from sharedGroups.
                    sharedGroups.forEach { (groupId, devices) ->
                        val share = devices.first().share!!
                        item(key = "shared_header_${groupId}") {
                            SectionHeader(stringResource(Res.string.family_shared_group, share.groupName), share.ownerName, stringResource(Res.string.device_count, devices.size), SharedCountPink)
                        }
                        items(items = devices, key = { "shared-${it.deviceMacAddress}" }) { item -> DeviceSelectCard(item, state.selectedMac == item.deviceMacAddress, state.lastSyncMap[item.deviceMacAddress.trim().uppercase()], onlineMacs, bleStateReady, { onSelect(item.deviceMacAddress) }) }
                    }
                }
            }
        }
    }
}

/**
 * The banner tells the user whose health data is shown. The whole row switches the filter back to
 * All. indication = null removes the ripple.
 */
@Composable
private fun CurrentDeviceBanner(current: UserDeviceVO?, onClickSwitch: () -> Unit) {
    val p = MaterialTheme.colorScheme.primary
    // The device name is combined with a type label. Any shape other than Band gets the
    // smart-watch label.
    val name = current?.let {
        stringResource(
            Res.string.device_name_with_type,
            it.deviceName,
            stringResource(if (it.shape == HealthDeviceShape.Band) Res.string.smart_band else Res.string.smart_watch),
        )
    } ?: stringResource(Res.string.select_device)
    // Heading is the full banner sentence. Because AnimatedContent is keyed on this string, any
    // change of name or type triggers the crossfade.
    val heading = stringResource(Res.string.showing_device_health_data, name)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(p.copy(alpha = 0.1f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClickSwitch,
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(p))
        Spacer(Modifier.width(8.dp))
        // Fades the old heading out and the new one in together over DeviceSwitchAnimMs when the
        // selected device changes. weight(1f) keeps the "tap to switch" text pinned at the end.
        AnimatedContent(
            targetState = heading,
            modifier = Modifier.weight(1f),
            transitionSpec = {
                fadeIn(tween(DeviceSwitchAnimMs)) togetherWith fadeOut(tween(DeviceSwitchAnimMs))
            },
            label = "current_device_name",
        ) { text ->
            Text(
                text = text,
                color = p,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.tap_to_switch),
            color = p,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Draws one device: logo, name, connection line, MAC, an owner or "my device" tag and the
 * last-sync time. A "current in use" badge is overlaid when selected.
 */
@Composable
private fun DeviceSelectCard(
    item: UserDeviceVO,
    selected: Boolean,
    lastSyncTime: LocalDateTime?,
    onlineMacs: Set<String>,
    bleStateReady: Boolean,
    onClick: () -> Unit,
) {
    val p = MaterialTheme.colorScheme.primary
    val shareTag = item.isShared
    // Live Bluetooth state for this MAC, or null when ConnectedDeviceManager has no matching
    // entry.
    val bleState = bleStateOf(item.deviceMacAddress)
    val bleConnected = bleState?.linkState == BleLinkState.Connected
    // Prefers batteryPercent and falls back to batteryLevel. Null when either there is no
    // Bluetooth state or neither field is set.
    val battery = (bleState?.batteryData?.batteryPercent ?: bleState?.batteryData?.batteryLevel)
    // Until DeviceOnlineCache reports a snapshot, the server field decides: status == 1 means
    // online. After that, membership of the trimmed, upper-cased MAC in onlineMacs decides.
    val isServerOnline = if (bleStateReady) {
        item.deviceMacAddress.trim().uppercase() in onlineMacs
    } else {
        item.status == 1
    }
    // Shared devices show server online state. Own devices count as online only when their
    // Bluetooth link is Connected. So an own device the server lists as online but that is not
    // connected shows the gray dot.
    val isOnline = if (shareTag) isServerOnline else bleConnected
    // The border grows from 1 dp to 2 dp and takes the primary color when selected. Both changes
    // animate over DeviceSwitchAnimMs.
    val borderTarget = if (selected) 2f else 1f

    val borderWidth by animateFloatAsState(borderTarget, tween(DeviceSwitchAnimMs), label = "device_card_border_width")
    val borderColor by animateColorAsState(
        if (selected) p
        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
        tween(DeviceSwitchAnimMs),
        label = "device_card_border_color"
    )
    Box(Modifier.padding(horizontal = 16.dp)) {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .border(borderWidth.dp, borderColor, RoundedCornerShape(16.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
                .padding(start = 14.dp, top = 14.dp, end = 14.dp, bottom = 12.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = rememberDeviceLogoImage(item.deviceModel),
                    contentDescription = stringResource(Res.string.device_logo_description),
                    modifier = Modifier.size(48.dp),
                )
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(end = if (selected) 86.dp else 0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            item.deviceName,
                            Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier
                                .size(7.dp)
                                .clip(CircleShape)
                                .background(if (isOnline) DeviceOnlineGreen else DeviceOfflineGray)
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text = when {
                                shareTag -> stringResource(
                                    if (isOnline) Res.string.device_online else Res.string.device_offline
                                )
                                bleConnected -> {
                                    val percentText = battery?.let { stringResource(Res.string.battery_percent_text, "$it%") }
                                    percentText?.let { stringResource(Res.string.connected_bluetooth_battery, it) }
                                        ?: stringResource(Res.string.connected_bluetooth)
                                }
                                else -> stringResource(Res.string.device_offline_or_far)
                            },
                            color = if (isOnline) DeviceOnlineGreen else MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(
                        stringResource(Res.string.mac_value, item.deviceMacAddress),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                Spacer(Modifier.width(8.dp))
                Box(Modifier.align(Alignment.CenterVertically)) {
                    // Shared devices get an owner tag in primary color, with an empty owner name
                    // if share is null. Own devices get the outline-colored "my device" tag.
                    if (shareTag) Tag(
                        p,
                        stringResource(
                            Res.string.device_owner_tag,
                            item.share?.ownerName.orEmpty()
                        )
                    )
                    else Tag(
                        MaterialTheme.colorScheme.outline,
                        stringResource(Res.string.my_device_tag)
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Last-sync text from formatLastSync. weight(1f) lets the optional battery text
                // sit at the end.
                Text(
                    stringResource(Res.string.last_sync_value, formatLastSync(lastSyncTime)),
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
                // Battery goes in the footer only for shared devices. Own connected devices
                // already show it in the status line.
                if (shareTag && battery != null) Text(
                    stringResource(
                        Res.string.battery_percent_text,
                        "$battery%"
                    ),
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // The badge is drawn over the card's top-end corner inside the outer Box. It slides from
        // half its own height above while fading, over DeviceSwitchAnimMs.
        AnimatedVisibility(
            visible = selected,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(tween(DeviceSwitchAnimMs)) + slideInVertically(tween(DeviceSwitchAnimMs)) { -it / 2 },
            exit = fadeOut(tween(DeviceSwitchAnimMs)) + slideOutVertically(tween(DeviceSwitchAnimMs)) { -it / 2 },
            label = "current_device_badge",
        ) {
            Row(
                Modifier
                    .clip(RoundedCornerShape(topEnd = 16.dp, bottomStart = 12.dp))
                    .background(p)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.Check,
                    null,
                    Modifier.size(12.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    stringResource(Res.string.current_in_use),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Scans the entries instead of using get, because map keys may differ in case from mac. Returns
 * the state of the first key that matches ignoring case, or null when none does.
 */
private fun bleStateOf(mac: String): BaseDeviceState? {
    return ConnectedDeviceManager.devices.entries
        .firstOrNull { it.key.equals(mac, ignoreCase = true) }
        ?.value
        ?.state
}

/**
 * value enables the confirm button, which only calls onBack. The text row below opens scanning
 * through goScan.
 */
@Composable
private fun HealthDeviceSelectBottomBar(
    value: Boolean,
    onBack: () -> Unit,
    goScan: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp, bottom = 12.dp)
    ) {
        Button(
            onBack,
            Modifier.fillMaxWidth(),
            enabled = value,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(),
        ) {
            Text(stringResource(Res.string.confirm_selection))
        }
        Spacer(Modifier.height(4.dp))
        Row(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = goScan,
                )
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Add, null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(6.dp))
            Text(
                stringResource(Res.string.bind_or_scan_device),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Own-device headers pass the count as trailing text. Shared headers pass the owner name as
 * trailing and the count as a pink tag.
 */
@Composable
private fun SectionHeader(
    title: String,
    trailing: String,
    tag: String? = null,
    tagColor: Color = MaterialTheme.colorScheme.primary,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            color = MaterialTheme.colorScheme.outline,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
        // The spacer is added only with the tag, so untagged headers have no stray gap after the
        // title.
        if (tag != null) {
            Spacer(Modifier.width(6.dp))
            Tag(tagColor, tag)
        }
        // weight(1f) pushes the trailing text to the end of the row.
        Spacer(Modifier.weight(1f))
        Text(
            trailing,
            color = MaterialTheme.colorScheme.outline,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Zero-pads hour and minute, so 9:05 renders "09:05" and 14:30 stays "14:30".
 */
private fun formatClock(time: LocalDateTime): String =
    time.hour.toString().padStart(2, '0') + ":" + time.minute.toString().padStart(2, '0')

@OptIn(ExperimentalTime::class)
@Composable
fun formatLastSync(time: LocalDateTime?): String {
    if (time == null) return stringResource(Res.string.no_sync_records)
    // "Now" is taken in the system's current time zone. The date comparisons assume time is a
    // local time in that same zone.
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    val isToday = now.date == time.date
    val isYesterday = now.date.minus(1, DateTimeUnit.DAY) == time.date
    // Minutes are computed only for same-day times, and seconds are ignored. Now 14:05 and time
    // 13:50 give 15, shown as "15 minutes ago". Time 12:00 gives 125, shown as "today at 12:00". A
    // later same-day time gives a negative value and reads as "just now". Other dates get
    // Int.MAX_VALUE, so the first two branches are skipped.
    val minutesAgo = if (isToday) {
        (now.hour * 60 + now.minute) - (time.hour * 60 + time.minute)
    } else {
        Int.MAX_VALUE
    }
    return when {
        minutesAgo < 1 -> stringResource(Res.string.sync_just_now)
        minutesAgo < 60 -> stringResource(Res.string.sync_minutes_ago, minutesAgo.toString())
        isToday -> stringResource(Res.string.sync_today_at, formatClock(time))
        // Yesterday is now's date minus one calendar day. Anything older, or a future date, falls
        // to the full-date branch with the ISO date string.
        isYesterday -> stringResource(Res.string.sync_yesterday_at, formatClock(time))
        else -> stringResource(Res.string.sync_date_at, time.date.toString(), formatClock(time))
    }
}

/**
 * One duration, in milliseconds, shared by the banner crossfade, the border width and color, and
 * the badge enter and exit.
 */
private const val DeviceSwitchAnimMs = 220

/**
 * Fixed status and tag colors that do not follow the Material theme, so they look the same in
 * light and dark schemes.
 */
private val DeviceOnlineGreen = Color(0xFF159957)
private val DeviceOfflineGray = Color(0xFF8E8E93)
private val SharedCountPink = Color(0xFFD95C9B)
