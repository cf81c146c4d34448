/*
 * Keeps the user's bound BLE devices connected and synced in the background. start loads the bound
 * list from the server and, if it is not empty, runs the scanner every 30 seconds while a
 * collector connects matching advertisements through ConnectedDeviceManager and hands each session
 * to observeSession. runScheduledSync pauses that collector, scans once, connects, waits for ready
 * sessions and syncs them one by one under a time limit, then restarts the collector if it had
 * been running. syncDevice sends personal info, language, battery, health, sleep, upload and
 * weather in that order, with progress shown through SyncFeedback. Every per-device map and set is
 * keyed by lowercase MAC, and stop clears them all.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.data.dto.WeatherQueryDTO
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator
import com.sollavik.ancode.feature.bluetooth.core.scanner.ScannerDeviceLocator
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.notification.SyncFeedback
import com.juul.kable.PlatformAdvertisement
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.annotation.Single
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * 全局设备连接协调。扫描在此处启动，只有当扫描器提供的广播与用户已绑定设备匹配时，
 * 才会创建连接并交由 [ConnectedDeviceManager] 管理。
 */
@Single
class DeviceConnectionCoordinator(private val api: ServerApi) {

    /**
     * One ready device picked for a scheduled run: its lowercase MAC, its session, and the bound
     * name shown in sync feedback.
     */
    data class ScheduledSession(
        val mac: String,
        val client: BleOperationViewModel,
        val deviceName: String
    )

    /**
     * Result of runScheduledSync. Completed is also returned when the 8-minute limit stopped the
     * sync before every device finished.
     */
    enum class ScheduledSyncResult {
        Completed, // 已对就绪的已绑定设备执行同步。
        NoBoundDevices, // 无已绑定设备，跳过扫描。
        NoReadyDevices // 扫描超时或没有就绪的已绑定设备。
    }

    private val log = KotlinLogging.logger("设备连接协调器")

    /**
     * With a SupervisorJob, a failing session or collector job does not cancel the scan loop or
     * its sibling jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The locator keeps only advertisements for which fromAdvertisement recognises a device type,
     * and writes its status messages to the debug log.
     */
    private val locator = ScannerDeviceLocator(
        scope,
        { msg ->
            log.debug { "设备后台扫描状态：$msg" }
        },
        BleDeviceType.VEEPOO.client.scanner(),
        { advertisement ->
            BleDeviceType.fromAdvertisement(advertisement) != null
        },
        30.seconds
    )

    private var scanLoop: Job? = null
    private var advertisementJob: Job? = null
    /**
     * One observing job per lowercase MAC. observeSession replaces the job and stop cancels it.
     */
    private val sessionJobs = mutableMapOf<String, Job>()
    /**
     * Plain set, not thread-safe. observeSession removes a MAC when a new session replaces the old
     * one, and stop empties the set.
     */
    internal val readyDevices = mutableSetOf<String>()
    /**
     * A MAC stays here after its personal info has been sent, so later syncs skip that step until
     * a new session or stop resets it.
     */
    internal val personInfoSyncedDevices: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Marks MACs that syncDevice is working on, so a second call for the same device returns at
     * once.
     */
    private val syncingDevices: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Holds the last session given for each MAC. observeSession compares against it by identity to
     * tell a new session from a repeated one.
     */
    private val observedSessions = mutableMapOf<String, BleOperationViewModel>()
    private val locationProvider = LocationProvider()

    /**
     * key 统一使用小写 MAC 字符串。
     */
    internal var boundDevices: Map<String, UserDeviceVO> = emptyMap()

    /**
     * Calling start again does nothing while the loop is active. If loading fails or finds no
     * bound device, the loop ends without scanning, and a later call can try again.
     */
    fun start() {
        if (scanLoop?.isActive == true) return
        scanLoop = scope.launch {
            loadBoundDevices()
            if (boundDevices.isEmpty()) return@launch
            observeAdvertisements()
            // Each pass starts one locator run and then waits 30 seconds. Only cancellation from
            // stop ends the loop.
            while (isActive) {
                locator.run()
                delay(30.seconds)
            }
        }
    }

