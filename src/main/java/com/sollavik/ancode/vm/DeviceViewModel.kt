/*
 * Runs the device management screen. It loads the user's bound devices from the server, scans for
 * BLE advertisements, and resolves the name and model of each discovered device through the
 * server. When a bound device advertises, it connects to it and copies each session's link state
 * into the Orbit state the screen renders. Bind, unbind, disconnect, reconnect and sync actions
 * also go through it. Connection state is kept in maps keyed by lowercase MAC: the collector jobs
 * and the session instances they watch. Discovery state is kept in maps keyed by trimmed uppercase
 * identifier. The usual path is: onCreate loads devices and starts the locator, a matched
 * advertisement opens a connection, and session updates reduce into the device list.
 */
package com.sollavik.ancode.vm

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.dto.ResolveDeviceDTO
import com.sollavik.ancode.bluetooth.BluetoothStateMonitor
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_bind_failed_retry
import com.sollavik.ancode.resources.device_bind_success_connecting
import com.sollavik.ancode.resources.device_list_load_failed_retry
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.sollavik.ancode.vm.family.FamilyGroupCache
import com.juul.kable.PlatformAdvertisement
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.koin.core.annotation.KoinViewModel
import org.koin.core.component.inject
import com.sollavik.ancode.feature.bluetooth.core.scanner.ScannerDeviceLocator
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import kotlin.time.Duration.Companion.seconds

/**
 * Orbit container host with Nothing as its side-effect type, so every result reaches the UI
 * through DeviceManageState or the base class's message queue. The coordinator is given sessions
 * opened by connectAdvertisement and sessions found while loading the device list.
 */
