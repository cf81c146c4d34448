/*
 * Shows the Bluetooth scan-and-bind screen and drives it from DeviceViewModel state.
 * ScanDeviceScreen asks for Bluetooth permission. Once permission is granted, it starts
 * DevicePresenceController and a scan. It then matches each discovered device against the managed
 * devices by lower-cased MAC, works out a SearchStatus, and passes plain values and callbacks to
 * the stateless ScanDeviceScreenUI. Tapping an unbound row goes through connectDevice, which sets
 * a local connectingDevice state. That state holds the screen in CONNECTING until the view model's
 * success or failure callback clears it. signalStrength turns RSSI into a bar count for
 * SignalBars.
 */
package com.sollavik.ancode.screen.device

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.DevicePresenceController
import com.sollavik.ancode.common.permissions.bluetooth.BluePermission
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.ui_components.AppListItem
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.TopBar
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.bind_device
import com.sollavik.ancode.resources.bluetooth_off
import com.sollavik.ancode.resources.device_connected
import com.sollavik.ancode.resources.device_connecting
import com.sollavik.ancode.resources.device_disconnected
import com.sollavik.ancode.resources.device_disconnecting
import com.sollavik.ancode.resources.device_icon_description
import com.sollavik.ancode.resources.scan_bluetooth_unavailable
import com.sollavik.ancode.resources.scan_check_retry
import com.sollavik.ancode.resources.scan_connecting
import com.sollavik.ancode.resources.scan_connecting_named
import com.sollavik.ancode.resources.scan_discoverable_hint
import com.sollavik.ancode.resources.scan_do_not_interrupt
import com.sollavik.ancode.resources.scan_error
import com.sollavik.ancode.resources.scan_finished
import com.sollavik.ancode.resources.scan_keep_near
import com.sollavik.ancode.resources.scan_no_device
import com.sollavik.ancode.resources.scan_searching
import com.sollavik.ancode.resources.scan_unknown_error
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.sollavik.ancode.screen.rememberDeviceLogoImage
import com.sollavik.ancode.vm.DeviceViewModel
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Logger named "LinkDevice"; the screen uses it here to record taps on devices that are already
 * bound.
 */
val log = KotlinLogging.logger("LinkDevice")


/**
 * 蓝牙脉冲动画组件
 */
@Composable
private fun BluetoothPulseAnimation(
    isActive: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // One infinite transition drives all five animated values. They keep running whether or not
    // isActive is set; isActive only decides whether the rings are drawn and whether outerScale is
    // applied to the button.
    val infiniteTransition = rememberInfiniteTransition()


    // 多层脉冲圆圈动画
    val pulseScale1 by infiniteTransition.animateFloat(
        initialValue = 0.8f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The ring fades from 0.6 to fully transparent over the same 2000 ms as its growth, so it
    // vanishes as it reaches 1.8x: 70 dp × 1.8 = 126 dp, which still fits inside the 140 dp box.
    val pulseAlpha1 by infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 0.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The second ring repeats the first ring's values with a 1000 ms delay inside the tween.
    // Because the delay belongs to the tween, it is part of every repetition, so this ring cycles
    // every 3000 ms and holds its start values during each delay.
    val pulseScale2 by infiniteTransition.animateFloat(
        initialValue = 0.8f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, delayMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Alpha partner of pulseScale2, with the same delay and period, so this ring fades in step
    // with its own growth.
    val pulseAlpha2 by infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 0.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, delayMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // 中心按钮呼吸动画
    val outerScale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Box children are drawn in order, so the rings come first, then the faint 110 dp disc, then
    // the 64 dp button on top. The breathing scale takes the button from 64 dp to about 70 dp (64
    // × 1.1).
    Box(
        modifier = modifier.size(140.dp),
        contentAlignment = Alignment.Center
    ) {
        // 底层脉冲圆圈 1
        if (isActive) {
            // Both rings start at 70 dp and are removed completely when isActive is false, so an
            // idle screen shows only the disc and the still button.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .scale(pulseScale1)
                    .alpha(pulseAlpha1)
                    .border(
                        1.dp,
                        Color(0xFF304FFE).copy(alpha = 0.3f),
                        CircleShape
                    )
            )

            // 底层脉冲圆圈 2
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .scale(pulseScale2)
                    .alpha(pulseAlpha2)
                    .border(1.dp, Color(0xFF304FFE).copy(alpha = 0.3f), CircleShape)
            )
        }

        // 外层浅色背景圆
        Box(
            modifier = Modifier
                .size(110.dp)
                .alpha(0.03f)
                .background(
                    Color(0xFF304FFE), CircleShape
                )
        )

        // 最内层圆形按钮
        Surface(
            modifier = Modifier
                .size(64.dp)
                .scale(if (isActive) outerScale else 1f)
                .clickable(onClick = onClick),
            shape = CircleShape,
            color = Color(0xFF304FFE),
            shadowElevation = 8.dp
        ) {
        }
    }
}

