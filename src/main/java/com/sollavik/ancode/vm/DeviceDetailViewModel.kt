/*
 * Drives a single device's detail screen through an Orbit container keyed by the trimmed,
 * upper-cased MAC. The state starts from PageDataCache. The container's create step then runs
 * loadDevice, which starts a two-second session poll, fetches the device list from the API, and
 * loads last-sync info, dashboard data and, when a ready BLE session exists, live sport figures.
 * Each public action runs as an intent; the BLE ones first pass readySession, which turns them
 * away with an info message unless the session is connected and ready. The polling job lives in
 * sessionJob and is cancelled in onCleared.
 */
package com.sollavik.ancode.vm

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.SportDashboardData
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_connect_first
import com.sollavik.ancode.resources.device_detail_load_failed_retry
import com.sollavik.ancode.resources.device_find_failed
import com.sollavik.ancode.resources.device_find_requires_connection
import com.sollavik.ancode.resources.device_read_failed_check_connection
import com.sollavik.ancode.resources.device_rename_failed
import com.sollavik.ancode.resources.device_unbind_failed
import com.sollavik.ancode.resources.device_unit_save_failed
import com.sollavik.ancode.screen.DeviceConnectionStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import org.jetbrains.compose.resources.StringResource
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.component.inject
import io.github.oshai.kotlinlogging.KotlinLogging
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * deviceMacAddress comes in as a Koin injected parameter; lookups use the normalised mac, and list
 * matches also ignore case.
 */