    /**
     * The loop and collector are cancelled before the state is cleared, so they make no new
     * connections. Jobs are cancelled without being joined, so they may still be winding down.
     */
    fun stop() {
        scanLoop?.cancel()
        scanLoop = null
        advertisementJob?.cancel()
        advertisementJob = null
        sessionJobs.values.forEach(Job::cancel)
        sessionJobs.clear()
        observedSessions.clear()
        readyDevices.clear()
        personInfoSyncedDevices.clear()
        syncingDevices.clear()
        boundDevices = emptyMap()
        ConnectedDeviceManager.clear()
    }

    /**
     * Entry point for sessions created elsewhere. The MAC is lowercased to match the other keys.
     */
    fun trackSession(
        mac: String,
        session: BleOperationViewModel,
        deviceName: String
    ) {
        observeSession(mac.lowercase(), session, deviceName)
    }

    /**
     * 暂停常驻广播监听，只扫描一轮；收到已绑定设备广播后交由 [ConnectedDeviceManager] 连接，
     * 并在限定时间内同步已就绪的已绑定设备，结束后恢复原有监听。
     */
    suspend fun runScheduledSync(): ScheduledSyncResult {
        // The bound list is reloaded on every scheduled run, so binding changes made since start
        // are used.
        loadBoundDevices()
        if (boundDevices.isEmpty()) {
            log.info { "定时同步跳过：没有已绑定设备" }
            return ScheduledSyncResult.NoBoundDevices
        }
        // The collector is joined before the one-shot pass, so both never connect at the same
        // time. wasRunning lets the finally block restart the collector only if it was running
        // before.
        val wasRunning = advertisementJob?.isActive == true
        advertisementJob?.cancelAndJoin()
        advertisementJob = null
        return try {
            // The locator is cleared before this run, which is the one whose scanned state the
            // wait below watches.
            locator.clear()
            locator.run()
            // Waits up to 40 seconds for the locator state to satisfy isScanned.
            val scanCompleted = withTimeoutOrNull(40.seconds) {
                locator.state.first { isScanned(it) }
            }
            if (scanCompleted == null) {
                log.warn { "定时同步扫描超时，未完成设备广播扫描" }
                ScheduledSyncResult.NoReadyDevices
            } else {
                connectScheduledAdvertisements()
                // Polls once per second for up to 90 seconds. The wait ends at the first ready
                // session, so devices that become ready later are not synced in this run.
                withTimeoutOrNull(90.seconds) {
                    while (scheduledSessions().isEmpty()) {
                        delay(1.seconds)
                    }
                }
                val sessions = scheduledSessions()
                if (sessions.isEmpty()) {
                    log.warn {
                        "定时同步未找到已就绪的已绑定设备：广播=${locator.advertisements.value.size}，连接=" +
                            ConnectedDeviceManager.devices.values.joinToString { "${it.id}:${it.state.linkState}" }
                    }
                    ScheduledSyncResult.NoReadyDevices
                } else {
                    // Devices are synced one after another, with 8 minutes in total. On timeout
                    // the running syncDevice is cancelled, its finally block clears the syncing
                    // flag, and the result is null. The list returns Unit when every device
                    // finishes.
                    val finished = withTimeoutOrNull(8.minutes) {
                        sessions.forEach { session ->
                            syncDevice(session.mac, session.client, session.deviceName)
                        }
                    }
                    if (finished == null) {
                        log.warn { "定时同步达到最大执行时间，未等待所有设备完成" }
                    }
                    ScheduledSyncResult.Completed
                }
            }
        } finally {
            // Runs on success, failure or cancellation. observeAdvertisements does not suspend; it
            // only launches the job.
            if (wasRunning) {
                observeAdvertisements()
            }
        }
    }

    /**
     * With collectLatest, a new advertisement list cancels work still running on the previous one.
     * A device connects only if it is bound, was not disconnected by hand, and its manufacturer's
     * type matches the advertisement.
     */
    private fun observeAdvertisements(syncWhenReady: Boolean = true) {
        if (advertisementJob?.isActive == true) return
        advertisementJob = scope.launch {
            locator.advertisements.collectLatest { advertisements ->
                advertisements.filterIsInstance<PlatformAdvertisement>().forEach { advertisement ->
                    val mac = advertisement.address.lowercase()
                    val bound = boundDevices[mac] ?: return@forEach
                    if (ManuallyDisconnectedDevices.contains(mac)) return@forEach
                    val type = BleDeviceType.fromManufacturer(bound.manufacturer)
                        ?.takeIf { it.matchesAdvertisement(advertisement) }
                        ?: return@forEach
                    val session = ConnectedDeviceManager.veepooSession(
                        ConnectedDeviceManager.connect(type, advertisement)
                    ) ?: return@forEach
                    observeSession(mac, session, bound.deviceName)
                }
            }
            // Reached only if the collection ends; the job then fails with IllegalStateException.
            error("SharedFlow never completes, this call should never return.")
        }
    }

