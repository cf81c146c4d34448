/*
 * Keeps a location-tracking session alive in the background with a foreground service, a partial
 * CPU wake lock and a Wi-Fi lock, and shows a floating card over other apps while the app is in
 * the background. Activity start and stop callbacks keep a count that decides, after a 700 ms
 * debounce, whether the app is in the background. When it goes to the background with tracking and
 * the overlay both on, the running service shows the card, or the service is started with a show
 * action. initialize must run first, because every other entry point needs appContext. The service
 * reports back through attach, detach and the on* hooks, and the latest card data is replayed to
 * it on attach.
 */
package com.sollavik.ancode.background

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * 运动轨迹后台保活总控：前台服务 + 双锁 + 后台悬浮窗。
 *
 * 设计要点：
 * - 用 Application.ActivityLifecycleCallbacks 统计"是否有 Activity 处于前台"。
 *   700ms 防抖（短暂 onStop 不立即判定后台）。
 *
 * - 后台悬浮窗需悬浮窗权限。
 *   权限未授予时只记日志、不崩溃。
 */
object MapTrackBackgroundController {

    /**
     * A stop followed by a start within this window, for example moving from one activity to the
     * next, never counts as going to the background, because onActivityStarted cancels the pending
     * task.
     */
    private const val BACKGROUND_TRANSITION_DELAY_MS = 700L

    /**
     * 前台服务被销毁后自动重启的最小间隔。
     */
    private const val SERVICE_RESTART_MIN_INTERVAL_MS = 10_000L

    /** 总开关：是否希望后台悬浮窗显示 */
    @Volatile
    private var overlayEnabled: Boolean = false
    val isOverlayEnabled: Boolean get() = overlayEnabled

    /** 当前是否处于一次"运动记录" */
    @Volatile
    internal var isTrackingActive: Boolean = false
        /**
         * Only start, stop and onServiceStopRequested change it.
         */
        private set

    /**
     * Set by the service through onForegroundStarted. onServiceDestroyed restarts the service only
     * when this and isTrackingActive are both true.
     */
    @Volatile
    private var foregroundStarted: Boolean = false

    /**
     * The elapsedRealtime of the last automatic restart, starting at 0, so the first restart is
     * allowed once the device has been up for more than 10 s.
     */
    @Volatile
    private var lastServiceRestartElapsed: Long = 0L

    /** 已 onStart 但未 onStop 的 Activity 数 */
    private var startedActivities = 0

    /** App 是否在前台（防抖后结果） */
    @Volatile
    private var appInForeground = true

    /**
     * Held so that a later onActivityStarted or stop can cancel the pending debounce before it
     * fires.
     */
    private var backgroundTransition: Runnable? = null

    /**
     * Set by attach. detach clears it only for the same instance, so a late detach from an old
     * service cannot drop a newer one.
     */
    @Volatile
    private var service: MapTrackForegroundService? = null

    /** 最近一次更新卡片时传入的数据，服务 attach 时补发给它 */
    @Volatile
    private var latestOverlay: OverlaySnapshot? = null

    /** 后台悬浮窗所需的卡片快照 */
    data class OverlaySnapshot(
        val latitude: Double,
        val longitude: Double,
        val distanceMeters: Double,
        val elapsedMillis: Long,
        val track: List<Pair<Double, Double>>
    )

    private val log = KotlinLogging.logger("运动轨迹后台服务")

