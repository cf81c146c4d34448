/*
 * Shows the user's bound devices from DeviceViewModel, lets them reconnect, sync, disconnect or
 * unbind each one, and sends them to scanning or detail routes. DeviceManageScreen asks for the
 * Bluetooth permission on entry. Once the permission is granted, it starts presence detection and
 * a scan, then refreshes the view model on later resumes. DeviceManageUI draws the list under
 * pull-to-refresh and shows an overlay while Bluetooth is off. It also holds the MAC of the device
 * awaiting disconnect confirmation, which drives the confirm dialog. Each card builds its buttons
 * from the connection status, and RssiWidget turns a dBm reading into 0 to 6 bars through
 * rssiSignalStrength.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.BluetoothDisabled
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.DevicePresenceController
import com.sollavik.ancode.bluetooth.requestEnableBluetooth
import com.sollavik.ancode.common.permissions.bluetooth.BluePermission
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.Tag
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.cards.ActionButton
import com.sollavik.ancode.common.ui_components.indicator.BatteryProgressBarWidget
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_device
import com.sollavik.ancode.resources.bind_device_hint
import com.sollavik.ancode.resources.bluetooth_off
import com.sollavik.ancode.resources.bluetooth_off_description
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.connected_synced
import com.sollavik.ancode.resources.connecting_nearby
import com.sollavik.ancode.resources.current_device
import com.sollavik.ancode.resources.device_connected
import com.sollavik.ancode.resources.device_connecting
import com.sollavik.ancode.resources.device_disconnect_confirm
import com.sollavik.ancode.resources.device_disconnected
import com.sollavik.ancode.resources.device_disconnecting
import com.sollavik.ancode.resources.device_logo_description
import com.sollavik.ancode.resources.device_manually_disconnected
import com.sollavik.ancode.resources.device_nearby_connect_hint
import com.sollavik.ancode.resources.device_not_nearby
import com.sollavik.ancode.resources.device_not_nearby_hint
import com.sollavik.ancode.resources.device_waiting_broadcast
import com.sollavik.ancode.resources.disconnect
import com.sollavik.ancode.resources.disconnecting_securely
import com.sollavik.ancode.resources.enable_bluetooth
import com.sollavik.ancode.resources.enable_bluetooth_system
import com.sollavik.ancode.resources.loading
import com.sollavik.ancode.resources.my_devices
import com.sollavik.ancode.resources.no_bound_devices
import com.sollavik.ancode.resources.no_devices
import com.sollavik.ancode.resources.reconnect
import com.sollavik.ancode.resources.signal_good
import com.sollavik.ancode.resources.signal_poor
import com.sollavik.ancode.resources.signal_strong
import com.sollavik.ancode.resources.signal_unknown
import com.sollavik.ancode.resources.signal_weak
import com.sollavik.ancode.resources.sync
import com.sollavik.ancode.resources.syncing_health
import com.sollavik.ancode.resources.unbind
import com.sollavik.ancode.resources.waiting_data
import com.sollavik.ancode.vm.DeviceManageState
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.ManagedDeviceState
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import com.sollavik.ancode.common.ui_components.AppButton
import com.sollavik.ancode.common.ui_components.AppCard
import com.sollavik.ancode.common.ui_components.AppCircularProgressIndicator
import com.sollavik.ancode.common.ui_components.AppDialog
import com.sollavik.ancode.common.ui_components.AppIconButton
import com.sollavik.ancode.common.ui_components.AnCodeSecondaryButton as AppOutlinedButton
import com.sollavik.ancode.common.ui_components.AppScaffold
import com.sollavik.ancode.common.ui_components.AppTopBar
import com.sollavik.ancode.common.ui_components.CardShadow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import org.orbitmvi.orbit.compose.collectAsState as collectUiState

/**
 * Preview data for the card. It has one entry for each connection status, plus a second Connected
 * entry with a sync ring at 0.62. Each statusMessage is a literal that localizedDeviceStatus
 * recognizes, so the preview shows localized text rather than the raw string.
 */