@KoinViewModel
class DeviceViewModel(
    private val deviceConnectionCoordinator: DeviceConnectionCoordinator
) : BaseApiViewModel(), ContainerHost<DeviceManageState, Nothing> {
    override val log = KotlinLogging.logger("设备管理")
    internal val globalViewModel: GlobalViewModel by inject()
    internal val familyApi: FamilyApi by inject()


    /**
     * Name and model for a scanned device, from the server's resolve call or from advertisement
     * fallbacks. It is cached per uppercase identifier so the discovered list can show it again on
     * later scan batches.
     */
    data class ResolvedDeviceIdentity(
        val deviceName: String, val deviceModel: String
    )

    /**
     * Nothing in this class clears the set, so each identifier is logged at most once for the life
     * of the view model, even across rescans.
     */
    private val loggedAdvertisementIdentifiers = mutableSetOf<String>()
    /**
     * The locator gets the view model scope, a scan status callback, the Veepoo client's scanner,
     * a filter that accepts only advertisements BleDeviceType can classify, a 30-second duration,
     * and a callback for each advertisement with its matched flag.
     */
    internal val locator =
        ScannerDeviceLocator(viewModelScope, { onScanStatus(it) }, BleDeviceType.VEEPOO.client.scanner(), {
            BleDeviceType.fromAdvertisement(it) != null
        }, 30.seconds) { advertisement, matched ->
            val identifier = advertisement.identifier.toString()
            // Each advertiser is logged only once.
            if (loggedAdvertisementIdentifiers.add(identifier)) {
                // The message lambda is only evaluated when debug logging is enabled, so the
                // manufacturer data lookups cost nothing otherwise.
                log.debug {
                    // Manufacturer company IDs carried in the advertisement data.
                    val veepooCompanyId =
                        advertisement.manufacturerData(0xF8F8) != null || advertisement.manufacturerData(0xF9F9) != null
                    val yuchengCompanyId = advertisement.manufacturerData(0x7810) != null
                    "收到BLE广播：name=${advertisement.name}, id=$identifier, rssi=${advertisement.rssi}, uuids=${advertisement.uuids}, veepooCompanyId=$veepooCompanyId, yuchengCompanyId=$yuchengCompanyId, matched=$matched"
                }
            }
            // Unmatched advertisements are only logged here; they still reach the discovered list
            // through locator.advertisements.
            if (matched) onDeviceMatched(advertisement)
        }

    /**
     * Auto-connects only devices the user has already bound, meaning ones present in
     * state.devices. Unbound devices stay in the discovered list until the user binds them. MACs
     * are compared ignoring case, so an advertised "AA:BB" matches a stored "aa:bb".
     */
    private fun onDeviceMatched(advertisement: PlatformAdvertisement) {
        val mac = advertisement.identifier.toString()
        val type = BleDeviceType.fromAdvertisement(advertisement)
        val isBound = container.stateFlow.value.devices.any {
            it.device.deviceMacAddress.equals(mac, ignoreCase = true)
        }
        if (type != null && isBound) {
            connectAdvertisement(mac, type, advertisement)
        }
    }

    private val bluetoothStateMonitor = BluetoothStateMonitor(viewModelScope)
    /**
     * Collector job per lowercase MAC, used to tell whether a session is already being watched.
     */
    private val sessions = mutableMapOf<String, Job>()
    /**
     * The session instance each collector watches, compared by reference in observeSession so that
     * a replaced session gets a new collector.
     */
    private val observedSessions = mutableMapOf<String, BleOperationViewModel>()
    /**
     * In-flight server resolve calls per uppercase identifier, so one identifier never has two
     * calls running at once.
     */
    internal val deviceResolutionJobs = mutableMapOf<String, Job>()
    internal val resolvedDeviceIdentities = mutableMapOf<String, ResolvedDeviceIdentity>()
    /**
     * Latest advertisement seen for each uppercase identifier, kept across rescans (see the note
     * in the scan collector).
     */
    internal val discoveredAdvertisements = mutableMapOf<String, PlatformAdvertisement>()
    /**
     * The initial state reuses the cached device list so the screen can render at once. isLoading
     * is true only when there is no cached list yet. onCreate runs loadDevices with its defaults,
     * so the first load does not restart the scan and does not scan when the list is empty.
     */
    override val container: Container<DeviceManageState, Nothing> = container(
        initialState = DeviceManageState(
            devices = PageDataCache.devices?.map(::managedDeviceState).orEmpty(),
            familyGroups = FamilyGroupCache.groups.value,
            isLoading = PageDataCache.devices == null
        ), onCreate = { loadDevices() })
    /**
     * Kept so onCleared can cancel both collectors explicitly.
     */
    private var scanStateJob: Job? = null
    private var scanJob: Job? = null

    init {
        // Any change to the shared family group cache, including refreshes started by loadDevices,
        // is pushed into the state.
        viewModelScope.launch {
            FamilyGroupCache.groups.collect { groups ->
                intent {
                    reduce { state.copy(familyGroups = groups) }
                }
            }
        }
        bluetoothStateMonitor.start()
        // Every 2 seconds, picks up sessions that ConnectedDeviceManager holds for listed devices
        // but that have no collector here. observeSession returns early for ones already watched,
        // so repeating this is cheap.
        viewModelScope.launch {
            while (isActive) {
                adoptSessions()
                delay(2.seconds)
            }
        }
        viewModelScope.launch {
            // Starts as null, so the first emission never triggers a scan. Only a false-to-true
            // change, meaning Bluetooth was turned back on, restarts scanning; turning it off
            // stops the scan and drops the connections.
            bluetoothStateMonitor.isEnabled.collect(ScanStateCollector(this@DeviceViewModel, null))
        }
        // collectLatest drops a pending update when a newer scan state arrives; only isScanning is
        // derived from it.
        scanStateJob = viewModelScope.launch {
            locator.state.collectLatest { scanState ->
                intent {
                    reduce { state.copy(isScanning = scanState == DeviceLocator.State.Scanning) }
                }
            }
        }
        scanJob = viewModelScope.launch {
            locator.advertisements.collectLatest { advertisements ->
                // Entries are replaced, never dropped: the discovered list follows this batch only
                // through the reduce below, a frame or more later, so a rescan's empty batch must
                // not take away the advertisement of a device the screen still lists (a tap on it
                // would fail in connectAndBind).
                advertisements.forEach { advertisement ->
                    val identifier = advertisement.identifier.toString().trim().uppercase()
                    discoveredAdvertisements[identifier] = advertisement
                    // Resolution starts only for identifiers with no cached identity and no active
                    // job. A failed lookup also caches a fallback identity, so each identifier
                    // reaches the server at most once while the cache lives.
                    if (identifier !in resolvedDeviceIdentities && deviceResolutionJobs[identifier]?.isActive != true) {
                        deviceResolutionJobs[identifier] = viewModelScope.launch {
                            resolveDiscoveredDevice(advertisement)
                        }
                    }
                }
                // Merged in a separate intent, so the state changes after the maps above have
                // already been updated for this batch.
                intent { reduce { mergeDiscoveredAdvertisements(advertisements) } }
            }
        }
    }

    /**
     * Builds the discovered list from this batch (replaced wholesale, not accumulated) and marks
     * bound devices nearby when one of the advertisements is theirs.
     */
    private fun IntentContext<DeviceManageState>.mergeDiscoveredAdvertisements(
        advertisements: List<PlatformAdvertisement>,
    ): DeviceManageState {
        // mapNotNull drops advertisements whose type BleDeviceType cannot determine, so
        // unsupported devices never appear in the list.
        val discoveredDevices = advertisements.mapNotNull { advertisement ->
            val type = BleDeviceType.fromAdvertisement(advertisement) ?: return@mapNotNull null
            // Null padding and whitespace are stripped. A name that is then blank or missing is
            // replaced by the generic unknown-device text.
            val name = advertisement.name?.trim('\u0000')?.trim()?.takeIf { it.isNotBlank() } ?: "未知设备"
            val identity = resolvedDeviceIdentities[advertisement.identifier.toString().trim().uppercase()]
            val storedDevice = state.devices.firstOrNull {
                it.device.deviceMacAddress.equals(advertisement.identifier.toString(), ignoreCase = true)
            }?.device
            // A stored device's name and model win over a resolved identity, which wins over the
            // advertised name.
            DiscoveredDeviceState(
                storedDevice?.deviceName ?: identity?.deviceName ?: name,
                storedDevice?.deviceModel ?: identity?.deviceModel ?: name,
                advertisement.identifier.toString(),
                advertisement.rssi,
                type.manufacturer
            )
        }
        // Example: a disconnected bound device seen at rssi -60 becomes nearby with rssi -60 and
        // the nearby message. If it is absent from the batch, isNearby is false, rssi is null, and
        // the message depends on whether a scan is running.
        return state.copy(
            discoveredDevices = discoveredDevices,
            devices = state.devices.map { device ->
                val match = advertisements.firstOrNull {
                    it.identifier.toString().equals(device.device.deviceMacAddress, ignoreCase = true)
                }
                // Connected devices stay nearby and keep their RSSI and message.
                val connected = device.connectionStatus != DeviceConnectionStatus.Disconnected
                device.copy(
                    isNearby = match != null || connected,
                    rssi = if (connected) device.rssi else match?.rssi,
                    statusMessage = if (connected) device.statusMessage else deviceStatusMessage(
                        device.device.deviceMacAddress, match != null, state.isScanning
                    ),
                )
            },
        )
    }

    /**
     * Reloads the list, clears the locator, and scans even when the user has no bound devices, so
     * unbound devices can be found.
     */
    fun startScan(): Job = intent {
        loadDevices(
            restartScan = true, scanWhenEmpty = true
        )
    }

    /**
     * Same reload as startScan: clears previous scan results and scans even with an empty device
     * list.
     */
    fun refresh(): Job = intent {
        loadDevices(
            restartScan = true, scanWhenEmpty = true
        )
    }

    /**
     * Only stores the filter; loadDevices may later reset a family group filter to All.
     */
    fun selectFilter(filter: HealthDeviceFilter): Job = intent {
        reduce { state.copy(filter = filter) }
    }

    /**
     * Jobs are cancelled before the maps are cleared. Each cancelled job's finally block removes
     * only its own entry, so it cannot disturb a later one.
     */
    private fun clearDeviceResolutionCache() {
        deviceResolutionJobs.values.forEach(Job::cancel)
        deviceResolutionJobs.clear()
        resolvedDeviceIdentities.clear()
    }

    /**
     * Binds with the name and model shown in the discovered list, which may come from the server,
     * from a bound device or from the advertisement.
     */
    fun bindDiscoveredDevice(device: DiscoveredDeviceState) {
        val mac = device.mac
        val deviceName = device.deviceName
        connectAndBind(
            deviceMacAddress = mac,
            deviceModel = device.deviceModel,
            manufacturer = device.manufacturer,
            deviceName = deviceName
        )
    }

    /**
     * Returns at once; the outcome is reported only through the callbacks and the queued messages.
     * deviceName defaults to the model when the caller has no separate name.
     */
    fun connectAndBind(
        deviceMacAddress: String,
        deviceModel: String,
        manufacturer: Manufacturer,
        deviceName: String = deviceModel,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        viewModelScope.launch {
            connectAndBindSuspend(deviceMacAddress, manufacturer, deviceName, deviceModel, onSuccess, onFailure)
        }
    }


    internal suspend fun bindDevice(
        connectionId: String,
        deviceName: String,
        deviceModel: String,
        deviceMacAddress: String,
        manufacturer: Manufacturer,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
    ) {
        try {
            val normalizedModel = deviceModel.trim('\u0000').trim()
            check(normalizedModel.isNotBlank()) { "设备型号不能为空" }
            val normalizedName = deviceName.trim('\u0000').trim().ifBlank { normalizedModel }
            val response = api.bindDevice(
                BindDeviceDTO(
                    deviceMacAddress = deviceMacAddress,
                    deviceName = normalizedName,
                    deviceType = DeviceType.WATCH,
                    manufacturer = manufacturer,
                    deviceModel = normalizedModel
                )
            )
            response.requireSuccess("绑定失败")

            ManuallyDisconnectedDevices.remove(deviceMacAddress)
            intent { loadDevices() }.join()
            onSuccess()
            postToast(
                Res.string.device_bind_success_connecting, UiMessageType.SUCCESS
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: IllegalStateException) {
            // An IllegalStateException, such as the blank-model check, shows its own message when
            // it has one and otherwise the retry resource. Both failure branches drop the
            // connection opened for this bind.
            ConnectedDeviceManager.disconnect(connectionId)
            postToast(exception.message, Res.string.device_bind_failed_retry, UiMessageType.ERROR)
            onFailure()
        } catch (exception: Exception) {
            log.warn(exception) { "绑定设备失败: $deviceMacAddress" }
            ConnectedDeviceManager.disconnect(connectionId)
            onFailure()
            postToast(
                Res.string.device_bind_failed_retry, UiMessageType.ERROR
            )
        }
    }

    /**
     * Skips the connection when a collector for this MAC is still active, or when the user
     * disconnected the device by hand. Only reconnect clears that flag, or a later successful
     * bind.
     */
    internal fun connectAdvertisement(
        mac: String, type: BleDeviceType, advertisement: PlatformAdvertisement
    ) {
        val normalizedMac = mac.lowercase()
        if (sessions[normalizedMac]?.isActive == true) return
        if (ManuallyDisconnectedDevices.contains(normalizedMac)) return
        val connectionId = ConnectedDeviceManager.connect(type, advertisement)
        // Only Veepoo sessions are tracked and observed; for other connections the method stops
        // here.
        val session = ConnectedDeviceManager.veepooSession(connectionId) ?: return
        val device =
            container.stateFlow.value.devices.firstOrNull { it.device.deviceMacAddress.equals(normalizedMac, ignoreCase = true) }
        // Name order: the stored device name first, then the trimmed advertised name, then the
        // generic device text.
        val deviceName = (device?.device?.deviceName ?: advertisement.name?.trim('\u0000')?.trim()
            ?.takeIf(String::isNotBlank) ?: "设备")
        deviceConnectionCoordinator.trackSession(normalizedMac, session, deviceName)
        observeSession(normalizedMac, session)
    }

    /**
     * Returns early only when the same session instance is already watched by a live collector.
     * Otherwise any old collector is cancelled first, so one MAC never has two collectors reducing
     * into the same row.
     */
    private fun observeSession(mac: String, session: BleOperationViewModel) {
        val key = mac.lowercase()
        if (observedSessions[key] === session && sessions[key]?.isActive == true) return
        sessions.remove(key)?.cancel()
        observedSessions[key] = session
        sessions[key] = viewModelScope.launch {
            session.state.collect { bleState ->
                intent { updateDevice(mac, bleState) }
            }
        }
    }

    /**
     * Each session emission becomes its own intent. Devices not in the list are left unchanged, so
     * updates for an unbound MAC have no effect.
     */
    private suspend fun Syntax<DeviceManageState, Nothing>.updateDevice(mac: String, bleState: BaseDeviceState) {
        val status = when (bleState.linkState) {
            BleLinkState.Connected -> DeviceConnectionStatus.Connected
            BleLinkState.Connecting -> DeviceConnectionStatus.Connecting
            BleLinkState.Disconnecting -> DeviceConnectionStatus.Disconnecting
            BleLinkState.Disconnected -> DeviceConnectionStatus.Disconnected
        }
        reduce {
            state.copy(
                devices = state.devices.map { item ->
                    if (item.device.deviceMacAddress.equals(mac, ignoreCase = true)) {
                        item.copy(
                            connectionStatus = status,
                            statusMessage = if (status == DeviceConnectionStatus.Disconnected) deviceStatusMessage(
                                mac, isNearby = item.isNearby, isScanning = state.isScanning
                            ) else bleState.statusMessage ?: status.label,
                            syncProgress = bleState.syncProgress,
                            rssi = bleState.rssi,
                            // Battery data is only shown while connected.
                            batteryData = bleState.batteryData?.takeIf { status == DeviceConnectionStatus.Connected }
                        )
                    } else item
                }
            )
        }
    }

    /**
     * The callback always receives a result. A missing device or a lost link reports false without
     * throwing. A disconnected device also starts a reconnect, which is a separate intent, so the
     * caller is told to retry the sync later.
     */
    fun syncData(
        mac: String, onCompleted: (Boolean, String) -> Unit = { _, _ -> }
    ): Job = intent {
        val normalizedMac = mac.lowercase()
        val device = state.devices.firstOrNull {
            it.device.deviceMacAddress.equals(
                normalizedMac, ignoreCase = true
            )
        }
            ?: return@intent onCompleted(false, "设备不存在")
        if (device.connectionStatus != DeviceConnectionStatus.Connected) {
            reconnect(normalizedMac)
            return@intent onCompleted(false, "设备未连接，已尝试重连，请稍后再同步")
        }
        val session = ConnectedDeviceManager.veepooSession(normalizedMac)
            ?: return@intent onCompleted(false, "设备未连接，请重新连接后再同步")
        try {
            syncDataSuspend(normalizedMac, onCompleted)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.warn(exception) { "设备数据同步失败: mac=$normalizedMac" }
            val message = exception.message ?: "设备数据同步失败"
            postToast(message, UiMessageType.ERROR)
            onCompleted(false, message)
        }
    }

    /**
     * Ignored while already Connecting so repeated taps do not restart the attempt. The new
     * connection is not opened here: the row is marked Connecting and the scan is rerun, and the
     * next matching advertisement goes through onDeviceMatched and connectAdvertisement.
     */
    fun reconnect(mac: String): Job = intent {
        val normalizedMac = mac.lowercase()
        val device = state.devices.firstOrNull {
            it.device.deviceMacAddress.equals(
                normalizedMac, ignoreCase = true
            )
        } ?: return@intent
        if (device.connectionStatus == DeviceConnectionStatus.Connecting) return@intent
        ManuallyDisconnectedDevices.remove(normalizedMac)
        // Drops any existing session and its collector, so the scan match below opens a fresh connection.
        ConnectedDeviceManager.forget(normalizedMac)
        // The collector must be removed as well. Otherwise the active-job check in
        // connectAdvertisement would reject the new connection.
        sessions.remove(normalizedMac)?.cancel()
        reduce {
            state.copy(
                devices = state.devices.map { item ->
                    if (item.device.deviceMacAddress.equals(normalizedMac, ignoreCase = true)) {
                        item.copy(
                            connectionStatus = DeviceConnectionStatus.Connecting, statusMessage = DeviceConnectionStatus.Connecting.label
                        )
                    } else item
                })
        }
        // With Bluetooth off, no scan is started here and the row keeps the Connecting status set
        // above.
        if (bluetoothStateMonitor.isEnabled.value) {
            locator.run()
        }
    }

    /**
     * Acts only on Connected devices. Adding the MAC to the manual-disconnect set keeps
     * connectAdvertisement and loadDevices from reconnecting it automatically.
     */
    fun disconnect(mac: String): Job = intent {
        val normalizedMac = mac.lowercase()
        val device = state.devices.firstOrNull {
            it.device.deviceMacAddress.equals(
                normalizedMac, ignoreCase = true
            )
        } ?: return@intent
        if (device.connectionStatus != DeviceConnectionStatus.Connected) return@intent
        ManuallyDisconnectedDevices.add(normalizedMac)
        ConnectedDeviceManager.disconnect(normalizedMac)
        reduce {
            state.copy(
                devices = state.devices.map { item ->
                    if (item.device.deviceMacAddress.equals(normalizedMac, ignoreCase = true)) {
                        item.copy(
                            connectionStatus = DeviceConnectionStatus.Disconnected,
                            statusMessage = "已手动断开，点击重连",
                            rssi = null
                        )
                    } else item
                })
        }
    }

    /**
     * The server call runs first. Only after it succeeds is the link closed and the row removed,
     * so a failed unbind leaves both the list and the connection as they were.
     */
    fun unbind(mac: String): Job = intent {
        val normalizedMac = mac.lowercase()
        try {
            val response = api.unbindDevice(normalizedMac)
            response.requireSuccess("解绑失败")
            ConnectedDeviceManager.disconnect(normalizedMac)
            reduce {
                state.copy(
                    devices = state.devices.filterNot { it.device.deviceMacAddress.equals(normalizedMac, ignoreCase = true) }
                )
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.warn(exception) { "解绑设备失败: mac=$normalizedMac" }
            postToast(
                exception.message ?: "解绑失败", UiMessageType.ERROR
            )
        }
    }

    /**
     * Stops the scan collectors, the Bluetooth monitor, every session collector and any pending
     * resolve calls before the base class clears itself.
     */
    override fun onCleared() {
        scanJob?.cancel()
        scanStateJob?.cancel()
        bluetoothStateMonitor.stop()
        sessions.values.forEach(Job::cancel)
        clearDeviceResolutionCache()
        super.onCleared()
    }

    /**
     * restartScan clears the locator's previous results before scanning. scanWhenEmpty allows
     * scanning when the user has no bound devices, and on the error path it is the only case that
     * scans at all. The device list and, when no cache exists, the family groups are fetched in
     * parallel.
     */
    private suspend fun Syntax<DeviceManageState, Nothing>.loadDevices(
        restartScan: Boolean = false,
        scanWhenEmpty: Boolean = false
    ) {
        try {
            val cachedGroups = FamilyGroupCache.groups.value
            if (cachedGroups.isNotEmpty()) {
                reduce { state.copy(familyGroups = cachedGroups, familyGroupsError = false) }
                // Cached groups are shown right away and refreshed in the background.
                viewModelScope.launch { refreshFamilyGroups() }
            }
            // The device list failure is wrapped in a Result so the group result is still applied
            // before getOrThrow sends control to the catch below.
            val (deviceResult, fetchedGroups) = coroutineScope {
                val familyGroupsDeferred = async<List<FamilyGroupVO>?> {
                    if (cachedGroups.isNotEmpty()) {
                        null
                    } else {
                        try {
                            apiCallData { familyApi.groups() }.also { FamilyGroupCache.replaceGroups(it) }
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (exception: Exception) {
                            null
                        }
                    }
                }
                val listResult: Result<Resp<List<UserDeviceVO>>> = try {
                    Result.success(api.list())
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    Result.failure(exception)
                }
                listResult to familyGroupsDeferred.await()
            }
            // Example: the fetch failed (null) and the cache is empty, so the groups already in
            // state are kept and familyGroupsError becomes true. With a non-empty cache the error
            // flag is always false.
            val familyGroups = fetchedGroups ?: cachedGroups.ifEmpty { state.familyGroups }
            reduce {
                state.copy(
                    familyGroups = familyGroups,
                    familyGroupsError = fetchedGroups == null && cachedGroups.isEmpty()
                )
            }
            // The cache is written only after the response has data, so a failed load keeps the
            // previous cached list for the next screen.
            val devices = deviceResult.getOrThrow().requireData("设备列表加载失败")
            PageDataCache.devices = devices
            val filter = state.filter
            // A family group filter falls back to all devices when the group no longer exists.
            val resolvedFilter = if (
                filter is HealthDeviceFilter.FamilyGroup &&
                familyGroups.none { it.id == filter.groupId } &&
                devices.none { it.share?.groupId == filter.groupId }
            ) HealthDeviceFilter.All else filter
            reduce {
                state.copy(
                    devices = devices.map { managedDeviceState(it) },
                    filter = resolvedFilter,
                    isLoading = false,
                    isRefreshing = false
                )
            }
            // Watches and tracks existing sessions for reloaded devices, except those disconnected
            // by hand, so rows show live state without waiting for a scan.
            devices.forEach { device ->
                if (!ManuallyDisconnectedDevices.contains(device.deviceMacAddress)) {
                    val session = ConnectedDeviceManager.veepooSession(device.deviceMacAddress)
                    if (session != null) {
                        observeSession(device.deviceMacAddress, session)
                        deviceConnectionCoordinator.trackSession(device.deviceMacAddress, session, device.deviceName)
                    }
                }
            }
            // Each return below skips the scan: an empty list without scanWhenEmpty, or Bluetooth
            // turned off.
            if (devices.isEmpty() && !scanWhenEmpty) return
            if (!bluetoothStateMonitor.isEnabled.value) return
            if (restartScan) {
                locator.clear()
            }
            locator.run()
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            log.error(exception) { "加载设备列表失败" }
            reduce { state.copy(isLoading = false, isRefreshing = false) }
            enqueueMessage(Res.string.device_list_load_failed_retry, UiMessageType.ERROR)
            if (!scanWhenEmpty || !bluetoothStateMonitor.isEnabled.value) return
            if (restartScan) {
                locator.clear()
            }
            locator.run()
        }
    }

    /**
     * A failure leaves FamilyGroupCache as it was, so the groups already shown stay on screen.
     */
    private suspend fun refreshFamilyGroups() {
        try {
            val groups = apiCallData { familyApi.groups() }
            FamilyGroupCache.replaceGroups(groups)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.warn(exception) { "后台刷新家庭组清单失败，保留缓存内容" }
        }
    }

    /**
     * Example: a resolved name "  " falls back to the advertised name. A blank resolved model
     * falls back to the resolved name.
     */
    private suspend fun resolveDiscoveredDevice(advertisement: PlatformAdvertisement) {
        val mac = advertisement.identifier.toString()
        val identifier = mac.trim().uppercase()
        val fallbackName =
            advertisement.name?.trim('\u0000')?.trim()?.takeIf(String::isNotBlank) ?: "未知设备"

        // Captured so the finally block can tell whether the map entry still belongs to this
        // coroutine.
        val parentJob = currentCoroutineContext()[Job]
        try {
            val response = api.resolveDevice(
                ResolveDeviceDTO(
                    deviceName = fallbackName, deviceMacAddress = mac
                )
            )
            val resolved = response.requireData("设备信息解析失败")
            val resolvedName = resolved.deviceName.trim().ifBlank { fallbackName }
            val resolvedModel = resolved.deviceModel.trim().ifBlank { resolvedName }
            resolvedDeviceIdentities[identifier] = ResolvedDeviceIdentity(resolvedName, resolvedModel)
            updateDiscoveredDeviceIdentity(
                mac = mac,
                deviceName = resolvedName,
                deviceModel = resolvedModel
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.warn(exception) { "解析扫描设备信息失败，使用广播数据：$mac" }
            // The fallback identity is cached on failure, so the scan collector does not start
            // another resolve call for this identifier.
            resolvedDeviceIdentities[identifier] = ResolvedDeviceIdentity(fallbackName, fallbackName)
            updateDiscoveredDeviceIdentity(
                mac = mac,
                deviceName = fallbackName,
                deviceModel = fallbackName
            )
        } finally {
            // A newer job may have replaced this one in the map; removing it unconditionally would
            // lose track of that job.
            if (deviceResolutionJobs[identifier] == parentJob) {
                deviceResolutionJobs.remove(identifier)
            }
        }
    }

    /**
     * Updates only the entry already in the discovered list. If the entry is not listed yet, the
     * cached identity is applied on the next merge instead.
     */
    private fun updateDiscoveredDeviceIdentity(
        mac: String, deviceName: String, deviceModel: String
    ) {
        intent {
            val normalizedIdentifier = mac.trim().uppercase()
            reduce {
                state.copy(
                    discoveredDevices = state.discoveredDevices.map { device ->
                        if (device.mac.trim().uppercase() == normalizedIdentifier) {
                            device.copy(
                                deviceName = deviceName, deviceModel = deviceModel
                            )
                        } else device
                    })
            }
        }
    }

    /**
     * Builds a row from ConnectedDeviceManager's current summary for the MAC. With no summary, the
     * row keeps the default connection status and shows the waiting-for-broadcast hint, since
     * isNearby is false and isScanning is true.
     */
    private fun managedDeviceState(device: UserDeviceVO): ManagedDeviceState {
        val dto = device.share
        val summary = ConnectedDeviceManager.device(device.deviceMacAddress)
        val state = summary?.state ?: return ManagedDeviceState(
            device = device,
            statusMessage = deviceStatusMessage(device.deviceMacAddress, isNearby = false, isScanning = true),
            share = dto
        )
        val status = when (state.linkState) {
            BleLinkState.Connected -> DeviceConnectionStatus.Connected
            BleLinkState.Connecting -> DeviceConnectionStatus.Connecting
            BleLinkState.Disconnecting -> DeviceConnectionStatus.Disconnecting
            BleLinkState.Disconnected -> DeviceConnectionStatus.Disconnected
        }
        return ManagedDeviceState(
            device = device,
            connectionStatus = status,
            statusMessage = if (status == DeviceConnectionStatus.Disconnected) deviceStatusMessage(device.deviceMacAddress, isNearby = false, isScanning = true) else state.statusMessage ?: status.label,
            rssi = state.rssi,
            batteryData = state.batteryData,
            share = dto
        )
    }

    /**
     * Reads the current state snapshot without an intent, so devices added after the read are
     * picked up on the next tick.
     */
    private fun adoptSessions() {
        container.stateFlow.value.devices.forEach { item ->
            val mac = item.device.deviceMacAddress
            val session = ConnectedDeviceManager.veepooSession(mac) ?: return@forEach
            observeSession(mac, session)
        }
    }

    /**
     * Name of the listed device with this MAC, or the generic device text when it is not listed.
     */
    internal fun sessionStateName(mac: String): String =
        container.stateFlow.value.devices
            .firstOrNull { it.device.deviceMacAddress.equals(mac, ignoreCase = true) }
            ?.device?.deviceName ?: "设备"

    /**
     * The checks are ordered: a manual disconnect outranks being nearby, and being nearby outranks
     * an active scan. A disconnected device that is nearby still shows the tap-to-reconnect text.
     */
    internal fun deviceStatusMessage(mac: String, isNearby: Boolean, isScanning: Boolean): String {
        return when {
            ManuallyDisconnectedDevices.contains(mac) -> "已手动断开，点击重连"
            isNearby -> "设备在附近，点击连接"
            isScanning -> "等待设备广播…"
            else -> "设备不在附近，请将设备靠近手机"
        }
    }

    /**
     * A non-blank server message is preferred; null or blank falls back to the string resource.
     */
    private fun enqueueErrorMessage(message: String?, fallback: StringResource) {
        if (!message.isNullOrBlank()) {
            enqueueMessage(message, UiMessageType.ERROR)
            return
        }
        enqueueMessage(fallback, UiMessageType.ERROR)
    }

    /**
     * Same choice as above: a non-blank message is shown, otherwise the resource fallback.
     */
    private fun postToast(message: String?, fallback: StringResource, type: UiMessageType) {
        if (!message.isNullOrBlank()) {
            postToast(message, type)
            return
        }
        postToast(fallback, type)
    }

    internal fun postToast(message: StringResource, type: UiMessageType = UiMessageType.INFO) {
        enqueueMessage(message, type)
    }

    private fun postToast(message: String, type: UiMessageType = UiMessageType.INFO) {
        enqueueMessage(message, type)
    }

    /** Suspends until the session reports itself ready (connected and initialised). */
    internal suspend fun awaitSessionReady(session: BleOperationViewModel) {
        // Suspends until the first state with isReady set. If that never arrives, this returns
        // only when the caller's coroutine is cancelled.
        session.state.first { it.isReady }
    }
}
