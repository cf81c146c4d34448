/*
 * Supplies Kaluga with locations from two independent platform geolocators: a high-accuracy source
 * and a balanced fallback source. getLocations merges them, always forwarding precise fixes and
 * forwarding fallback fixes only when the last precise fix is more than 5 s old.
 * startMonitoringLocation starts both sources, then sets isMonitoring and adds a screen-on
 * receiver and a stale-fix watchdog. Both of these restart tracking while isMonitoring stays true.
 * stopMonitoringLocation clears the flag first and then tears everything down. The timestamp
 * fields are shared across coroutines and are marked volatile.
 */
package com.sollavik.ancode.common.permissions.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlin.time.Duration.Companion.seconds
import androidx.core.content.ContextCompat
import com.splendo.kaluga.base.ApplicationHolder
import com.splendo.kaluga.location.BaseLocationManager
import com.splendo.kaluga.location.BaseLocationManager.Settings
import com.splendo.kaluga.location.Location
import com.splendo.kaluga.location.LocationMonitor
import dev.garrafen.compass.geolocation.Geolocator
import dev.garrafen.compass.geolocation.LocationRequest
import dev.garrafen.compass.geolocation.Locator
import dev.garrafen.compass.geolocation.PermissionLevel
import dev.garrafen.compass.geolocation.Priority
import dev.garrafen.compass.geolocation.TrackingStatus.Error as TrackingError

/**
 * 地图页位置管理：双源策略
 *
 *  - 精确源（[preciseGeolocator] + [preciseLocator]，HighAccuracy）：仅在权限为 [PermissionLevel.Full] 时启动。
 *  - 兜底源（[fallbackGeolocator] + [fallbackLocator]，Balanced）：仅精确源连续 [PRECISE_FRESH_MS] 无 fix
 *    时接管。
 *  - 防休眠：screen-on 广播 + stale 看门狗：精确源连续 [STALE_FIX_TIMEOUT_MS] 没出 fix 时强制 stop/start。
 *  - 出点策略 precise 优先：精确源 fix 写 [lastPreciseFixElapsed]，兜底源仅在
 *    「精确源连续 [PRECISE_FRESH_MS] 没 fix」时接管。
 */
