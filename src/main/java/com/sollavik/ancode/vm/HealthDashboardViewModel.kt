/*
 * Drives the health dashboard screen through an Orbit container whose first state is filled from
 * PageDataCache, so cached devices and dashboard data show before any network call. On creation it
 * refreshes the device list and loads the private blood-pressure mode. Device changes from
 * selectDevice, requestDevice and refreshDevices all end in loadDashboardData. That method
 * publishes cached data at once and hands fetching to DashboardDataLoader. dashboardRequestId is a
 * shared counter that lets a newer load supersede an older one. MACs are compared ignoring case,
 * and the device list's own spelling is preferred whenever a match exists.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.SelectedDeviceSettings
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.dashboard_devices_error
import com.sollavik.ancode.resources.device_syncing_wait

import java.util.concurrent.CancellationException

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.component.inject

import kotlinx.datetime.LocalDate
import io.github.oshai.kotlinlogging.KotlinLogging
import org.jetbrains.compose.resources.StringResource
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * initialDeviceMac arrives through Koin's InjectedParam and, when not blank, takes priority over
 * the stored selection in resolveInitialMac.
 */
@KoinViewModel
class HealthDashboardViewModel(
    @InjectedParam private val initialDeviceMac: String? = null,
) : BaseApiViewModel(), ContainerHost<HealthDashboardState, Nothing> {

    override val log = KotlinLogging.logger("健康仪表盘")

    private val globalViewModel: GlobalViewModel by inject()
    /**
     * Last MAC accepted by requestDevice, kept normalized so that the same route request delivered
     * again is ignored instead of triggering another load.
     */
    private var appliedRouteMac: String? = null
    /**
     * Incremented by every loadDashboardData call; a reducer applies its result only while the id
     * it captured still equals this value.
     */
    internal var dashboardRequestId: Long = 0L

    /**
     * resolveInitialMac runs once for each derived field, every time against the same cached list,
     * and each run may write PageDataCache.selectedDeviceMac. Example: the cache holds devices and
     * a dashboard for today for the chosen MAC, so dashboardLoading starts false and cached data
     * renders at once. With no cached list, devicesLoading starts true.
     */
    override val container: OrbitContainer<HealthDashboardState, HealthDashboardState, Nothing> =
        container(
            HealthDashboardState(
                devices = PageDataCache.devices ?: emptyList(),
                selectedDeviceMac = resolveInitialMac(PageDataCache.devices ?: emptyList()),
                dashboardData = resolveInitialMac(PageDataCache.devices ?: emptyList())
                    ?.let { PageDataCache.dashboard(it, LocalDate.now()) } ?: DashboardData(),
                devicesLoading = PageDataCache.devices == null,
                dashboardLoading = resolveInitialMac(PageDataCache.devices ?: emptyList())
                    ?.let { PageDataCache.dashboard(it, LocalDate.now()) == null } ?: false,
                lastUpdatedAt = resolveInitialMac(PageDataCache.devices ?: emptyList())
                    ?.let { PageDataCache.dashboardUpdatedAt(it, LocalDate.now()) },
            ),
        ) {
            // Runs once when the container is created; the two loads are launched as separate
            // intents.
            loadDevices()
            loadBpPrivateMode()
        }

    private fun loadBpPrivateMode() = intent {
        BpPrivateModeLoader(this@HealthDashboardViewModel)(this)
    }

    private fun loadDevices() = intent {
        // The network fetch is skipped when the list came from cache; quiet=false shows the
        // loading flag and clears any old error.
        if (state.devices.isEmpty()) {
            refreshDevices(quiet = false)
        }
        val mac = state.selectedDeviceMac
        // A fetch starts only when nothing is cached for the selected device and date.
        if (mac != null && PageDataCache.dashboard(mac, state.selectedDate) == null) {
            loadDashboardData(mac, state.selectedDate, afterSync = false)
        }
    }

    /**
     * Shows whatever is cached for the device and date right away, with dashboardLoading cleared,
     * then lets DashboardDataLoader fetch fresh data. date defaults to the currently selected
     * date, and afterSync is passed to the loader unchanged.
     */
    fun loadDashboardData(
        selectedDeviceMac: String,
        date: LocalDate? = null,
        afterSync: Boolean = false,
    ) = intent {
        val targetDate = date ?: state.selectedDate
        // Example: two calls receive ids 3 and 4; if call 3's reducer runs after id 4 has been
        // issued, 3 != 4 and the state is left as it is.
        val currentRequestId = ++dashboardRequestId
        val cached = PageDataCache.dashboard(selectedDeviceMac, targetDate)

        reduce {
            // Results of a superseded request are dropped
            if (currentRequestId == dashboardRequestId) {
                state.copy(
                    selectedDeviceMac = selectedDeviceMac,
                    selectedDate = targetDate,
                    dashboardData = cached ?: DashboardData(),
                    dashboardLoading = false,
                    lastUpdatedAt = PageDataCache.dashboardUpdatedAt(selectedDeviceMac, targetDate),
                )
            } else {
                state
            }
        }
        // Called after the cached state is published, so cached data is on screen before fetching
        // starts.
        DashboardDataLoader(targetDate, selectedDeviceMac, this@HealthDashboardViewModel, afterSync)(this)
    }

    /**
     * Reloads both the device list and the current dashboard, but is refused with an info message
     * while a device sync is running.
     */
    fun refreshAll() = intent {
        if (state.isSyncing) {
            enqueueMessage(
                Res.string.device_syncing_wait,
                UiMessageType.INFO,
            )
            return@intent
        }

        // Refreshes quietly when devices are already shown, so they stay visible without the
        // loading flag.
        refreshDevices(quiet = state.devices.isNotEmpty())

        // Reads the selection after refreshDevices has finished, so a replaced selection is the
        // one reloaded, and it reloads even when a cached dashboard exists.
        state.selectedDeviceMac?.let { mac ->
            loadDashboardData(mac, state.selectedDate, afterSync = false)
        }
    }

    fun refreshDeviceList() = intent {
        refreshDevices(quiet = true)
    }

    /**
     * Handles a MAC from a route. When the MAC already matches the selection, only a missing
     * dashboard is fetched, and the dashboardLoading check keeps a second fetch from stacking on a
     * running one.
     */
    fun requestDevice(mac: String?) = intent {
        val normalizedMac = normalizeMac(mac) ?: return@intent
        val routeMac = appliedRouteMac
        // Example: the route gives " aa:bb" and later "AA:BB"; both normalize to "AA:BB", so the
        // second request returns here.
        if (routeMac?.equals(normalizedMac, ignoreCase = true) == true) return@intent
        appliedRouteMac = normalizedMac

        val currentMac = state.selectedDeviceMac
        if (currentMac?.equals(normalizedMac, ignoreCase = true) == true) {
            val date = state.selectedDate
            if (PageDataCache.dashboard(currentMac, date) == null && !state.dashboardLoading) {
                loadDashboardData(currentMac, date, afterSync = false)
            }
            return@intent
        }
        selectDevice(normalizedMac)
    }

    fun retryDevices() = intent {
        refreshDevices(quiet = false)
    }

    fun retryDashboard() = intent {
        val mac = state.selectedDeviceMac ?: return@intent
        loadDashboardData(mac, state.selectedDate, afterSync = false)
    }

    /**
     * Uses the list's spelling of the MAC, or otherwise its trimmed upper-case form, so a device
     * missing from the list can still be selected. Both sides are canonicalized before comparing,
     * so choosing the current device again does nothing. Otherwise the choice is saved in
     * PageDataCache and per user before loading.
     */
    fun selectDevice(mac: String) = intent {
        val nextMac = state.devices.canonicalMac(mac) ?: normalizeMac(mac) ?: return@intent
        val currentMac = state.selectedDeviceMac?.let { state.devices.canonicalMac(it) ?: normalizeMac(it) }
        if (currentMac?.equals(nextMac, ignoreCase = true) == true) return@intent
        PageDataCache.selectedDeviceMac = nextMac
        SelectedDeviceSettings.set(currentUserId, nextMac)
        loadDashboardData(nextMac, state.selectedDate, afterSync = false)
    }

    // Reads the band over BLE, uploads what it read, then reloads the dashboard (HealthDashboardSync).
    fun syncSelectedDevice() = intent { syncSelectedDevice(this) }

    /**
     * Choosing the same date again does nothing. A cached date switches without a loading state,
     * while an uncached one goes through loadDashboardData.
     */
    fun selectDate(date: LocalDate) = intent {
        if (state.selectedDate == date) return@intent
        val mac = state.selectedDeviceMac

        // The date changes even when no device is selected, so a later selection loads that date.
        reduce {
            state.copy(
                selectedDate = date,
                dashboardLoading = mac != null && PageDataCache.dashboard(mac, date) == null,
            )
        }

        if (mac == null) return@intent

        val cached = PageDataCache.dashboard(mac, date)
        if (cached != null) {
            reduce {
                state.copy(
                    dashboardLoading = false,
                    dashboardData = cached,
                    lastUpdatedAt = PageDataCache.dashboardUpdatedAt(mac, date),
                )
            }
        } else {
            loadDashboardData(mac, date, afterSync = false)
        }
    }

    /**
     * Fetches the list, stores it in PageDataCache, resolves which device to select, saves that
     * choice and publishes it. A dashboard load starts only when the resolved MAC differs from the
     * previous one; refreshAll reloads the same device itself.
     */
    private suspend fun Syntax<HealthDashboardState, Nothing>.refreshDevices(quiet: Boolean) {
        // With quiet=true, devicesLoading and any previous devicesError stay as they are until the
        // result arrives.
        if (!quiet) reduce { state.copy(devicesLoading = true, devicesError = null) }
        try {
            val devices = apiCallData("设备列表加载失败") {
                api.list()
            }
            PageDataCache.devices = devices
            val currentMac = state.selectedDeviceMac
            val storedMac = SelectedDeviceSettings.get(currentUserId)
            // Keep the current selection, then the stored one, then fall back to the first device
            val resolvedMac = currentMac?.takeIf { devices.containsMac(it) }?.let { devices.canonicalMac(it) }
                ?: storedMac?.takeIf { devices.containsMac(it) }?.let { devices.canonicalMac(it) }
                ?: devices.firstOrNull()?.deviceMacAddress
            resolvedMac?.let {
                PageDataCache.selectedDeviceMac = it
                SelectedDeviceSettings.set(currentUserId, it)
            }
            reduce {
                state.copy(
                    devices = devices,
                    selectedDeviceMac = resolvedMac,
                    devicesLoading = false,
                    devicesError = null,
                    lastUpdatedAt = resolvedMac?.let { PageDataCache.dashboardUpdatedAt(it, state.selectedDate) },
                )
            }

            // The comparison ignores case, so a change only in letter case does not start a second
            // load.
            if (resolvedMac != null && !resolvedMac.equals(currentMac, ignoreCase = true)) {
                loadDashboardData(resolvedMac, state.selectedDate, afterSync = false)
            }
        } catch (error: Exception) {
            // Coroutine cancellation is rethrown so the intent is cancelled instead of being
            // reported as a failed load.
            if (error is CancellationException) throw error
            log.error(error) { "加载设备失败" }
            val raw = error.message.orEmpty()
            reduce {
                state.copy(
                    devicesLoading = false,
                    devicesError = if (state.devices.isEmpty()) raw else null,
                )
            }
            enqueueErrorMessage(raw, Res.string.dashboard_devices_error)
        }
    }

    /**
     * Trims and upper-cases the value, so " ab:cd " becomes "AB:CD"; null or blank input gives
     * null, which callers treat as no device.
     */
    private fun normalizeMac(mac: String?): String? =
        mac?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }

    private fun List<UserDeviceVO>.containsMac(mac: String?): Boolean =
        mac != null && any { it.deviceMacAddress.equals(mac, ignoreCase = true) }

    /**
     * Returns the list's own spelling of a matching MAC so later comparisons and stored values
     * match deviceMacAddress exactly. Without a match it falls back to the normalized form, so any
     * non-blank input gives a non-null result.
     */
    private fun List<UserDeviceVO>.canonicalMac(mac: String?): String? =
        mac?.let { raw ->
            firstOrNull { it.deviceMacAddress.equals(raw, ignoreCase = true) }?.deviceMacAddress
                ?: normalizeMac(raw)
        }

    /**
     * Order of choice: a route MAC found in the list, in the list's spelling; a route MAC when the
     * list is empty; then the stored per-user choice, the cached selection, or the first device.
     * PageDataCache.selectedDeviceMac is written only on the last two paths. Example: route
     * "aa:bb" with a list holding "AA:BB" returns "AA:BB", and with a list holding only "CC" it
     * still returns "AA:BB" and caches it.
     */
    private fun resolveInitialMac(devices: List<UserDeviceVO>): String? {
        val routeMac = normalizeMac(initialDeviceMac)
        if (routeMac != null && devices.containsMac(routeMac)) {
            return devices.canonicalMac(routeMac)
        }
        if (routeMac != null && devices.isEmpty()) {
            return routeMac
        }

        val resolvedMac = SelectedDeviceSettings.get(currentUserId)
            ?.takeIf { devices.containsMac(it) }?.let { devices.canonicalMac(it) }
            ?: PageDataCache.selectedDeviceMac
                ?.takeIf { devices.containsMac(it) }?.let { devices.canonicalMac(it) }
            ?: devices.firstOrNull()?.deviceMacAddress

        // A MAC passed in by the route wins even when it is not in the device list
        if (routeMac != null) {
            PageDataCache.selectedDeviceMac = routeMac
            return routeMac
        }
        resolvedMac?.let { PageDataCache.selectedDeviceMac = it }
        return resolvedMac
    }

    /**
     * Shows the raw message when it has text and the localized fallback otherwise, both as errors.
     */
    internal fun enqueueErrorMessage(message: String?, fallback: StringResource) {
        if (!message.isNullOrBlank()) {
            enqueueMessage(message, UiMessageType.ERROR)
        } else {
            enqueueMessage(fallback, UiMessageType.ERROR)
        }
    }

    /**
     * Read from GlobalViewModel on every access, so later saves use the current user; null when no
     * user info is available.
     */
    private val currentUserId: String?
        get() = globalViewModel.getUserInfo()?.id
}

/**
 * True when at least one of the seven per-metric sections is non-null.
 */
val DashboardData.hasAnyData: Boolean
    get() = listOf(
        sportDashboardData, sleepData,
        spo2HDashboardData,
        heartRateData,
        bloodPressureDashboardData, temperatureDashboardData, glucoseDashboardData,
    ).any { it != null }