    /**
     * The same session object with a live job is ignored. For example, when a device reconnects
     * with a new session object, the old job is cancelled and the ready and personal-info flags
     * are reset, so the next sync sends personal info again.
     */
    private fun observeSession(
        mac: String,
        session: BleOperationViewModel,
        deviceName: String
    ) {
        val normalizedMac = mac.lowercase()
        if (observedSessions[normalizedMac] === session && sessionJobs[normalizedMac]?.isActive == true) {
            return
        }
        sessionJobs.remove(normalizedMac)?.cancel()
        readyDevices.remove(normalizedMac)
        personInfoSyncedDevices.remove(normalizedMac)
        observedSessions[normalizedMac] = session
        sessionJobs[normalizedMac] = scope.launch {
            observeSession(session, normalizedMac, deviceName)
        }
    }

    /**
     * Uses the same filters as the collector, but reads the current advertisement list once
     * instead of collecting it.
     */
    private fun connectScheduledAdvertisements() {
        locator.advertisements.value.forEach { advertisement ->
            val mac = advertisement.address.lowercase()
            val bound = boundDevices[mac] ?: return@forEach
            if (ManuallyDisconnectedDevices.contains(mac)) return@forEach
            val type = BleDeviceType.fromManufacturer(bound.manufacturer)
                ?.takeIf { it.matchesAdvertisement(advertisement) }
                ?: return@forEach
            val session = ConnectedDeviceManager.veepooSession(
                ConnectedDeviceManager.connect(type, advertisement)
            ) ?: return@forEach
            observeSession(mac, session, bound.deviceName)
        }
    }

    /**
     * 获取天气并下发到当前连接设备，下发失败只记录警告。
     */
    private suspend fun syncWeatherToDevice(
        mac: String,
        session: BleOperationViewModel
    ) {
        // A null forecast is passed on as it is. The error is read from weatherState after
        // applyWeatherForecast returns.
        val weather = fetchWeather(mac)
        session.applyWeatherForecast(weather)
        session.weatherState.value.error?.let { message ->
            log.warn { "设备[$mac] 天气下发失败：$message" }
        }
    }

    /**
     * Location lookup is limited to 8 seconds. A timeout or an exception both lead to null
     * coordinates in the weather query.
     */
    private suspend fun fetchWeather(mac: String): WeatherForecastVO? {
        val location = try {
            withTimeoutOrNull(8.seconds) {
                locationProvider.getCurrentLocation()
            }
        } catch (e: Exception) {
            log.error(e) { "设备[$mac] 获取定位失败，天气改用网络位置" }
            null
        }
        return apiCallData("获取天气失败") {
            api.getWeatherForecast(
                WeatherQueryDTO(
                    location?.latitude,
                    location?.longitude
                )
            )
        }
    }

    private suspend fun syncDeviceLanguage(session: BleOperationViewModel) {
        val language = defaultDeviceLanguage()
        session.settingDeviceLanguage(language)
        // A stored error is raised as an IllegalStateException, which the caller logs without
        // stopping the sync. The success log is reached only when there is no error.
        session.deviceLanguageState.value.error?.let { error(it) }
        log.info { "手环语言已自动同步：${language.displayName}" }
    }