class MyLocationManager(
    private val context: Context,
    private val locationManager: LocationManager?, // actually optional
    settings: Settings,
    coroutineScope: CoroutineScope,
) : BaseLocationManager(settings, coroutineScope) {

    /**
     * 精确源：HighAccuracy 定位源。
     */
    private val preciseLocator = Locator.createPlatformLocator()
    /**
     * Each source has its own Locator and Geolocator, so stopping or restarting one never touches
     * the other's session.
     */
    internal val preciseGeolocator: Geolocator = Geolocator(preciseLocator, Dispatchers.Default)

    private val fallbackLocator = Locator.createPlatformLocator()
    internal val fallbackGeolocator: Geolocator = Geolocator(fallbackLocator, Dispatchers.Default)

    /**
     * Returned as-is by getLocationMonitor.
     */
    private val locationMonitor = LocationMonitor(context, locationManager)

    /**
     * 是否处于监听中；被多个协程读取，用 `@Volatile` 保证跨协程可见。
     * [stopMonitoringLocation] 把它置 false 后，stale 看门狗会在下一轮循环退出。
     */
    @Volatile internal var isMonitoring: Boolean = false

    /**
     * 最近一次精确源 fix 时的 elapsedRealtime；兜底源用它判断精确源是否还在出点
     */
    @Volatile internal var lastPreciseFixElapsed: Long = 0L

    /** screen-on 广播接收器；暴露给 [stopMonitoringLocation] 解绑。 */
    private var screenOnReceiver: BroadcastReceiver? = null

    /** stale 检测协程；暴露给 [stopMonitoringLocation] 用于 cancel 掉。 */
    private var staleWatchdogJob: Job? = null

    /**
     * 最近一次 kick 的 elapsedRealtime；[kickPreciseSession] 用它按 [KICK_MIN_INTERVAL_MS] 节流，
     * screen-on 重新注册时也会刷新它。
     */
    @Volatile
    private var lastKickElapsed: Long = 0L

    /**
     * These collectors are launched at construction and live as long as the manager's scope,
     * independent of monitoring start/stop.
     */
    init {
        watchTrackingErrors(preciseGeolocator, "precise")
        watchTrackingErrors(fallbackGeolocator, "fallback")
    }

    // ---------------- 工具 ----------------

    private suspend fun kickPreciseSession(reason: String) {
        // Kicks requested after stopMonitoringLocation are ignored.
        if (!isMonitoring) return
        val now = SystemClock.elapsedRealtime()
        // Throttle example: a kick at 100_000 ms followed by an attempt at 115_000 ms gives 15_000
        // < 20_000, so the second attempt is dropped.
        if (now - lastKickElapsed < KICK_MIN_INTERVAL_MS) return
        lastKickElapsed = now
        Log.w(TAG, "kick precise session: $reason")
        // Stop failures are swallowed so the restart below still runs.
        runCatching { preciseGeolocator.stopTracking() }
        // startPreciseTracking re-checks permission, so without Full permission a kick leaves the
        // precise source stopped.
        startPreciseTracking()
    }

    // ---------------- 防休眠：screen-on + stale detection ----------------

    /**
     * 注册 screen-on 广播；亮屏时双源重新注册一次
     */
    private fun registerScreenKick() {
        // Prevents double registration when monitoring is started twice.
        if (screenOnReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                if (intent?.action != Intent.ACTION_SCREEN_ON) return
                Log.d(TAG, "screen on: re-register location sessions")
                // A broadcast can arrive after monitoring stops, so the flag is checked again
                // inside the coroutine.
                launch {
                    if (!isMonitoring) return@launch
                    // 双源都重新注册一次：精确源、兜底源各自 stop 后再 start
                    lastKickElapsed = SystemClock.elapsedRealtime()
                    runCatching { preciseGeolocator.stopTracking() }
                    runCatching { fallbackGeolocator.stopTracking() }
                    startPreciseTracking()
                    startFallbackTracking()
                    // 再拉一次精确位置
                    runCatching {
                        // Holds because this field is always built as a Geolocator above.
                        val repository = preciseGeolocator
                        val request = LocationRequest(Priority.HighAccuracy, 1000L, 0L)
                        repository.fetchLocation(request)
                    }
                }
            }
        }
        // The field is set only when registration succeeds, so after a failure it stays null and a
        // later start retries.
        runCatching {
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(Intent.ACTION_SCREEN_ON), android.content.Context.RECEIVER_NOT_EXPORTED)
            screenOnReceiver = receiver
        }.onFailure { Log.e(TAG, "register screen-on receiver failed", it) }
    }

    private fun unregisterScreenKick() {
        // The field is cleared before unregistering, and errors are swallowed, so a failed
        // unregister still allows a fresh registration later.
        val r = screenOnReceiver ?: return
        screenOnReceiver = null
        runCatching { context.unregisterReceiver(r) }
    }

    /**
     * 30 秒探测一次精确源的"距上次 fix"：超过 [STALE_FIX_TIMEOUT_MS] 无 fix 强制 kick。
     */
    private fun startStaleWatchdog() {
        // Cancels any earlier loop so that at most one watchdog runs.
        stopStaleWatchdog()
        staleWatchdogJob = launch {
            // The flag is read before each 30 s sleep, so stop also cancels the job rather than
            // waiting up to a full interval.
            while (isMonitoring) {
                delay(STALE_CHECK_INTERVAL_MS)
                val last = lastPreciseFixElapsed
                // Zero means no precise fix has been seen, and the watchdog never kicks in that
                // case.
                if (last != 0L) {
                    val now = SystemClock.elapsedRealtime()
                    // Example: last fix at 200_000 ms and check at 270_000 ms gives 70_000 >
                    // 60_000, so a kick follows. With 30 s checks, staleness is caught 60 to 90 s
                    // after the last fix.
                    if (now - last > STALE_FIX_TIMEOUT_MS) {
                        kickPreciseSession("fix stale")
                    }
                }
            }
        }
    }

    private fun stopStaleWatchdog() {
        staleWatchdogJob?.cancel()
        staleWatchdogJob = null
    }

    // ---------------- 单源 start/stop ----------------

    /**
     * 只读当前权限状态决策：权限不是 [PermissionLevel.Full] 时不启动精确源
     */
    private suspend fun startPreciseTracking() {
        // Permission is read on every call, so a later grant takes effect on the next start or
        // kick.
        if (preciseLocator.getPermissionState() != PermissionLevel.Full) return
        // Failures are logged, not thrown, so callers such as startMonitoringLocation continue.
        runCatching {
            preciseGeolocator.startTracking(
                request = LocationRequest(
                    priority = Priority.HighAccuracy,
                    interval = 1_000L,
                    maximumAge = 1_000L,
                )
            )
        }.onFailure { ex -> Log.e(TAG, "precise startTracking failed", ex) }
    }

    /**
     * Unlike the precise source, this starts regardless of permission level.
     */
    private suspend fun startFallbackTracking() {
        runCatching {
            fallbackGeolocator.startTracking(
                request = LocationRequest(
                    priority = Priority.Balanced,
                    interval = 3_000L,
                    maximumAge = 3_000L,
                )
            )
        }.onFailure { ex ->
            Log.e(TAG, "fallback startTracking failed", ex)
        }
    }


    // ---------------- 错误监听 ----------------

    /** 监听 tracking 状态流，出现错误时写日志。 */
    private fun watchTrackingErrors(geolocator: Geolocator, tag: String) {
        launch {
            // Errors are only logged; tracking is not restarted from here.
            geolocator.trackingState.collect { state ->
                if (state is TrackingError) {
                    Log.e(TAG, "$tag tracking error: ${state.cause}")
                }
            }
        }
    }

    private companion object {
        const val TAG = "MapLocation"

        /** 兜底源 tracking 间隔。 */
        const val FALLBACK_INTERVAL_MS = 3_000L

        /**  [preciseLocator] 连续 5s 不出 fix, 兜底被允许接管 */
        const val PRECISE_FRESH_MS = 5_000L

        /** fix stale 检测间隔。 */
        const val STALE_CHECK_INTERVAL_MS = 30_000L

        /** 精确源这么久没出 fix 视为"静默"，强制 stop/start。 */
        const val STALE_FIX_TIMEOUT_MS = 60_000L

        /** kickPrecise 最小间隔。 */
        const val KICK_MIN_INTERVAL_MS = 20_000L

    }

    // ---------------- LocationMonitor SPI ----------------

    override fun getLocationMonitor(): LocationMonitor = locationMonitor

    /**
     * 上层订阅 → [channelFlow] 内两条子协程分别订阅精确源 + 兜底源。
     *
     * 出点策略：
     * - **precise 优先**：精确源每次 fix 写 [lastPreciseFixElapsed]，**同时**把对应的 [Location]
     *   发给订阅方；
     * - **fallback 接管**：从兜底源来的 fix 仅在精确源**连续 [PRECISE_FRESH_MS] 内没 fix** 时
     *   才转发出去。
     */
    override fun getLocations(): Flow<Location> {
        // Both collectors run while the subscriber collects. Cancelling the collection cancels
        // both, but tracking sessions stay active until stopMonitoringLocation.
        return channelFlow {
            // -- 精确源 ----------------------------------------------------
            launch {
                preciseGeolocator.locationUpdates.collect { loc ->
                    lastPreciseFixElapsed = SystemClock.elapsedRealtime()
                    Log.d(
                        TAG,
                        "precise fix ${loc.coordinates.latitude},${loc.coordinates.longitude} " +
                                "acc=${(loc.horizontalAccuracy)}")
                    send(loc.toKalugaLocation())
                }
            }
            // -- 兜底源 ----------------------------------------------------
            launch {
                fallbackGeolocator.locationUpdates.collect { loc ->
                    val preciseFresh = SystemClock.elapsedRealtime() - lastPreciseFixElapsed <= PRECISE_FRESH_MS
                    // 精确源从未 fix / 已静默 → fallback 顶上；精确源近期有 fix → 丢弃
                    if (!preciseFresh) {
                        Log.d(
                            TAG,
                            "fallback fix ${loc.coordinates.latitude},${loc.coordinates.longitude} " +
                                    "acc=${loc.horizontalAccuracy}"
                        )
                        send(loc.toKalugaLocation())
                    }
                }
            }
        }
    }

    /**
     * 用精确源在 15 秒内拉一次 Balanced 位置，超时则放弃。
     */
    override suspend fun requestEnableLocation() {
        // The fetched location is discarded, and a timeout ends silently with null.
        withTimeoutOrNull(15.seconds) {
            val repository = preciseGeolocator
            val request = LocationRequest(priority = Priority.Balanced)
            repository.fetchLocation(request)
        }
    }

    /**
     * 双源并行 + 防休眠一次性铺上：
     * 1. 双源各自按对应模式 startTracking
     * 2. 注册 screen-on broadcast + 启动 fix stale 检测
     */
    override suspend fun startMonitoringLocation() {
        startPreciseTracking()
        startFallbackTracking()
        // The flag must be true before the watchdog starts, or its loop would exit at once. It is
        // set after both start calls.
        isMonitoring = true
        registerScreenKick()
        startStaleWatchdog()
        Log.d(TAG, "startMonitoringLocation precise=${preciseLocator.getPermissionState()}")
    }

    override suspend fun stopMonitoringLocation() {
        Log.d(TAG, "stopMonitoringLocation")
        // The flag is cleared first so that pending screen-on coroutines and watchdog kicks bail
        // out during teardown.
        isMonitoring = false
        unregisterScreenKick()
        stopStaleWatchdog()
        // Stop failures are swallowed so that both sources are always asked to stop.
        runCatching { preciseGeolocator.stopTracking() }
        runCatching { fallbackGeolocator.stopTracking() }
    }

    /**
     * [BaseLocationManager.Builder] 实现：依赖（context / locationManager）在构造时固定下来。
     */
    class Builder(
        private val context: Context = ApplicationHolder.applicationContext
            ?: error("You've used ApplicationHolder.applicationContext without setting it on this holder (you should do this from Application.onCreate() or in your test)"),
        private val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager,
    ) : BaseLocationManager.Builder {
        /**
         * Each call makes a new manager sharing the context and locationManager fixed when the
         * builder was built. locationManager is null if the system service is not a
         * LocationManager.
         */
        override fun create(
            settings: Settings,
            coroutineScope: CoroutineScope,
        ): BaseLocationManager {
            return MyLocationManager(
                context = context,
                locationManager = locationManager,
                settings = settings,
                coroutineScope = coroutineScope
            )
        }
    }

}