    private var appContext: Context? = null
    val supportsOverlay = true
    /**
     * Both locks are created once and then reused. They are not reference-counted, so one release
     * undoes any number of acquires.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock? = null
    private var registeredApplication: Application? = null

    /**
     * Overlay calls to the service are posted here so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities += 1
            // Any start cancels a pending background transition, which is how the debounce works.
            backgroundTransition?.let(mainHandler::removeCallbacks)
            backgroundTransition = null
            // The overlay is hidden only when the app had already been judged to be in the
            // background, so ordinary activity switches never touch the service.
            if (!appInForeground) {
                appInForeground = true
                // 已返回前台，立刻收起悬浮窗
                service?.hideTrackOverlay()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Clamped at zero, because stops can arrive for activities that started before
            // initialize reset the count.
            startedActivities = (startedActivities - 1).coerceAtLeast(0)
            if (startedActivities == 0) {
                val task = Runnable {
                    backgroundTransition = null
                    // The count is checked again when the task runs, and only a count of zero
                    // flips the state and tries to show the overlay.
                    if (startedActivities == 0) {
                        appInForeground = false
                        showOverlayWhileBackgrounded()
                    }
                }
                backgroundTransition = task
                mainHandler.postDelayed(task, BACKGROUND_TRANSITION_DELAY_MS)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * 注册 Activity 生命周期回调，自动追踪前后台状态。
     */
    fun initialize(context: Any) {
        // A non-Context argument throws ClassCastException. A context whose applicationContext is
        // not an Application returns quietly and leaves the controller uninitialized.
        val application = (context as Context).applicationContext as? Application ?: return
        appContext = application
        // Calling again with the same Application only refreshes appContext. A different one moves
        // the callbacks over and resets the state to foreground with zero started activities.
        if (registeredApplication === application) return
        registeredApplication?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        registeredApplication = application
        startedActivities = 0
        appInForeground = true
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Returns false before initialize.
     */
    fun hasOverlayPermission(): Boolean {
        val ctx = appContext ?: return false
        return Settings.canDrawOverlays(ctx)
    }

    /**
     * 启动记录。返回 false 表示无法启动（例如定位权限未给）。
     */
    fun start(): Boolean {
        val ctx = appContext ?: return false
        // Either fine or coarse location permission is enough.
        val granted = ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            log.info { "未启动运动轨迹前台服务：定位权限未授予" }
            return false
        }

        // The locks and the tracking flag are set before the service starts. If
        // startForegroundService throws, they stay set, as the log says recording continues, and
        // only the return value reports false.
        acquireKeepAwake()
        isTrackingActive = true
        try {
            val intent = Intent(ctx, MapTrackForegroundService::class.java)
                .setAction("com.sollavik.ancode.action.MAP_TRACK_START")
            ctx.startForegroundService(intent)
            return true
        } catch (e: Exception) {
            log.error(e) { "运动轨迹前台服务启动失败（记录继续，进程保活能力下降）" }
            return false
        }
    }

    /**
     * All state is reset even when appContext is null. Only the stopService call needs it.
     */
    fun stop() {
        isTrackingActive = false
        foregroundStarted = false
        overlayEnabled = false
        latestOverlay = null
        releaseKeepAwake()
        backgroundTransition?.let(mainHandler::removeCallbacks)
        backgroundTransition = null
        val ctx = appContext ?: return
        ctx.stopService(Intent(ctx, MapTrackForegroundService::class.java))
    }