    internal suspend fun syncDevice(
        mac: String,
        session: BleOperationViewModel,
        deviceName: String
    ) {
        // add returns false if the MAC is already present. The finally block removes it again, so
        // a later call can run.
        if (!syncingDevices.add(mac)) {
            log.debug { "设备[$mac] 已在同步中，跳过重复任务" }
            return
        }
        // Holds the last step started, so the failure log names where the sync stopped.
        var stage = "准备同步"
        try {
            try {
                log.info { "设备[$mac] 开始后台同步（健康数据 95%，睡眠数据 5%）" }
                SyncFeedback.showProgress(mac, deviceName, 0)
                if (!personInfoSyncedDevices.contains(mac)) {
                    stage = "同步个人信息到手表"
                    syncPersonInfoToDevice(api, session)
                    personInfoSyncedDevices.add(mac)
                    log.info { "设备[$mac] 健康档案个人信息已同步到手表" }
                }
                // 手环语言与电量同步失败不阻塞后续数据同步。
                stage = "同步手环语言"
                try {
                    syncDeviceLanguage(session)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log.error(e) { "设备[$mac] 手环语言自动同步失败（非阻塞）" }
                }
                try {
                    log.info { "设备[$mac] 开始在后台同步数据前读取电量" }
                    session.readBattery()
                } catch (e: Exception) {
                    log.error(e) { "设备[$mac] 后台同步前读取电量失败（非阻塞）" }
                }
                stage = "获取同步位置"
                // The read settings fetched from the server for this MAC drive the incremental
                // health read.
                val readSettings = api.getIncrementalOriginReadSettings(mac)
                stage = "读取健康数据"
                // Health progress fills 0 to 95 percent. For example, 0.5 becomes 47, because 47.5
                // is truncated by toInt.
                val health = session.readHealthDataIncrementally(readSettings, false) { progress ->
                    SyncFeedback.showProgress(mac, deviceName, (progress * 95f).toInt())
                }
                log.info {
                    "设备[$mac] 原始健康数据读取完成，记录数=${health.size}，开始读取睡眠数据（占同步进度 5%）"
                }
                stage = "读取睡眠数据"
                // Sleep progress fills the remaining 95 to 100 percent. For example, 0.4 becomes
                // 0.4 × 5 + 95 = 97.
                val sleep = session.readSleepData(0.95f, 0.05f) { progress ->
                    SyncFeedback.showProgress(mac, deviceName, (progress * 5f + 95f).toInt())
                }
                log.info { "设备[$mac] 睡眠数据读取完成，记录数=${sleep.size}" }
                stage = "上报后端"
                api.uploadDeviceData(
                    UploadDeviceDataDTO(mac, health, sleep)
                ).requireSuccess("上报失败")
                // finishHealthSync runs only after the upload call and requireSuccess have
                // returned.
                session.finishHealthSync()
                log.info {
                    "设备[$mac] 健康与睡眠数据已上报后端，健康记录数=${health.size}，睡眠记录数=${sleep.size}"
                }
                stage = "同步天气到手环"
                try {
                    syncWeatherToDevice(mac, session)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log.error(e) { "设备[$mac] 天气自动同步失败（非阻塞）" }
                }
                SyncFeedback.showCompleted(mac, deviceName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.error(e) { "设备[$mac] 自动同步失败，阶段=$stage，错误=${e.message ?: "未知错误"}" }
                session.resetHealthSync()
                SyncFeedback.showFailed(mac, deviceName)
            }
        } finally {
            syncingDevices.remove(mac)
        }
    }

    /**
     * Only ready connections that have a bound entry and a veepoo session are included. mac is
     * lowercased like the other keys, so syncDevice sees a sync the session job already runs.
     */
    private fun scheduledSessions(): List<ScheduledSession> =
        ConnectedDeviceManager.devices.values
            .filter { it.state.isReady }
            .mapNotNull { summary ->
                val bound = boundDevices[summary.id.lowercase()] ?: return@mapNotNull null
                // The session is looked up by the unmodified id, while the bound entry and the
                // result use the lowercased one.
                val session = ConnectedDeviceManager.veepooSession(summary.id) ?: return@mapNotNull null
                ScheduledSession(
                    mac = summary.id.lowercase(),
                    client = session,
                    deviceName = bound.deviceName
                )
            }

    private suspend fun loadBoundDevices() {
        try {
            val resp = api.list()
            if (!resp.isSuccess()) {
                log.warn { "加载自动连接设备失败：${resp.message ?: "未知错误"}" }
                return
            }
            // Null data gives an empty map. The manual-disconnect filter checks the address as
            // returned by the server. If two entries differ only in case, associateBy keeps the
            // last one.
            boundDevices = (resp.data ?: emptyList())
                .filter { !ManuallyDisconnectedDevices.contains(it.deviceMacAddress) }
                .associateBy { it.deviceMacAddress.lowercase() }
        } catch (e: Exception) {
            // On a failed response or an exception, boundDevices keeps its previous value.
            log.error(e) { "加载自动连接设备失败" }
        }
    }
}