/**
 * A list row for one scanned device. The connection-status label appears only for bound devices,
 * while the signal bars always appear.
 */
@Composable
private fun DeviceItem(
    device: BluetoothDevice,
    onClick: () -> Unit
) {
    AppListItem(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        title = device.deviceName,
        subtitle = device.deviceMacAddress,
        leadingContent = {
            Image(
                painter = rememberDeviceLogoImage(device.deviceModel),
                contentDescription = stringResource(Res.string.device_icon_description, device.deviceName),
                modifier = Modifier
                    .size(46.dp)
                    .padding(7.dp)
            )
        },
        trailingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For unbound devices connectionStatus is always Disconnected (see
                // combinedDevices), so the label would add no information for them.
                if (device.isBound) {

                    // This when is used as a value, so it must cover every DeviceConnectionStatus;
                    // adding a status means adding a string branch here.
                    Text(
                        text = when (device.connectionStatus) {
                            DeviceConnectionStatus.Connected -> stringResource(Res.string.device_connected)
                            DeviceConnectionStatus.Connecting -> stringResource(Res.string.device_connecting)
                            DeviceConnectionStatus.Disconnecting -> stringResource(Res.string.device_disconnecting)
                            DeviceConnectionStatus.Disconnected -> stringResource(Res.string.device_disconnected)
                        },
                        modifier = Modifier.padding(end = 8.dp),
                        color = device.connectionStatus.color,
                        fontSize = 12.sp
                    )

                }
                // signalStrength is already a 1–6 bar count produced by signalStrength(rssi) in
                // ScanDeviceScreen, not a raw RSSI.
                SignalBars(signalStrength = device.signalStrength)
            }
        },
        onClick = onClick
    )
}

/**
 * Vertical list of device rows; each tap passes the clicked device back up to the caller.
 */
@Composable
private fun DeviceList(
    list: List<BluetoothDevice>,
    onDeviceClick: (BluetoothDevice) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Rows are keyed by the MAC as given, without lower-casing. A lazy list rejects duplicate
        // keys, so the list must not contain the same MAC twice.
        items(
            list,
            key = { it.deviceMacAddress }
        ) { device ->
            DeviceItem(
                device = device,
                onClick = { onDeviceClick(device) }
            )
        }
    }
}

/**
 * Preview of the CONNECTING state with no device, so the generic connecting text is shown instead
 * of the named one.
 */
@Composable
@Preview
private fun ScanDeviceConnectingPreview() {
    ThemePreviewContainer(
        content = {
            ScanDeviceScreenUI(
                status = SearchStatus.CONNECTING,
                bluetoothEnabled = true,
                list = emptyList(),
                device = null,
                onBack = {},
                onRefresh = {},
                onDeviceClick = {}
            )
        }
    )
}

/**
 * bluetoothEnabled is false here, so the Bluetooth-off title and hint replace the ERROR strings,
 * and the empty status panel replaces the error text.
 */
@Composable
@Preview
private fun ScanDeviceErrorPreview() {
    ThemePreviewContainer(
        content = {
            ScanDeviceScreenUI(
                status = SearchStatus.ERROR,
                bluetoothEnabled = false,
                list = emptyList(),
                device = null,
                onBack = {},
                onRefresh = {},
                onDeviceClick = {}
            )
        }
    )
}

/**
 * Preview of a finished scan with an empty list, which shows the "no device" message.
 */
@Preview
@Composable
fun ScanDeviceFinishedPreview() {
    ThemePreviewContainer(
        content = {
            ScanDeviceScreenUI(
                status = SearchStatus.FINISHED,
                bluetoothEnabled = true,
                list = emptyList(),
                device = null,
                onBack = {},
                onRefresh = {},
                onDeviceClick = {}
            )
        }
    )
}