private val managedDevicePreviewStates = listOf(
    ManagedDeviceState(
        device = previewDevice("G08", "A1:B2:C3:D4:E5:F6"),
        connectionStatus = DeviceConnectionStatus.Connected,
        statusMessage = "已连接 · 数据已同步",
        rssi = -48,
        batteryData = BatteryData(batteryLevel = 86)
    ),
    ManagedDeviceState(
        device = previewDevice("JA02", "A1:B2:C3:D4:E5:F7"),
        connectionStatus = DeviceConnectionStatus.Connected,
        statusMessage = "正在同步健康数据",
        syncProgress = 0.62f,
        rssi = -56,
        batteryData = BatteryData(batteryLevel = 72)
    ),
    ManagedDeviceState(
        device = previewDevice("JL05", "A1:B2:C3:D4:E5:F8"),
        connectionStatus = DeviceConnectionStatus.Connecting,
        statusMessage = "正在建立连接，请靠近设备"
    ),
    ManagedDeviceState(
        device = previewDevice("BK05", "A1:B2:C3:D4:E5:F9"),
        connectionStatus = DeviceConnectionStatus.Disconnecting,
        statusMessage = "正在安全断开连接",
        batteryData = BatteryData(batteryLevel = 42)
    ),
    ManagedDeviceState(
        device = previewDevice("未知设备", "A1:B2:C3:D4:E5:FA"),
        connectionStatus = DeviceConnectionStatus.Disconnected,
        statusMessage = "设备不在附近，点击重新连接",
        batteryData = BatteryData(batteryLevel = 12, isLowBattery = true)
    )
)

/** 设备管理页，左上角提供返回按钮。 */
@Composable
fun DeviceManageScreen(
    onBack: () -> Unit = {},
    onNavigate: (Route) -> Unit = {}
) {
    // Koin provides the view model scoped to the current ViewModelStoreOwner, so recomposition
    // returns the same instance.
    val vm = koinViewModel<DeviceViewModel>()
    // This is Orbit's collectAsState under an alias, so it does not clash with the Flow
    // collectAsState used for the permission state below.
    val uiState by vm.collectUiState()
    // Permission requests launch in this scope, which is cancelled when the screen leaves
    // composition.
    val permissionScope = rememberCoroutineScope()
    // Remembered so the same BluePermission and its state flow survive recomposition. Without
    // remember, each recomposition would create a new one and lose the pending result.
    val bluetoothPermission = remember { BluePermission(permissionScope) }

    val bluetoothPermissionState by bluetoothPermission.state.collectAsState()

    // The DisposableEffect below uses this as a key, so a new owner detaches the old observer and
    // attaches a new one.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Kept with the page's entry: back from a child page, the page is composed again under a new
    // lifecycle, whose ON_RESUME is then a later one.
    var resumedBefore by rememberSaveable { mutableStateOf(false) }

    /** 首次 ON_RESUME 不刷新；页面从后台恢复或从子页面返回时，刷新设备列表与连接态 UI。 */
    DisposableEffect(lifecycleOwner, vm) {
        // The observer only reacts to ON_RESUME. The flag checked inside decides whether this
        // resume refreshes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Every resume after the catch-up one (below) refreshes, for example coming back from the
                // background or from a child screen such as ScanDevice.
                if (resumedBefore) {
                    // Reloads the device list and connection state from the view model.
                    vm.refresh()
                }
            }
        }
        // addObserver replays events up to the owner's current state. If the owner is already
        // resumed, that catch-up ON_RESUME arrives here while the flag is still false.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Set only after addObserver, so the synchronous catch-up event above sees false on first
        // entry. Moving this line above addObserver would make the very first display refresh too.
        resumedBefore = true
        onDispose {
            // Runs when the keys change or the screen leaves composition, so no stale observer
            // keeps calling refresh on an old view model.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Local helper that launches the system permission request and runs onGranted only when
    // requestPermission returns true. On denial, the action is dropped with no feedback.
    fun requestBluetoothPermission(onGranted: () -> Unit = {}) {
        permissionScope.launch {
            if (bluetoothPermission.requestPermission()) {
                onGranted()
            }
        }
    }

    // 启动蓝牙权限检测
    LaunchedEffect(Unit) {
        // Reads the permission state as it was at first composition. The request is made once per
        // entry to composition, not on every later change.
        if (!bluetoothPermissionState.isGranted) {
            requestBluetoothPermission()
        }
    }

    // 权限已授予时启动设备在场检测并扫描
    LaunchedEffect(bluetoothPermissionState) {
        // Keyed on the state value, so this runs again each time the permission state changes.
        // Each time it is granted, presence detection starts and a scan begins. Nothing here stops
        // them when the screen leaves.
        if (bluetoothPermissionState.isGranted) {
            DevicePresenceController.start()
            vm.startScan()
        }
    }

    // bluetoothEnable carries the permission result, not the adapter state. The adapter on/off
    // flag comes from uiState.isBluetoothEnabled inside the UI.
    DeviceManageUI(
        state = uiState,
        viewModel = vm,
        bluetoothEnable = bluetoothPermissionState.isGranted,
        onPermissionAction = { onGranted ->
            requestBluetoothPermission(onGranted)
        },
        onBack = onBack,
        onNavigate = onNavigate
    )
}

