/*
 * Manages the user's bound watches and nearby BLE discoveries for one screen. It loads the bound
 * list from the API, keeps each row's connection status in step with live sessions, and resolves a
 * name and model for each scanned advertisement. Scan batches go from the locator into
 * discoveredAdvertisements, start at most one resolution request per key, and rebuild
 * discoveredDevices. Connecting, binding and unbinding go through ConnectedDeviceManager and the
 * API, then reload the list. ManuallyDisconnectedDevices is shared state: it is checked before
 * auto-connect and in the status wording, and cleared on bind and reconnect.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.dto.ResolveDeviceDTO
import com.sollavik.ancode.bluetooth.BluetoothStateMonitor
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.*
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.ScanResultAndroidAdvertisement
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinViewModel
import unnamed.IntentScope
import unnamed.Logger
import unnamed.StateContainer
import unnamed.StateContainerHost
import org.jetbrains.compose.resources.StringResource
import unnamed.loggerFactory
import unnamed.modelScope
import unnamed.stateContainer
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

@KoinViewModel
class DeviceViewModel(
    private val deviceConnectionCoordinator: DeviceConnectionCoordinator
) : BaseApiViewModel(), StateContainerHost<DeviceManageState, Nothing> {
    override val log: Logger = loggerFactory.withTag("设备管理")
    /**
     * Only advertisements that BleDeviceType.fromAdvertisement recognises pass the filter. The
     * callback hands each match to connectAdvertisement for auto-connect.
     */
    private val locator = DeviceLocator(
        this,
        BleDeviceType.VEEPOO.client.scanner(),
        { BleDeviceType.fromAdvertisement(it) != null }
    ) { mac, type, advertisement ->
        connectAdvertisement(mac, type, advertisement)
    }
    private val bluetoothStateMonitor = BluetoothStateMonitor(modelScope)
    /**
     * Holds the running state collector for each lowercased address. observeSession reads it
     * together with observedSessions to tell whether a session already has a live collector.
     */
    private val sessions = mutableMapOf<String, Job>()
    private val observedSessions = mutableMapOf<String, BleOperationViewModel>()
    /**
     * Holds the in-flight resolution job for each uppercased key. An entry is removed only by its
     * own job, in resolveDiscoveredDevice's finally block, or by clearDeviceResolutionCache.
     */
    private val deviceResolutionJobs = mutableMapOf<String, Job>()
    /**
     * A device is resolved once while Bluetooth stays on, because results are cached here under
     * the uppercased key. The cache is emptied when Bluetooth turns off.
     */
    private val resolvedDeviceIdentities = mutableMapOf<String, ResolvedDeviceIdentity>()
    /**
     * Keeps the latest advertisement for each uppercased key. connectAndBind needs it and fails
     * for a device that never appeared in a scan.
     */
    private val discoveredAdvertisements = mutableMapOf<String, PlatformAdvertisement>()

    /**
     * The initial rows come from PageDataCache, so a cached list shows at once. isLoading is true
     * only when nothing is cached. The trailing block runs loadDevices when the container starts.
     */
    override val container: StateContainer<DeviceManageState, Nothing> = stateContainer(
        DeviceManageState(
            devices = PageDataCache.devices?.map { managedDeviceState(it) } ?: emptyList(),
            isLoading = PageDataCache.devices == null
        )
    ) { loadDevices() }

    private var scanStateJob: Job? = null
    private var scanJob: Job? = null

    init {
        bluetoothStateMonitor.start()
        // Periodically pick up sessions that were connected outside this screen
        modelScope.launch {
            while (isActive) {
                adoptSessions()
                // Repeating this every two seconds does not stack collectors, because
                // observeSession returns early for a session that is already observed and live.
                delay(2.seconds)
            }
        }
        modelScope.launch {
            // Stays null until the first emission. A scan therefore starts only on a real
            // off-to-on change, not when Bluetooth is already on at startup.
            var wasEnabled: Boolean? = null
            bluetoothStateMonitor.isEnabled.collectLatest { enabled ->
                if (!enabled) {
                    // Turning Bluetooth off cancels pending resolutions and forgets resolved
                    // names, so devices are resolved again after it comes back on.
                    clearDeviceResolutionCache()
                } else if (wasEnabled == false) {
                    startScan()
                }
                wasEnabled = enabled
            }
        }
        scanStateJob = modelScope.launch {
            locator.state.collectLatest { scanState ->
                intent(true) {
                    reduce { state.copy(isScanning = scanState.isScanning) }
                }
            }
        }
        scanJob = modelScope.launch {
            locator.advertisements.collectLatest { advertisements ->
                for (advertisement in advertisements) {
                    // The key is trimmed and uppercased to match the resolution and advertisement
                    // maps.
                    val mac = (advertisement as ScanResultAndroidAdvertisement).a().toString().trim().uppercase()
                    discoveredAdvertisements[mac] = advertisement
                    // A finished or cancelled job no longer blocks a new request. Only a cached
                    // result or a still-active job skips the device.
                    if (resolvedDeviceIdentities.containsKey(mac) || deviceResolutionJobs[mac]?.isActive == true) {
                        continue
                    }
                    deviceResolutionJobs[mac] = modelScope.launch { resolveDiscoveredDevice(advertisement) }
                }
                // The discovered list follows this batch; a stored device's name and model win over a
                // resolved identity, which wins over the advertised name.
                intent(true) {
                    reduce {
                        state.copy(discoveredDevices = advertisements.mapNotNull { advertisement ->
                            val type = BleDeviceType.fromAdvertisement(advertisement) ?: return@mapNotNull null
                            val mac = (advertisement as ScanResultAndroidAdvertisement).a().toString()
                            val name = advertisement.b()?.trim('\u0000')?.trim()?.takeIf { it.isNotBlank() } ?: "未知设备"
                            val identity = resolvedDeviceIdentities[mac.trim().uppercase()]
                            val stored = state.devices.firstOrNull { it.device.deviceMacAddress.equals(mac, ignoreCase = true) }?.device
                            DiscoveredDeviceState(
                                stored?.deviceName ?: identity?.deviceName ?: name,
                                stored?.deviceModel ?: identity?.deviceModel ?: name,
                                mac,
                                advertisement.rssi,
                                type.manufacturer
                            )
                        })
                    }
                }
            }
        }
    }

    /**
     * Walks the current rows and attaches to any session ConnectedDeviceManager holds for an
     * address. Rows without a session are skipped.
     */
    private fun adoptSessions() {
        for (managedDevice in container.stateFlow.value.devices) {
            val deviceMacAddress = managedDevice.device.deviceMacAddress
            val session = ConnectedDeviceManager.veepooSession(deviceMacAddress) ?: continue
            observeSession(deviceMacAddress, session)
        }
    }

    /**
     * Binds a device whose connection has already started. Any failure disconnects connectionId
     * and calls onFailure. On success, the manual flag is cleared and the reload intent is joined,
     * so the list already holds the new device before onSuccess runs and the toast shows.
     */
    private suspend fun bindDevice(
        connectionId: String,
        deviceName: String,
        deviceModel: String,
        deviceMacAddress: String,
        manufacturer: Manufacturer,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        try {
            val normalizedModel = deviceModel.trim('\u0000').trim()
            check(normalizedModel.isNotBlank()) { "设备型号不能为空" }
            val normalizedName = deviceName.trim('\u0000').trim().ifBlank { normalizedModel }
            val response = api.bindDevice(
                BindDeviceDTO(deviceMacAddress, normalizedName, DeviceType.WATCH, manufacturer, normalizedModel)
            )
            // A non-200 code or missing data raises IllegalStateException through error(). That
            // lands in the branch that shows the server message.
            if (response.code != 200 || response.data == null) {
                error(response.message ?: "绑定失败")
            }
            ManuallyDisconnectedDevices.remove(deviceMacAddress)
            intent(true) { loadDevices() }.join()

            onSuccess()
            postToast(Res.string.device_bind_success_connecting, UiMessageType.SUCCESS)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            ConnectedDeviceManager.disconnect(connectionId)
            postToast(e.message, Res.string.device_bind_failed_retry, UiMessageType.ERROR)
            onFailure()
        } catch (e: Exception) {
            log.warn({ "绑定设备失败: $deviceMacAddress" }, e)
            ConnectedDeviceManager.disconnect(connectionId)
            onFailure()
            postToast(Res.string.device_bind_failed_retry, UiMessageType.ERROR)
        }
    }

    /**
     * Running resolutions are cancelled before the maps are cleared. A cancelled job caches
     * nothing, because resolveDiscoveredDevice rethrows cancellation before its fallback branch.
     */
    private fun clearDeviceResolutionCache() {
        deviceResolutionJobs.values.forEach(Job::cancel)
        deviceResolutionJobs.clear()
        resolvedDeviceIdentities.clear()
    }

    /**
     * Returns early when a collector is live for the lowercased key or when the user disconnected
     * the device by hand. The name comes from the stored row first, then the advertised name, then
     * a generic placeholder. The session is registered with the coordinator before it is observed.
     */
    private fun connectAdvertisement(mac: String, type: BleDeviceType, advertisement: PlatformAdvertisement) {
        val key = mac.lowercase()
        if (sessions[key]?.isActive == true || ManuallyDisconnectedDevices.contains(key)) return
        // The id from connect is looked up as a Veepoo session. When the lookup returns null,
        // nothing is tracked or observed.
        val session = ConnectedDeviceManager.veepooSession(ConnectedDeviceManager.connect(type, advertisement))
            ?: return
        val deviceName = container.stateFlow.value.devices.firstOrNull {
            it.device.deviceMacAddress.equals(key, ignoreCase = true)
        }?.device?.deviceName
            ?: (advertisement as ScanResultAndroidAdvertisement).b()
                ?.trim('\u0000')?.trim()
                ?.takeIf { it.isNotBlank() }
            ?: "设备"
        deviceConnectionCoordinator.trackSession(key, session, deviceName)
        observeSession(key, session)
    }

    /**
     * The checks run in priority order: a manual disconnect wins over proximity, and proximity
     * wins over scanning.
     */
    private fun deviceStatusMessage(mac: String, isNearby: Boolean, isScanning: Boolean): String {
        if (ManuallyDisconnectedDevices.contains(mac)) {
            return "已手动断开，点击重连"
        }
        if (isNearby) {
            return "设备在附近，点击连接"
        }
        if (isScanning) {
            return "等待设备广播…"
        }
        return "设备不在附近，请将设备靠近手机"
    }

    /**
     * Queues the server text when it is non-blank, otherwise the fallback resource.
     */
    private fun enqueueErrorMessage(message: String?, fallback: StringResource) {
        if (!message.isNullOrBlank()) {
            enqueueMessage(message, UiMessageType.ERROR)
            return
        }
        enqueueMessage(fallback, UiMessageType.ERROR)
    }

    /**
     * On success it caches the list and replaces the rows, clearing both loading flags. It then
     * attaches to existing sessions for devices not disconnected by hand. Scanning starts only
     * when at least one device is bound and Bluetooth is on. Any exception, including error() on a
     * non-200 code, clears the flags and queues an error but keeps the previous rows.
     */
    private suspend fun IntentScope<DeviceManageState, Nothing>.loadDevices() {
        try {
            val response = api.list()
            val devices = response.data
            if (response.code != 200 || devices == null) {
                error(response.message ?: "设备列表加载失败")
            }
            // The cache is written before reduce, so a new instance of this view model starts from
            // this list.
            PageDataCache.devices = devices
            reduce {
                state.copy(
                    devices = devices.map { managedDeviceState(it) },
                    isLoading = false,
                    isRefreshing = false
                )
            }
            for (device in devices) {
                if (!ManuallyDisconnectedDevices.contains(device.deviceMacAddress)) {
                    val session = ConnectedDeviceManager.veepooSession(device.deviceMacAddress)
                    if (session != null) {
                        observeSession(device.deviceMacAddress, session)
                        deviceConnectionCoordinator.trackSession(device.deviceMacAddress, session, device.deviceName)
                    }
                }
            }
            if (devices.isNotEmpty() && bluetoothStateMonitor.isEnabled.value) {
                locator.run()
            }
        } catch (e: Exception) {
            log.error({ "加载设备列表失败" }, e)
            reduce { state.copy(isLoading = false, isRefreshing = false) }
            enqueueMessage(Res.string.device_list_load_failed_retry, UiMessageType.ERROR)
        }
    }

    /**
     * When ConnectedDeviceManager knows no device for the address, the row keeps its default
     * status. Because isScanning is passed as true, it shows the waiting-for-broadcast wording
     * unless the device was disconnected by hand.
     */
    private fun managedDeviceState(device: UserDeviceVO): ManagedDeviceState {
        val bleState = ConnectedDeviceManager.device(device.deviceMacAddress)?.state
            ?: return ManagedDeviceState(
                device = device,
                statusMessage = deviceStatusMessage(device.deviceMacAddress, false, true)
            )

        val status = when (bleState.linkState) {
            BleLinkState.Connected -> DeviceConnectionStatus.Connected
            BleLinkState.Connecting -> DeviceConnectionStatus.Connecting
            BleLinkState.Disconnecting -> DeviceConnectionStatus.Disconnecting
            BleLinkState.Disconnected -> DeviceConnectionStatus.Disconnected
        }
        // Disconnected rows use the local wording. Other states use the device's own message, or
        // the status label when there is none.
        val statusMessage = if (status == DeviceConnectionStatus.Disconnected) {
            deviceStatusMessage(device.deviceMacAddress, false, true)
        } else {
            bleState.statusMessage ?: status.label
        }
        return ManagedDeviceState(
            device = device,
            connectionStatus = status,
            statusMessage = statusMessage,
            rssi = bleState.rssi,
            batteryData = bleState.batteryData
        )
    }

    /**
     * Returns early when this exact session instance already has a live collector. Otherwise the
     * old collector for the key is cancelled, for example when a new session replaced it, and a
     * new one pushes every state into updateDevice. updateDevice receives the address as given and
     * matches rows case-insensitively.
     */
    private fun observeSession(mac: String, session: BleOperationViewModel) {
        val key = mac.lowercase()
        if (observedSessions[key] === session && sessions[key]?.isActive == true) {
            return
        }
        sessions.remove(key)?.cancel()
        observedSessions[key] = session
        sessions[key] = modelScope.launch {
            session.deviceState.collect { bleState ->
                intent(true) { updateDevice(mac, bleState) }
            }
        }
    }

    /**
     * Shows the given text when it is non-blank, otherwise the fallback resource.
     */
    private fun postToast(message: String?, fallback: StringResource, type: UiMessageType) {
        if (!message.isNullOrBlank()) {
            postToast(message, type)
            return
        }
        postToast(fallback, type)
    }

    private fun postToast(message: StringResource, type: UiMessageType = UiMessageType.INFO) {
        enqueueMessage(message, type)
    }

    private fun postToast(message: String, type: UiMessageType = UiMessageType.INFO) {
        enqueueMessage(message, type)
    }

    /**
     * Asks the API for a name and model, caches the result under the uppercased key and patches
     * discoveredDevices. On failure the advertised name is cached as both name and model. The
     * device is then not retried until the cache is cleared.
     */
    private suspend fun resolveDiscoveredDevice(advertisement: PlatformAdvertisement) {
        val scanResult = advertisement as ScanResultAndroidAdvertisement
        val mac = scanResult.a().toString()
        val cacheKey = mac.trim().uppercase()
        val fallbackName = scanResult.b()
            ?.trim('\u0000')?.trim()
            ?.takeIf { it.isNotBlank() }
            ?: "未知设备"
        // The job is captured so that the finally block removes the map entry only while it still
        // points to this job. A newer request stored under the same key is left alone.
        val requestJob = coroutineContext[Job]

        try {
            val response = api.resolveDevice(ResolveDeviceDTO(fallbackName, mac))
            val resolved = response.data
            if (response.code != 200 || resolved == null) {
                error(response.message ?: "设备信息解析失败")
            }
            val resolvedDeviceName = resolved.deviceName.trim().ifBlank { fallbackName }
            // The model falls back to the resolved name, which falls back to the advertised name.
            // A response with a blank name and model, for an advertised name "X", therefore gives
            // "X"/"X".
            val resolvedDeviceModel = resolved.deviceModel.trim().ifBlank { resolvedDeviceName }
            resolvedDeviceIdentities[cacheKey] = ResolvedDeviceIdentity(resolvedDeviceName, resolvedDeviceModel)
            updateDiscoveredDeviceIdentity(mac, resolvedDeviceName, resolvedDeviceModel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn({ "解析扫描设备信息失败，使用广播数据：$mac" }, e)
            resolvedDeviceIdentities[cacheKey] = ResolvedDeviceIdentity(fallbackName, fallbackName)
            updateDiscoveredDeviceIdentity(mac, fallbackName, fallbackName)
        } finally {
            if (deviceResolutionJobs[cacheKey] === requestJob) {
                deviceResolutionJobs.remove(cacheKey)
            }
        }
    }

    /**
     * Looks up the stored device name case-insensitively, falling back to the generic placeholder.
     */
    private fun sessionStateName(mac: String): String {
        return container.stateFlow.value.devices.firstOrNull {
            it.device.deviceMacAddress.equals(mac, ignoreCase = true)
        }?.device?.deviceName ?: "设备"
    }

    /**
     * Maps the link state to the screen status and rewrites only the row whose address matches,
     * ignoring case. Every other row is returned unchanged.
     */
    private suspend fun IntentScope<DeviceManageState, Nothing>.updateDevice(
        mac: String,
        bleState: BaseDeviceState
    ) {
        val status = when (bleState.linkState) {
            BleLinkState.Connected -> DeviceConnectionStatus.Connected
            BleLinkState.Connecting -> DeviceConnectionStatus.Connecting
            BleLinkState.Disconnecting -> DeviceConnectionStatus.Disconnecting
            BleLinkState.Disconnected -> DeviceConnectionStatus.Disconnected
        }
        reduce {
            val current = state
            current.copy(
                devices = current.devices.map {
                    if (it.device.deviceMacAddress.equals(mac, ignoreCase = true)) {
                        val statusMessage = if (status == DeviceConnectionStatus.Disconnected) {
                            // The disconnected wording uses the row's isNearby flag and the
                            // scanning flag from the same state snapshot.
                            deviceStatusMessage(mac, it.isNearby, current.isScanning)
                        } else {
                            bleState.statusMessage ?: status.label
                        }
                        it.copy(
                            connectionStatus = status,
                            statusMessage = statusMessage,
                            syncProgress = bleState.syncProgress,
                            rssi = bleState.rssi,
                            batteryData = bleState.batteryData.takeIf { status == DeviceConnectionStatus.Connected }
                        )
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Patches the name and model of matching discovered rows in a separate intent. If the row is
     * not listed yet, nothing changes, and the next scan batch reads the cached identity instead.
     */
    private fun updateDiscoveredDeviceIdentity(
        mac: String,
        deviceName: String,
        deviceModel: String
    ) {
        intent(true) {
            reduce {
                state.copy(
                    discoveredDevices = state.discoveredDevices.map { device ->
                        if (device.mac.equals(mac, ignoreCase = true)) {
                            device.copy(deviceName = deviceName, deviceModel = deviceModel)
                        } else {
                            device
                        }
                    }
                )
            }
        }
    }

    fun bindDiscoveredDevice(device: DiscoveredDeviceState) {
        connectAndBind(device.mac, device.deviceModel, device.manufacturer, device.deviceName)
    }

    /**
     * The manual flag is cleared first, so the device is not blocked from auto-connect later.
     * Without a scanned advertisement it calls onFailure and shows the generic toast. Otherwise it
     * connects as a VEEPOO device and binds with the returned id.
     */
    fun connectAndBind(
        deviceMacAddress: String,
        deviceModel: String,
        manufacturer: Manufacturer,
        deviceName: String = deviceModel,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        modelScope.launch {
            ManuallyDisconnectedDevices.remove(deviceMacAddress)
            val advertisement = discoveredAdvertisements[deviceMacAddress.trim().uppercase()]
            if (advertisement == null) {
                onFailure()
                postToast(Res.string.device_bind_failed_retry, UiMessageType.ERROR)
                return@launch
            }
            val connectionId = ConnectedDeviceManager.connect(BleDeviceType.VEEPOO, advertisement)
            bindDevice(connectionId, deviceName, deviceModel, deviceMacAddress, manufacturer, onSuccess, onFailure)
        }
    }

    /**
     * The device is marked as manually disconnected before teardown, so connectAdvertisement will
     * not reconnect it from later advertisements. The collector and session reference are dropped
     * so that the row stops following the session.
     */
    fun disconnect(mac: String): Job = intent(true) {
        val key = mac.lowercase()
        ManuallyDisconnectedDevices.add(mac)
        sessions.remove(key)?.cancel()
        observedSessions.remove(key)
        ConnectedDeviceManager.disconnect(mac)
    }

    /**
     * Cancels the scan collectors, stops the Bluetooth monitor, and cancels every session
     * collector and pending resolution before delegating to super.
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
     * Only clears the manual flag and restarts the scan when Bluetooth is on. The connection
     * itself comes later through the locator callback.
     */
    fun reconnect(mac: String): Job = intent(true) {
        ManuallyDisconnectedDevices.remove(mac)
        if (bluetoothStateMonitor.isEnabled.value) {
            locator.run()
        }
    }

    /**
     * isRefreshing is set before the reload, and loadDevices clears it on both success and
     * failure.
     */
    fun refresh(): Job = intent(true) {
        reduce { state.copy(isRefreshing = true) }
        loadDevices()
    }

    fun startScan(): Job = intent(true) {
        if (bluetoothStateMonitor.isEnabled.value) {
            locator.run()
        }
    }

    /**
     * Does nothing when no session exists for the address.
     */
    fun syncData(mac: String): Job = intent(true) {
        ConnectedDeviceManager.veepooSession(mac)?.syncData()
    }

    /**
     * On a 200 code the device is disconnected and the list reloaded. Otherwise a toast appears
     * only when the server sent a message.
     */
    fun unbind(mac: String): Job = intent(true) {
        val response = api.unbindDevice(mac)
        if (response.code == 200) {
            ConnectedDeviceManager.disconnect(mac)
            loadDevices()
        } else {
            response.message?.let { postToast(it, UiMessageType.ERROR) }
        }
    }

    /**
     * The name and model pair cached for each uppercased key by resolveDiscoveredDevice, and read
     * when building discovered rows.
     */
    data class ResolvedDeviceIdentity(
        val deviceName: String,
        val deviceModel: String
    )
}