    /**
     * 打开"后台显示悬浮窗"：
     * - 权限已授予即登记，离开前台时自动显示，返回 true
     * - 权限未授予时引导到系统权限页，返回 false
     */
    suspend fun enableOverlay(): Boolean = withContext(Dispatchers.Main.immediate) {
        // Main.immediate runs the body with no extra dispatch when the caller is already on the
        // main thread.
        val ctx = appContext ?: return@withContext false
        if (!hasOverlayPermission()) {
            // 引导到系统权限页
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${ctx.packageName}")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ctx.startActivity(intent)
            } catch (e: Exception) {
                log.error(e) { "打开悬浮窗权限设置失败" }
            }
            // Returns false even after the settings page opens, and overlayEnabled stays off. The
            // caller has to call again once permission is granted.
            return@withContext false
        }
        // Only records the wish. The card appears at the next debounced move to the background,
        // not right away if the app is already in the background.
        overlayEnabled = true
        true
    }

    fun disableOverlay() {
        overlayEnabled = false
        mainHandler.post { service?.hideTrackOverlay() }
    }

    /** 接收卡片数据，用于悬浮窗显示 */
    fun updateOverlay(
        latitude: Double,
        longitude: Double,
        distanceMeters: Double,
        elapsedMillis: Long,
        track: List<Pair<Double, Double>>
    ) {
        val snapshot = OverlaySnapshot(
            latitude = latitude,
            longitude = longitude,
            distanceMeters = distanceMeters,
            elapsedMillis = elapsedMillis,
            track = track
        )
        // Stored before posting so that attach can replay it. The posted block reads latestOverlay
        // when it runs, so a burst of updates each draw the newest data, and the captured snapshot
        // is used only if the field has become null.
        latestOverlay = snapshot
        mainHandler.post {
            service?.updateTrackOverlay(latestOverlay ?: snapshot)
        }
    }

    internal fun latestOverlay(): OverlaySnapshot? = latestOverlay

    /** 供前台服务 attach */
    internal fun attach(service: MapTrackForegroundService) {
        this.service = service
        // A service that has just been (re)started gets the last card at once, instead of waiting
        // for the next update.
        latestOverlay?.let(service::updateTrackOverlay)
    }

    /** 供前台服务 detach */
    internal fun detach(service: MapTrackForegroundService) {
        if (this.service === service) {
            this.service = null
        }
    }

    internal fun onForegroundStarted() {
        foregroundStarted = true
    }

    internal fun onOverlayDismissed() {
        overlayEnabled = false
    }

    internal fun onServiceStopRequested() {
        isTrackingActive = false
        foregroundStarted = false
        releaseKeepAwake()
    }

    internal fun onServiceDestroyed() {
        // onServiceStopRequested and stop clear these flags, so an intended stop is never undone
        // by a restart.
        if (!isTrackingActive || !foregroundStarted) return
        val now = SystemClock.elapsedRealtime()
        // For example, a restart at 50_000 ms makes a destroy at 55_000 ms skip (5_000 < 10_000),
        // while one at 61_000 ms restarts the service again.
        if (now - lastServiceRestartElapsed < SERVICE_RESTART_MIN_INTERVAL_MS) return
        lastServiceRestartElapsed = now

        val ctx = appContext ?: return
        log.info { "运动轨迹前台服务被销毁，尝试自动重启" }
        try {
            val intent = Intent(ctx, MapTrackForegroundService::class.java)
                .setAction("com.sollavik.ancode.action.MAP_TRACK_START")
            ctx.startForegroundService(intent)
        } catch (e: Throwable) {
            log.error(e) { "运动轨迹前台服务自动重启失败" }
        }
    }

    // ─── 内部辅助 ──────────────────────────────────────────────────

    @SuppressLint("WakelockTimeout", "WifiManagerPotentialLeak")
    private fun acquireKeepAwake() {
        val ctx = appContext ?: return
        // PARTIAL_WAKE_LOCK：让 CPU 不被深度休眠
        try {
            // 不设置超时：由 releaseKeepAwake 释放
            val lock = wakeLock ?: (ctx.getSystemService(Context.POWER_SERVICE) as? PowerManager)
                ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ancode:map_track")
                ?.apply { setReferenceCounted(false) }
            wakeLock = lock
            // isHeld == false is true only for a non-null lock that is not held, so a null lock
            // skips acquire.
            if (lock?.isHeld == false) lock.acquire()
        } catch (e: Throwable) {
            log.error(e) { "获取 CPU 唤醒锁失败" }
        }
        // WifiLock 让 Wi-Fi 不进入省电模式
        try {
            // WIFI_MODE_FULL_LOW_LATENCY is used from API 29 (Q) on, and WIFI_MODE_FULL_HIGH_PERF
            // below that.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                WifiManager.WIFI_MODE_FULL_LOW_LATENCY
            else @Suppress("DEPRECATION") WifiManager.WIFI_MODE_FULL_HIGH_PERF
            val lock = wifiLock ?: (ctx.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
                ?.createWifiLock(mode, "ancode:map_track_wifi")
                ?.apply { setReferenceCounted(false) }
            wifiLock = lock
            if (lock?.isHeld == false) lock.acquire()
        } catch (e: Throwable) {
            // 失败不影响定位主流程
            log.warn(e) { "获取 Wi-Fi 唤醒锁失败（不影响定位主流程）" }
        }
    }

    /**
     * The lock objects are kept so the next acquireKeepAwake reuses them. Any release errors are
     * swallowed so that stopping always finishes.
     */
    private fun releaseKeepAwake() {
        try {
            wakeLock?.let { if (it.isHeld) it.release() }
        } catch (_: Throwable) {}
        try {
            wifiLock?.let { if (it.isHeld) it.release() }
        } catch (_: Throwable) {}
    }

    // 满足条件时让前台服务显示悬浮窗；服务未运行则带显示动作启动服务。
    // 失败时关闭总开关。
    private fun showOverlayWhileBackgrounded() {
        // Needs the overlay switch on, tracking active and the app in the background.
        if (!shouldShowOverlayNow()) return
        if (!hasOverlayPermission()) {
            log.info { "后台悬浮窗未显示：悬浮窗权限已关闭" }
            // A revoked permission turns the switch off, so the user has to enable the overlay
            // again.
            overlayEnabled = false
            return
        }
        // Copied to a local so the null check and the call use the same instance even if detach
        // runs meanwhile.
        val svc = service
        if (svc != null) {
            val shown = svc.showTrackOverlay()
            if (!shown) {
                overlayEnabled = false
                log.warn { "后台悬浮窗显示失败" }
            }
            return
        }
        // With no attached service, the service is started with a separate show-overlay action
        // instead of the start action.
        val ctx = appContext ?: return
        try {
            val intent = Intent(ctx, MapTrackForegroundService::class.java)
                .setAction("com.sollavik.ancode.action.MAP_TRACK_SHOW_OVERLAY")
            ctx.startForegroundService(intent)
        } catch (e: Exception) {
            overlayEnabled = false
            log.error(e) { "后台悬浮窗服务启动失败" }
        }
    }

    /**
     * For example, switch on, tracking on and appInForeground false gives true, while any one of
     * the three failing gives false.
     */
    internal fun shouldShowOverlayNow(): Boolean {
        return overlayEnabled && isTrackingActive && !appInForeground
    }
}