/**
 * Stateless layout: it displays the given state and forwards every user action to the view model.
 * onPermissionAction receives the action to run once the permission has been granted.
 */
@Composable
fun DeviceManageUI(
    state: DeviceManageState,
    viewModel: DeviceViewModel,
    bluetoothEnable: Boolean = true,
    onPermissionAction: ((() -> Unit) -> Unit) = {},
    onBack: () -> Unit = {},
    onNavigate: (Route) -> Unit = {},
) {
    val messageHostState = remember { SnackbarHostState() }
    // 断开连接对话框状态
    var deviceToDisconnect by remember { mutableStateOf<String?>(null) }

    AppScaffold(
        topBar = {
            AppTopBar(
                title = stringResource(Res.string.my_devices),
                navigationIcon = {
                    AppIconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    AppIconButton(onClick = { viewModel.refresh() }) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(messageHostState)
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The refresh indicator follows state.isLoading, and a pull calls refresh. The adapter
            // flag is passed as the last argument.
            AppPullToRefresh(
                state.isLoading,
                { viewModel.refresh() },
                Modifier.fillMaxSize(),
                state.isBluetoothEnabled
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The empty placeholder appears only after loading ends. During the first load
                    // with no devices, only the add-device button shows. A refresh that returns an
                    // empty list then switches to the placeholder.
                    if (state.devices.isEmpty() && !state.isLoading) {
                        item {
                            EmptyDevice()
                        }
                    } else {
                        // Items are keyed by MAC, so a card keeps its identity when the list
                        // reorders. LazyColumn throws on duplicate keys, so each MAC in
                        // state.devices must be unique.
                        items(state.devices, key = { it.device.deviceMacAddress }) { device ->
                            val macAddress = device.device.deviceMacAddress
                            // A tap on the card's reconnect button goes straight to the view model
                            // when the permission is held. Otherwise the permission is requested
                            // first and the reconnect runs only on grant.
                            ManagedDeviceCard(
                                state = device,
                                onClick = {
                                    if (bluetoothEnable) {
                                        viewModel.reconnect(macAddress)
                                    } else {
                                        onPermissionAction { viewModel.reconnect(macAddress) }
                                    }
                                },
                                onSync = { viewModel.syncData(macAddress) },
                                onDisconnect = { deviceToDisconnect = macAddress },
                                onUnbind = {
                                    viewModel.unbind(macAddress)
                                },
                                onDetail = NavigateToDeviceDetailAction(onNavigate, device),
                            )
                        }
                    }
                    // The add-device button is always the last item, shown both after the cards
                    // and under the empty placeholder.
                    item {
                        AppButton(
                            onClick = { onNavigate(Route.ScanDevice) },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            colors = ButtonDefaults.buttonColors()
                        ) {
                            Text(stringResource(Res.string.add_device))
                        }
                    }
                }

                // Composed after the list inside the same content, so it is drawn on top of the
                // list. It appears only while the adapter is reported off.
                if (!state.isBluetoothEnabled) {
                    BluetoothOffOverlay(
                        onEnableBluetooth = {
                            if (bluetoothEnable) {
                                // Turning Bluetooth on also needs the permission. Without it, the
                                // request is deferred until the user grants access.
                                requestEnableBluetooth()
                            } else {
                                onPermissionAction { requestEnableBluetooth() }
                            }
                        }
                    )
                }
            }
        }
    }

    // Looked up on every recomposition. If the device leaves the list while the dialog is open,
    // the name falls back to the current_device string, and the disconnect still uses the stored
    // MAC.
    val managedToDisconnect = state.devices.find { it.device.deviceMacAddress == deviceToDisconnect }

    // 确认断开对话框
    AppDialog(
        visible = deviceToDisconnect != null,
        title = stringResource(Res.string.disconnect),
        onDismissRequest = { deviceToDisconnect = null }
    ) {
        // The dialog is visible exactly while deviceToDisconnect is non-null. Dismissing or
        // cancelling clears it.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                stringResource(
                    Res.string.device_disconnect_confirm,
                    managedToDisconnect?.device?.deviceName ?: stringResource(Res.string.current_device)
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
            ) {
                AppOutlinedButton(
                    text = stringResource(Res.string.cancel),
                    onClick = { deviceToDisconnect = null }
                )
                // The view model is called first, then the MAC is cleared, which closes the
                // dialog. The ?.let skips the call if the state was already cleared.
                AppButton(
                    onClick = {
                        deviceToDisconnect?.let { viewModel.disconnect(it) }
                        deviceToDisconnect = null
                    },
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = MaterialTheme.colorScheme.errorContainer,
                        containerColor = MaterialTheme.colorScheme.error
                    )
                ) {
                    Text(stringResource(Res.string.disconnect))
                }
            }
        }
    }
}