@KoinViewModel
class DeviceDetailViewModel(
    @InjectedParam private val deviceMacAddress: String,
) : BaseApiViewModel(), ContainerHost<DeviceDetailState, DeviceDetailSideEffect> {
    override val log = KotlinLogging.logger("设备详情")
    /**
     * Normalised once so session and cache lookups share one key, e.g. " ab:cd " becomes "AB:CD".
     */
    internal val mac = deviceMacAddress.trim().uppercase()
    /**
     * Resolved lazily by Koin on first access.
     */
    internal val globalViewModel: GlobalViewModel by inject()
    /**
     * Holds the polling coroutine started by observeSession; observeSession checks it so only one
     * loop runs.
     */
    private var sessionJob: Job? = null

    /**
     * The cached device is matched ignoring case; it is null when the cache is empty or lacks this
     * MAC, which makes the initial state show loading.
     */
    private val initialDevice = PageDataCache.devices?.firstOrNull { device ->
        device.deviceMacAddress.equals(mac, ignoreCase = true)
    }

    /**
     * Starts from the cached device and dashboard, or an empty DashboardData, so the screen can
     * render before the network responds.
     */
    override val container: Container<DeviceDetailState, DeviceDetailSideEffect> = container(
        DeviceDetailState(
            device = initialDevice,
            dashboardData = PageDataCache.dashboard(mac) ?: DashboardData(),
            isLoading = initialDevice == null,
        )
    ) {
        // Create step of the container: runs the first load.
        loadDevice()
    }

    override fun onCleared() {
        // Stops the session poll and any observer it launched before base cleanup.
        sessionJob?.cancel()
        super.onCleared()
    }

    fun refresh() = intent {
        refreshDevice(this@DeviceDetailViewModel)
    }

    fun sync() = intent {
        // A fresh sync helper is built for each call and given this intent's syntax.
        DeviceDetailViewModelSync(this@DeviceDetailViewModel).sync(this)
    }

    fun unbind() = intent {
        unbindDevice(this@DeviceDetailViewModel)
    }

    fun findDevice() = intent {
        toggleFindDevice()
    }

    fun renameDevice(deviceName: String) = intent {
        // RenameDeviceBlock is invoked with the intent's syntax as its argument.
        RenameDeviceBlock(deviceName, this@DeviceDetailViewModel)(this)
    }

    /**
     * Runs only if readySession accepts the session; failures from the read are not caught here.
     */
    fun readHealthSettings() = withReadySession("读取健康监测设置") { session ->
        session.readHealthSettings()
    }

    fun setHealthMonitoringSwitch(
        feature: HealthMonitoringFeature,
        open: Boolean,
    ) = withReadySession("设置健康监测开关") { session ->
        setHealthMonitoringSwitchLambda(session, feature, open)
    }

    fun setSpo2NightAutoDetect(open: Boolean) = withReadySession("设置血氧夜间自动检测") { session ->
        setSpo2NightAutoDetectLambda(session, open)
    }

    fun readHealthUnits() = withReadySession("读取健康单位") { session ->
        session.readHealthUnits()
    }

    /**
     * Writes the changed units, then reads them back so the device's values reach the state; any
     * failure other than cancellation shows its message or the unit-save fallback.
     */
    fun saveHealthUnits(changes: Map<HealthUnitFeature, HealthUnitValue>) = intent {
        val session = readySession("保存健康单位") ?: return@intent

        runCatching {
            session.setHealthUnits(changes)
            session.readHealthUnits()
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Cancellation is rethrown so a cancelled intent stops instead of showing an
                // error.
                throw throwable
            }

            enqueueErrorMessage(throwable.message, Res.string.device_unit_save_failed)
        }
    }

    /**
     * Wraps a BLE action in an intent that quietly ends when readySession returns null, since
     * readySession has already queued the message.
     */
    private fun withReadySession(
        actionName: String,
        block: suspend (BleOperationViewModel) -> Unit,
    ) = intent {
        val session = readySession(actionName) ?: return@intent
        block(session)
    }

    /**
     * Returns the session only when it exists, its link is Connected and it reports ready. A
     * missing or unconnected session gets the connect-first message; a connected but not ready one
     * is logged with actionName and gets the read-failed message.
     */
    internal fun readySession(actionName: String): BleOperationViewModel? {
        val session = ConnectedDeviceManager.veepooSession(mac)
        if (session == null || session.state.value.linkState != BleLinkState.Connected) {
            enqueueMessage(Res.string.device_connect_first, UiMessageType.INFO)
            return null
        }

        if (!session.state.value.isReady) {
            log.debug { "设备[$mac] 未初始化完成，忽略操作: $actionName" }
            enqueueMessage(Res.string.device_read_failed_check_connection, UiMessageType.INFO)
            return null
        }

        return session
    }

    // Polls the connected session every 2 seconds and re-attaches whenever it changes.
    private fun observeSession() {
        // Keeps a single poll alive when loadDevice runs again.
        if (sessionJob?.isActive == true) return

        sessionJob = viewModelScope.launch {
            var attachedSession: BleOperationViewModel? = null
            var syncJob: Job? = null
            // Forces the first pass to act: with no session yet, null equals the initial
            // attachedSession, yet the disconnected snapshot must still be published.
            var hasAttached = false

            while (isActive) {
                val session = ConnectedDeviceManager.veepooSession(mac)
                // Reattaches only on change; an unchanged session keeps its observer running.
                if (!hasAttached || session != attachedSession) {
                    // Stopping the old observer first means at most one observer runs at a time.
                    syncJob?.cancel()

                    if (session == null) {
                        publishDisconnectedSnapshot()
                    } else {
                        // Launched as a child, so cancelling sessionJob also ends it.
                        syncJob = launch {
                            observeSessionState(session)
                        }
                    }
                    hasAttached = true
                    attachedSession = session
                }

                // Session changes are noticed up to two seconds late.
                delay(2.seconds)
            }
        }
    }

    /**
     * Publishes Disconnected when the device is unknown, its link is Disconnected or it is in
     * ManuallyDisconnectedDevices, and Connecting otherwise. For example, a known device whose
     * link says Connected but which has no session yet shows Connecting.
     */
    private suspend fun publishDisconnectedSnapshot() {
        val device = ConnectedDeviceManager.device(mac)
        val manuallyDisconnected = ManuallyDisconnectedDevices.contains(mac)
        intent {
            val isDisconnected = device == null ||
                    device.state.linkState == BleLinkState.Disconnected ||
                    manuallyDisconnected

            reduce {
                state.copy(connectionStatus = if (isDisconnected) DeviceConnectionStatus.Disconnected else DeviceConnectionStatus.Connecting)
            }
        }
    }

    internal fun connectionStatus(state: BaseDeviceState): DeviceConnectionStatus = state.connectionStatus()

    /**
     * Maps each link state one-to-one onto the screen's status.
     */
    private fun BaseDeviceState.connectionStatus(): DeviceConnectionStatus = when (linkState) {
        BleLinkState.Connected -> DeviceConnectionStatus.Connected
        BleLinkState.Connecting -> DeviceConnectionStatus.Connecting
        BleLinkState.Disconnecting -> DeviceConnectionStatus.Disconnecting
        BleLinkState.Disconnected -> DeviceConnectionStatus.Disconnected
    }

    /**
     * Prefers the thrown message; a null or blank one, such as spaces only, falls back to the
     * given resource.
     */
    internal fun enqueueErrorMessage(message: String?, fallback: StringResource) {
        if (message.isNullOrBlank()) {
            enqueueMessage(fallback, UiMessageType.ERROR)
        } else {
            enqueueMessage(message, UiMessageType.ERROR)
        }
    }

    /**
     * Loads the device from the API, then its health data. Any failure other than cancellation,
     * including a MAC missing from the list or a health load error, is logged, clears loading and
     * shows a message or the retry fallback; the cached device stays in state.
     */
    internal suspend fun Syntax<DeviceDetailState, DeviceDetailSideEffect>.loadDevice() {
        // Started first so connection status updates even if the network load fails.
        observeSession()
        // Shows loading only when no cached device is on screen.
        reduce {
            state.copy(
                isLoading = state.device == null,
            )
        }

        try {
            val devices = apiCallData("设备列表加载失败") {
                api.list()
            }
            // A MAC absent from the list raises an IllegalStateException, handled by the generic
            // catch below.
            val currentDevice = devices.firstOrNull { device ->
                device.deviceMacAddress.equals(mac, ignoreCase = true)
            } ?: error("")

            // The cache is replaced only after this device is found in the list.
            PageDataCache.devices = devices
            reduce {
                state.copy(
                    device = currentDevice,
                    isLoading = false,
                )
            }

            // Inside the try, so health load failures are reported like device load failures,
            // after loading has already been cleared.
            loadHealthData()
        } catch (throwable: CancellationException) {
            // Cancellation passes through and is not reported as a failure.
            throw throwable
        } catch (throwable: Exception) {
            log.error(throwable) { "加载设备详情失败: $mac" }

            reduce {
                state.copy(
                    isLoading = false,
                )
            }

            enqueueErrorMessage(throwable.message, Res.string.device_detail_load_failed_retry)
        }
    }

    /**
     * Fetches last-sync info, then dashboard data, checking each response with requireSuccess
     * before use. Null dashboard data becomes an empty DashboardData, which is still cached per
     * MAC for the next screen's initial state. Live sport data, when read, replaces the server's
     * sport section.
     */
    internal suspend fun Syntax<DeviceDetailState, DeviceDetailSideEffect>.loadHealthData() {
        val latestSync = api.getLastSync(mac)
        latestSync.requireSuccess("加载同步信息失败")
        val latestSyncData = api.getDashboardData(mac)
        latestSyncData.requireSuccess("加载健康数据失败")
        val dashboardData = latestSyncData.data ?: DashboardData()
        PageDataCache.cacheDashboard(mac, dashboardData)

        // Read after the API calls; null keeps the server's sport section.
        val realtimeSportData = readRealtimeSportData()

        reduce {
            state.copy(
                lastSyncData = latestSync.data,
                dashboardData = dashboardData.copy(
                    sportDashboardData = realtimeSportData ?: dashboardData.sportDashboardData
                ),
            )
        }
    }

    /**
     * Returns null when there is no ready session or no archive data. It also returns null on any
     * error other than cancellation, which is logged so the health load still completes with
     * server data.
     */
    private suspend fun readRealtimeSportData(): SportDashboardData? {
        val session = ConnectedDeviceManager.veepooSession(mac)
            ?.takeIf { it.state.value.isReady }
            ?: return null

        return try {
            // Height comes from the cached archive, or else from the archive API, whose result is
            // cached for later reads.
            val heightCm = PageDataCache.archive?.height ?: run {
                val response = apiCall {
                    api.getMyArchive()
                }
                // Non-local return: a missing archive ends readRealtimeSportData with null.
                val archive = response.data ?: return null
                PageDataCache.archive = archive
                archive.height
            }

            // The step, dis, kcal and calcType fields map in order; a null read gives null.
            session.readSportData(heightCm)?.run {
                SportDashboardData(step, dis, kcal, calcType)
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            log.error(throwable) { "读取设备[$mac]实时步数失败" }
            null
        }
    }
}