/**
 * Preview of an active scan with an empty list: the pulse rings animate and no list is shown.
 */
@Composable
@Preview
private fun ScanDeviceSearchingPreview() {
    ThemePreviewContainer(
        content = {
            ScanDeviceScreenUI(
                status = SearchStatus.SEARCHING,
                bluetoothEnabled = true,
                list = emptyList(),
                device = null,
                onBack = {},
                onRefresh = {},
                onDeviceClick = {}
            )
        }
    )
}


/**
 * Stateful entry point. It wires the view model, the permission helper and local connecting state
 * into ScanDeviceScreenUI, and maps a successful bind to navigation.
 */
@Composable
fun ScanDeviceScreen(
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
) {
    // The view model comes from Koin; deviceState is read through the orbit collectAsState, so
    // every state change recomposes this function.
    val viewModel = koinViewModel<DeviceViewModel>()
    val deviceState by viewModel.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one BluePermission for the whole time this screen is composed. Its state flow
    // feeds both LaunchedEffects and the click handlers.
    val bluetoothPermission = remember { BluePermission(coroutineScope) }
    val bluetoothPermissionState by bluetoothPermission.state.collectAsState()

    // Non-null while a connect-and-bind is running. It is kept only in this composition, not in
    // the view model, and it is the sole source of the CONNECTING status.
    val connectingDevice = remember { mutableStateOf<BluetoothDevice?>(null) }

    // Runs once when the screen enters. It only requests permission; scanning is left to the
    // effect below, which reacts when the permission state changes.
    LaunchedEffect(Unit) {
        if (!bluetoothPermissionState.isGranted) {
            requestBluetoothPermission(
                coroutineScope = coroutineScope,
                permission = bluetoothPermission
            )
        }
    }

    // Keyed on the permission state, so it runs on first composition and again after every
    // permission change. Each run while permission is granted starts the presence controller and a
    // new scan.
    LaunchedEffect(bluetoothPermissionState) {
        if (bluetoothPermissionState.isGranted) {
            DevicePresenceController.start()
            viewModel.startScan()
        }
    }

    // MACs are lower-cased on both sides so that case differences do not hide a match. If two
    // managed devices share a MAC ignoring case, associateBy keeps the last one.
    val managedDevicesMap = deviceState.devices.associateBy {
        it.device.deviceMacAddress.lowercase()
    }

    // Only discovered devices become rows; managed devices that were not discovered in this scan
    // do not appear. For example, discovered "AA:BB:…" matching managed "aa:bb:…" gives isBound =
    // true with the managed status, and a device with no match gives isBound = false and
    // Disconnected.
    val combinedDevices: List<BluetoothDevice> = deviceState.discoveredDevices.map {
        val mac = it.mac.lowercase()
        val managed = managedDevicesMap[mac]
        BluetoothDevice(
            deviceName = it.deviceName,
            deviceMacAddress = it.mac,
            signalStrength = signalStrength(it.rssi),
            deviceModel = it.deviceModel,
            manufacturer = it.manufacturer,
            isBound = managed != null,
            connectionStatus = managed?.connectionStatus ?: DeviceConnectionStatus.Disconnected
        )
    }



    // Each recomposition rebuilds the UI from fresh values, so the status, list and connecting
    // device always reflect the latest state.
    ScanDeviceScreenUI(
        status = when {
            !deviceState.isBluetoothEnabled -> SearchStatus.ERROR
            connectingDevice.value != null -> SearchStatus.CONNECTING
            deviceState.isScanning -> SearchStatus.SEARCHING
            else -> SearchStatus.FINISHED
        },
        bluetoothEnabled = deviceState.isBluetoothEnabled,
        list = combinedDevices,
        device = connectingDevice.value,
        onBack = onBack,
        onRefresh = {
            if (bluetoothPermissionState.isGranted) {
                // Each refresh starts a new scan on the view model.
                viewModel.startScan()
            } else {
                // Without permission, a refresh first asks for it and scans only if the request
                // succeeds; a denial does nothing.
                requestBluetoothPermission(
                    coroutineScope = coroutineScope,
                    permission = bluetoothPermission,
                    onGranted = {
                        viewModel.startScan()
                    }
                )
            }
        },
        onDeviceClick = { device ->
            if (device.isBound) {
                // Bound devices are only logged; tapping them starts no connection and no
                // navigation.
                log.debug { "设备已绑定：${device.deviceMacAddress}" }
            } else {
                if (bluetoothPermissionState.isGranted) {
                    // connectDevice switches the screen to CONNECTING before the bind starts.
                    connectDevice(
                        viewModel = viewModel,
                        connectingDevice = connectingDevice,
                        onNavigate = onNavigate,
                        device = device
                    )
                } else {
                    // Same connect path as above, but it runs only after the permission request
                    // returns true.
                    requestBluetoothPermission(
                        coroutineScope = coroutineScope,
                        permission = bluetoothPermission,
                        onGranted = {
                            connectDevice(
                                viewModel = viewModel,
                                connectingDevice = connectingDevice,
                                onNavigate = onNavigate,
                                device = device
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * Launches the permission request in the screen's coroutine scope and calls onGranted only when
 * requestPermission returns true. The default no-op suits the first-launch request, because the
 * permission-keyed effect starts scanning on its own.
 */
private fun requestBluetoothPermission(
    coroutineScope: CoroutineScope,
    permission: BluePermission,
    onGranted: () -> Unit = {}
) {
    coroutineScope.launch {
        if (permission.requestPermission()) {
            onGranted()
        }
    }
}

/**
 * Sets connectingDevice first so the next recomposition shows CONNECTING and hides the list, which
 * stops a second device from being tapped during the bind. Both callbacks clear it; only onSuccess
 * navigates to the key-management route.
 */
private fun connectDevice(
    viewModel: DeviceViewModel,
    connectingDevice: MutableState<BluetoothDevice?>,
    onNavigate: (Route) -> Unit,
    device: BluetoothDevice,
) {
    connectingDevice.value = device
    viewModel.connectAndBind(
        deviceMacAddress = device.deviceMacAddress,
        deviceModel = device.deviceModel,
        manufacturer = device.manufacturer,
        deviceName = device.deviceName,
        onSuccess = {
            connectingDevice.value = null
            onNavigate(Route.DeviceManageKey)
        },
        onFailure = {
            connectingDevice.value = null
        }
    )
}

/**
 * Stateless layout: everything it shows comes from its parameters, which is why the previews can
 * render each SearchStatus directly. The defaults give an empty, Bluetooth-on screen.
 */
@Composable
fun ScanDeviceScreenUI(
    status: SearchStatus,
    bluetoothEnabled: Boolean = true,
    list: List<BluetoothDevice> = emptyList(),
    device: BluetoothDevice? = null,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onDeviceClick: (BluetoothDevice) -> Unit = {},
) {
    // In the pull-to-refresh call below, the first flag is true while searching or connecting with
    // Bluetooth on. The last flag is false while connecting or while Bluetooth is off. For
    // example, CONNECTING with Bluetooth on gives true and false.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(Res.string.bind_device),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        // 连接中不允许下拉刷新
        AppPullToRefresh(
            (status == SearchStatus.SEARCHING || status == SearchStatus.CONNECTING) && bluetoothEnabled,
            onRefresh,
            Modifier.padding(paddingValues),
            status != SearchStatus.CONNECTING && bluetoothEnabled
        ) {
            // Content is centred with 24 dp side padding: pulse button, title, hint, then the
            // status-specific area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Pulses under the same condition as the first pull-to-refresh flag. Tapping
                    // the centre button calls onRefresh in every status, including CONNECTING.
                    BluetoothPulseAnimation(
                        isActive = (status == SearchStatus.SEARCHING || status == SearchStatus.CONNECTING) && bluetoothEnabled,
                        modifier = Modifier.align(Alignment.TopCenter),
                        onClick = onRefresh
                    )
                }
                // The Bluetooth-off title takes precedence over every status title, whichever
                // status was passed.
                Text(
                    text = if (!bluetoothEnabled) {
                        stringResource(Res.string.bluetooth_off)
                    } else {
                        when (status) {
                            SearchStatus.SEARCHING -> stringResource(Res.string.scan_searching)
                            SearchStatus.FINISHED -> stringResource(Res.string.scan_finished)
                            SearchStatus.ERROR -> stringResource(Res.string.scan_error)
                            SearchStatus.CONNECTING -> stringResource(Res.string.scan_connecting)
                        }
                    },
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The hint follows the same rule: Bluetooth off comes first, then ERROR and
                // CONNECTING get their own text, and the remaining statuses share the discoverable
                // hint.
                Text(
                    text = if (!bluetoothEnabled) {
                        stringResource(Res.string.scan_bluetooth_unavailable)
                    } else {
                        when (status) {
                            SearchStatus.ERROR -> stringResource(Res.string.scan_check_retry)
                            SearchStatus.CONNECTING -> stringResource(Res.string.scan_do_not_interrupt)
                            else -> stringResource(Res.string.scan_discoverable_hint)
                        }
                    },
                    color = Color(0xFF888888),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
                // Extra space (40 dp instead of 24 dp) is used only during an active scan with
                // Bluetooth on.
                Spacer(modifier = Modifier.height(if (status == SearchStatus.SEARCHING && bluetoothEnabled) 40.dp else 24.dp))

                // With Bluetooth off, this panel replaces the whole status-specific area, so no
                // list or progress is shown whatever the status.
                if (!bluetoothEnabled) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Surface(
                            shape = RoundedCornerShape(16.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        ) {
                        }
                    }
                } else {
                    when (status) {
                        SearchStatus.SEARCHING -> {
                            // While searching, an empty list shows nothing at all; the "no device"
                            // message appears only once the scan has finished.
                            if (list.isNotEmpty()) {
                                DeviceList(
                                    list = list,
                                    onDeviceClick = onDeviceClick
                                )
                            }
                        }

                        // A finished scan shows either the "no device" message or the list of
                        // devices found.
                        SearchStatus.FINISHED -> {
                            if (list.isEmpty()) {
                                Text(
                                    text = stringResource(Res.string.scan_no_device),
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    color = Color(0xFF888888),
                                    fontSize = 14.sp
                                )
                            } else {
                                DeviceList(
                                    list = list,
                                    onDeviceClick = onDeviceClick
                                )
                            }
                        }

                        // Error text in the theme's error colour, shown only when Bluetooth is
                        // reported on.
                        SearchStatus.ERROR -> {
                            Text(
                                text = stringResource(Res.string.scan_unknown_error),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }

                        // The device list is not shown in this state, so no row can be tapped
                        // until connectingDevice is cleared.
                        SearchStatus.CONNECTING -> {
                            Column(
                                modifier = Modifier.padding(vertical = 20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(32.dp),
                                    color = Color(0xFF304FFE),
                                    strokeWidth = 3.dp
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = if (device != null) {
                                        // The message names the device when the caller passes the
                                        // one being connected, and falls back to the generic
                                        // connecting text otherwise.
                                        stringResource(Res.string.scan_connecting_named, device.deviceName)
                                    } else {
                                        stringResource(Res.string.scan_connecting)
                                    },
                                    color = Color(0xFF888888),
                                    fontSize = 14.sp
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = stringResource(Res.string.scan_keep_near),
                                    color = Color(0xFF888888).copy(alpha = 0.6f),
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws six 1 dp bars that grow 2 dp taller each step. Bars numbered up to signalStrength are
 * coloured, and the rest are grey.
 */
@Composable
private fun SignalBars(
    signalStrength: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        val color = when {
            // The colour depends on the whole strength value, not on each bar: for example,
            // strength 4 paints bars 1–4 orange and leaves bars 5–6 grey.
            signalStrength <= 2 -> Color(0xFFFF4D4F) // 红色 - 信号差
            signalStrength <= 4 -> Color(0xFFFFB400) // 橙色 - 信号一般
            else -> Color(0xFF00B42A) // 绿色 - 信号好
        }

        // The height is 4 + 2i dp, so the bars run 6, 8, 10, 12, 14, 16 dp, bottom-aligned by the
        // Row.
        for (i in 1..6) {
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height((4 + i * 2).dp)
                    .background(
                        color = if (i <= signalStrength) color else Color(0xFFE5E6EB),
                        shape = RoundedCornerShape(1.dp)
                    )
            )
        }
    }
}

// 将 RSSI 映射为 1~6 格信号
private fun signalStrength(rssi: Int): Int {
    // The checks run from the strongest threshold down in 10 dBm steps, and the first match wins.
    // For example, -70 fails -65 but passes -75, giving 4; -100 fails every check and gives 1;
    // anything at or above -55 gives 6.
    return when {
        rssi >= -55 -> 6
        rssi >= -65 -> 5
        rssi >= -75 -> 4
        rssi >= -85 -> 3
        rssi >= -95 -> 2
        else -> 1
    }
}