@Composable
private fun BluetoothOffOverlay(onEnableBluetooth: () -> Unit) {
    // The scrim fills the list area and takes taps with no ripple, so cards and buttons underneath
    // cannot be pressed while Bluetooth is off.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.32f))
            // 拦截点击，避免穿透到下层列表
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // The dialog-like panel is capped at 320dp wide and keeps a 32dp margin on narrow screens.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .widthIn(max = 320.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 24.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Filled.BluetoothDisabled,
                contentDescription = stringResource(Res.string.bluetooth_off),
                modifier = Modifier.size(40.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                stringResource(Res.string.bluetooth_off),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                stringResource(Res.string.bluetooth_off_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            AppButton(
                onClick = onEnableBluetooth,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors()
            ) {
                Text(stringResource(Res.string.enable_bluetooth))
            }
            Text(
                stringResource(Res.string.enable_bluetooth_system),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
private fun EmptyDevice() {
    // Placeholder shown in the list when there are no devices and loading has finished.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 56.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Outlined.Inbox,
            contentDescription = stringResource(Res.string.no_devices),
            modifier = Modifier.size(64.dp)
        )
        Text(
            stringResource(Res.string.no_bound_devices),
            style = MaterialTheme.typography.titleMedium
        )
        Text(stringResource(Res.string.bind_device_hint))
    }
}

@Composable
private fun ManagedDeviceCard(
    state: ManagedDeviceState,
    onClick: () -> Unit,
    onSync: () -> Unit,
    onDisconnect: () -> Unit,
    onUnbind: () -> Unit,
    onDetail: () -> Unit = {},
) {
    // The card shows identity, status, optional battery and signal rows, and a bottom strip of
    // action buttons whose set depends on connectionStatus.
    val device = state.device
    // The logo is resolved from the device model and remembered for this model value.
    val logo = rememberDeviceLogoImage(device.deviceModel)
    val syncProgress = state.syncProgress

    //快捷操作按钮
    val actions = buildList<@Composable RowScope.() -> Unit> {
        // Each action is a RowScope lambda so it can use weight(1f), which makes the bottom strip
        // split evenly. For example, Connected gives Sync, Disconnect and Unbind at a third each.
        // Connecting or Disconnecting gives Unbind alone, at full width.
        when (state.connectionStatus) {
            DeviceConnectionStatus.Connected -> {
                add {
                    ActionButton(onSync, Modifier.weight(1f), MaterialTheme.colorScheme.primary) {
                        Text(stringResource(Res.string.sync))
                    }
                }
                add {
                    ActionButton(onDisconnect, Modifier.weight(1f), MaterialTheme.colorScheme.error) {
                        Text(stringResource(Res.string.disconnect))
                    }
                }
            }
            DeviceConnectionStatus.Connecting,
            DeviceConnectionStatus.Disconnecting -> {

            }
            // Reconnect uses the stronger primary color only when the device is reported nearby.
            // Otherwise it uses primaryContainer, though it stays tappable.
            DeviceConnectionStatus.Disconnected -> {
                add {
                    ActionButton(
                        onClick,
                        Modifier.weight(1f),
                        if (state.isNearby) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primaryContainer
                    ) {
                        Text(stringResource(Res.string.reconnect))
                    }
                }
            }
        }

        // Unbind is appended after the status-specific buttons, so it is always the rightmost
        // action in every state.
        add {
            ActionButton(onUnbind, Modifier.weight(1f), MaterialTheme.colorScheme.primary) {
                Text(stringResource(Res.string.unbind))
            }
        }
    }

    AppCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shadow = CardShadow.None,
        onClick = onDetail,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(
                    painter = logo,
                    contentDescription = stringResource(Res.string.device_logo_description),
                    modifier = Modifier.size(64.dp)
                )
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A long name shrinks in 0.3sp steps from 17sp down to 12sp to fit one
                        // line. The weight keeps the status tag visible at the right.
                        Text(
                            device.deviceName,
                            modifier = Modifier.weight(1f),
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = 12.sp,
                                maxFontSize = 17.sp,
                                stepSize = 0.3.sp
                            ),
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                        )
                        // The label comes from localizedLabel, and the color comes from the status
                        // value itself.
                        Tag(
                            text = state.connectionStatus.localizedLabel(),
                            color = state.connectionStatus.color
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        device.deviceMacAddress,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // Known status literals are translated through localizedDeviceStatus. Any
                    // other message is shown as it is.
                    Text(
                        state.statusMessage.localizedDeviceStatus(),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f)
                    )
                }

                // Trailing indicator. A Connected device shows the percentage ring only while
                // syncProgress is non-null. Connecting and Disconnecting show an indeterminate
                // spinner. Disconnected shows nothing.
                when (state.connectionStatus) {
                    DeviceConnectionStatus.Connected -> {
                        if (syncProgress != null) {
                            SyncCircularProgress(syncProgress)
                        }
                    }
                    DeviceConnectionStatus.Connecting,
                    DeviceConnectionStatus.Disconnecting -> {
                        AppCircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            strokeWidth = 2.5.dp
                        )
                    }
                    DeviceConnectionStatus.Disconnected -> {}
                }
            }

            // Battery & RSSI widgets
            if (state.connectionStatus != DeviceConnectionStatus.Connected && state.batteryData == null) {

            } else {
                // This row is skipped only when the device is not connected and has no battery
                // data. A Connected device with null battery still shows it. In the previews, the
                // Connecting entry has no battery row, while the Disconnecting entry shows 42% and
                // an unknown signal because its rssi is null.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Battery
                    BatteryProgressBarWidget(
                        data = state.batteryData,
                        modifier = Modifier.weight(1f)
                    )
                    // RSSI signal strength
                    RssiWidget(state.rssi)
                }
            }
        }
        if (actions.isNotEmpty()) {
            HorizontalDivider()
        }
        // IntrinsicSize.Min sizes the row to its tallest button, so each VerticalDivider takes the
        // button height rather than growing without limit.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            actions.forEachIndexed { index, action ->
                action()
                // Dividers go only between buttons: three actions get two dividers, and a single
                // Unbind gets none.
                if (index != actions.lastIndex) {
                    VerticalDivider()
                }
            }
        }
    }
}

@Preview
@Composable
private fun ManagedDeviceCardPreview() {
    ThemePreviewContainer {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The four click handlers are empty, so the preview only shows layout per status.
            managedDevicePreviewStates.forEach { managed ->
                ManagedDeviceCard(managed, {}, {}, {}, {})
            }
        }
    }
}

// MARK: - Circular Sync Progress

@Composable
private fun SyncCircularProgress(
    syncProgress: Float,
    modifier: Modifier = Modifier
) {
    // Clamped so out-of-range input still draws a valid ring. The label truncates: 0.62 shows
    // "62%", and 0.999 shows "99%", not 100.
    val progress = syncProgress.coerceIn(0f, 1f)
    Box(
        modifier = modifier.size(48.dp),
        contentAlignment = Alignment.Center
    ) {
        AppCircularProgressIndicator(
            progress = progress,
            strokeWidth = 4.dp,
            size = 48.dp
        )
        Text(
            "${(progress * 100f).toInt()}%",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        )
    }
}

// MARK: - RSSI Widget

@Composable
fun RssiWidget(rssi: Int?, modifier: Modifier = Modifier, compact: Boolean = false) {
    // Label and color share the level bands. Levels 5 to 6 read strong in primary, 3 to 4 good in
    // amber, 2 weak in error, 1 poor in error, and null unknown in the muted color. For example,
    // -60 dBm gives level 5, which reads strong.
    val signalStrength = rssiSignalStrength(rssi)

    val label = when {
        signalStrength == null -> stringResource(Res.string.signal_unknown)
        signalStrength >= 5 -> stringResource(Res.string.signal_strong)
        signalStrength >= 3 -> stringResource(Res.string.signal_good)
        signalStrength == 2 -> stringResource(Res.string.signal_weak)
        else -> stringResource(Res.string.signal_poor)
    }
    val color = when {
        signalStrength == null -> MaterialTheme.colorScheme.onSurfaceVariant
        signalStrength <= 2 -> MaterialTheme.colorScheme.error
        signalStrength <= 4 -> Color(0xFFFFB400)
        else -> MaterialTheme.colorScheme.primary
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unknown reading draws 0 active bars, so all six appear dimmed.
        RssiSignalBars(signalStrength ?: 0, color)
        // Compact mode keeps only the bars and drops the label and the dBm text.
        if (!compact) {
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    label,
                    color = color,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium)
                )
                // Shows the raw reading, such as "-80 dBm". With no reading, it shows the
                // waiting_data string instead.
                Text(
                    rssi?.let { "$it dBm" } ?: stringResource(Res.string.waiting_data),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/** 将 RSSI 映射为 1..6 格信号强度，未知时返回 null。 */
private fun rssiSignalStrength(rssi: Int?): Int? {
    // Each lower bound is inclusive: -55 gives 6 but -56 gives 5, -95 gives 2, and anything below
    // -95, such as -100, gives 1.
    if (rssi == null) return null
    return when {
        rssi >= -55 -> 6
        rssi >= -65 -> 5
        rssi >= -75 -> 4
        rssi >= -85 -> 3
        rssi >= -95 -> 2
        else -> 1
    }
}

// MARK: - Signal Bars

@Composable
private fun RssiSignalBars(
    level: Int,
    activeColor: Color,
    modifier: Modifier = Modifier
) {
    // Clamped so a caller passing a level outside 0..6 still lights a valid number of bars.
    val activeBars = level.coerceIn(0, 6)
    val inactiveColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.24f)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Bars grow 2dp per step from 6dp to 16dp, aligned at the bottom. Bar index i is lit when
        // i is at most the level, so level 3 lights the three shortest bars.
        for (index in 1..6) {
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height((index * 2 + 4).dp)
                    .clip(RoundedCornerShape(1.dp))
                    .background(if (index <= activeBars) activeColor else inactiveColor)
            )
        }
    }
}

// MARK: - Previews

@Preview
@Composable
private fun RssiWidgetPreview() {
    ThemePreviewContainer {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The samples cover each band: -45 gives 6 (strong), -60 gives 5 (strong), -80 gives 3
            // (good), -95 gives 2 (weak), and null gives unknown.
            RssiWidget(rssi = -45)
            RssiWidget(rssi = -60)
            RssiWidget(rssi = -80)
            RssiWidget(rssi = -95)
            RssiWidget(rssi = null)
        }
    }
}

/**
 * Builds a preview device with fixed type, manufacturer and bind time, so only the name and MAC
 * vary between entries.
 */
private fun previewDevice(name: String, macAddress: String): UserDeviceVO = UserDeviceVO(
    deviceName = name,
    deviceMacAddress = macAddress,
    type = DeviceType.WATCH,
    manufacturer = Manufacturer.VEEPOO,
    bindTime = LocalDateTime(2025, 1, 15, 8, 30)
)

@Composable
private fun DeviceConnectionStatus.localizedLabel(): String = when (this) {
    DeviceConnectionStatus.Connected -> stringResource(Res.string.device_connected)
    DeviceConnectionStatus.Connecting -> stringResource(Res.string.device_connecting)
    DeviceConnectionStatus.Disconnecting -> stringResource(Res.string.device_disconnecting)
    DeviceConnectionStatus.Disconnected -> stringResource(Res.string.device_disconnected)
}

/**
 * Exact string match against known status literals, with two not-nearby wordings sharing one
 * resource. Any other text, including one differing only in punctuation or spacing, is returned
 * unchanged.
 */
@Composable
fun String.localizedDeviceStatus(): String = when (this) {
    "正在加载设备信息…" -> stringResource(Res.string.loading)
    "等待设备广播…" -> stringResource(Res.string.device_waiting_broadcast)
    "蓝牙已关闭" -> stringResource(Res.string.bluetooth_off)
    "设备在附近，点击连接" -> stringResource(Res.string.device_nearby_connect_hint)
    "正在建立连接，请靠近设备" -> stringResource(Res.string.connecting_nearby)
    "设备不在附近，请将设备靠近手机" -> stringResource(Res.string.device_not_nearby_hint)
    "已手动断开，点击重连" -> stringResource(Res.string.device_manually_disconnected)
    "设备不在附近", "设备不在附近，点击重新连接" -> stringResource(Res.string.device_not_nearby)
    "正在安全断开连接" -> stringResource(Res.string.disconnecting_securely)
    "已连接 · 数据已同步" -> stringResource(Res.string.connected_synced)
    "正在同步健康数据" -> stringResource(Res.string.syncing_health)
    "已连接" -> stringResource(Res.string.device_connected)
    "连接中" -> stringResource(Res.string.device_connecting)
    "断开中" -> stringResource(Res.string.device_disconnecting)
    "未连接" -> stringResource(Res.string.device_disconnected)
    else -> this
}
