/*
 * Keeps a track recording alive in the background through a location-type foreground service, and
 * can draw a floating card over other apps. Each start command first promotes the service to the
 * foreground, then reports to MapTrackBackgroundController and, for the show-overlay action, adds
 * the card if the controller allows it. The controller pushes OverlaySnapshot data through
 * updateTrackOverlay. The snapshot is cached, so a card created later shows the latest numbers at
 * once. TrackPreviewView scales the snapshot's latitude/longitude points into a polyline.
 */
package com.sollavik.ancode.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.sollavik.ancode.screen.formatDistanceKm
import com.sollavik.ancode.screen.formatDuration
import com.sollavik.ancode.shared.R
import io.github.oshai.kotlinlogging.KotlinLogging

/** 悬浮层的半透明深色背景 */
private const val OVERLAY_BG: Int = 0xF210151D.toInt()

/** 悬浮层的半透明白色描边 */
private const val OVERLAY_BORDER: Int = 0x1FFFFFFF

/** 悬浮层的灰色文字 */
private const val OVERLAY_GRAY: Int = 0xFF98A2B3.toInt()

/** 悬浮层的白色文字 */
private const val OVERLAY_TEXT: Int = 0xFFFFFFFF.toInt()

/** 悬浮层的橙色强调色 */
private const val OVERLAY_ORANGE = 0xFFFF5A1F.toInt()

/**
 * notification() creates a low-importance channel with this id on every call. An existing id does
 * not create a duplicate channel.
 */
private const val CHANNEL_ID = "map_track_background"

private const val NOTIFICATION_ID = 42947

/**
 * 运动记录的前台服务：应用退到后台时保住进程与定位，记录继续进行；
 * 可选地在其他应用之上显示一张悬浮卡片（距离、用时、迷你轨迹）。
 * 由 [MapTrackBackgroundController] 启动、停止并推送卡片数据。
 */
class MapTrackForegroundService : Service() {
    private val log = KotlinLogging.logger("运动轨迹前台服务")

    /**
     * These three views are non-null only while the card is attached to the window manager;
     * hideTrackOverlay clears them together.
     */
    private var overlayView: LinearLayout? = null
    private var statsView: TextView? = null
    private var trackView: TrackPreviewView? = null
    /**
     * Kept even while no card is shown, so showTrackOverlay can fill in a new card straight away.
     */
    private var snapshot: MapTrackBackgroundController.OverlaySnapshot? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Registers with the controller for the service's lifetime; paired with detach in
        // onDestroy.
        MapTrackBackgroundController.attach(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground must follow startForegroundService promptly, whatever the action.
        try {
            // From API 29 the location service type is passed explicitly; older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(NOTIFICATION_ID, notification())
            }
        } catch (e: Exception) {
            log.error(e) { "运动轨迹前台服务启动失败" }
            // If the service cannot enter the foreground, the controller is told, the service
            // stops itself, and START_NOT_STICKY keeps the system from recreating it.
            MapTrackBackgroundController.onServiceStopRequested()
            stopSelf()
            return START_NOT_STICKY
        }
        MapTrackBackgroundController.onForegroundStarted()
        // The card appears only for the explicit action and when the controller agrees. If the
        // card cannot be added (no overlay permission or addView failure), the controller is told
        // it was dismissed.
        if (intent?.action == ACTION_SHOW_OVERLAY && MapTrackBackgroundController.shouldShowOverlayNow()) {
            if (!showTrackOverlay()) MapTrackBackgroundController.onOverlayDismissed()
        }
        // After a system restart under START_STICKY the intent is null, so the service goes back
        // to the foreground but shows no card.
        return START_STICKY
    }

    override fun onDestroy() {
        hideTrackOverlay()
        MapTrackBackgroundController.detach(this)
        super.onDestroy()
        // The controller hears about destruction last, after the card is removed and the service
        // is detached.
        MapTrackBackgroundController.onServiceDestroyed()
    }

    /** 显示悬浮卡片；无悬浮窗权限或添加失败时返回 false。 */
    fun showTrackOverlay(): Boolean {
        // Repeated calls while a card is shown return true without adding a second window.
        if (overlayView != null) return true
        if (!Settings.canDrawOverlays(this)) return false
        // Sizes below are in dp times density; at density 2.75 the 160×96 dp track area becomes
        // 440×264 px.
        val density = resources.displayMetrics.density
        val title = TextView(this).apply {
            text = getString(R.string.map_track_overlay_title)
            setTextColor(OVERLAY_TEXT)
        }
        val stats = TextView(this).apply { setTextColor(OVERLAY_GRAY) }
        val track = TrackPreviewView(this)
        val close = TextView(this).apply {
            text = getString(R.string.map_track_overlay_close)
            setTextColor(OVERLAY_ORANGE)
            // The close button tells the controller before it removes the card.
            setOnClickListener {
                MapTrackBackgroundController.onOverlayDismissed()
                hideTrackOverlay()
            }
        }
        val card = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (12 * density).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(OVERLAY_BG)
                cornerRadius = 16 * density
                // Stroke width is the density truncated to an int, at least 1 px; density 0.75
                // truncates to 0 and becomes 1.
                setStroke(density.toInt().coerceAtLeast(1), OVERLAY_BORDER)
            }
            addView(title)
            addView(stats)
            addView(track, LinearLayout.LayoutParams((160 * density).toInt(), (96 * density).toInt()))
            addView(close)
        }
        // A wrap-content overlay window anchored at the top-right. FLAG_NOT_FOCUSABLE lets key
        // input go to the app underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.TOP or Gravity.END }
        return try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).addView(card, params)
            // Fields are assigned only after addView succeeds, so a failed add leaves the no-card
            // state. They must be set before the snapshot is applied, because updateTrackOverlay
            // writes through them.
            overlayView = card
            statsView = stats
            trackView = track
            snapshot?.let(::updateTrackOverlay)
            if (snapshot == null) stats.text = getString(R.string.map_track_overlay_waiting_location)
            true
        } catch (e: Exception) {
            log.error(e) { "后台悬浮窗添加失败" }
            false
        }
    }

    fun hideTrackOverlay() {
        val view = overlayView ?: return
        // Fields are cleared before removeView. Even if removal throws, the service treats the
        // card as gone, and a later show builds a new one.
        overlayView = null
        statsView = null
        trackView = null
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(view)
        } catch (e: Exception) {
            log.warn(e) { "后台悬浮窗移除失败" }
        }
    }

    /** 保存最新数据；卡片显示中则立即刷新。 */
    fun updateTrackOverlay(snapshot: MapTrackBackgroundController.OverlaySnapshot) {
        // While no card is shown, statsView and trackView are null, so the call only caches the
        // data.
        this.snapshot = snapshot
        statsView?.text = getString(
            R.string.map_track_overlay_stats,
            formatDistanceKm(snapshot.distanceMeters),
            formatDuration(snapshot.elapsedMillis),
        )
        trackView?.setTrack(snapshot.track)
    }

    private fun notification(): Notification {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.map_track_background_channel), NotificationManager.IMPORTANCE_LOW),
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(R.string.map_track_background_title))
            .setContentText(getString(R.string.map_track_background_description))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
    }

    /**
     * Any other action only keeps the service in the foreground.
     */
    private companion object {
        const val ACTION_SHOW_OVERLAY = "com.sollavik.ancode.action.MAP_TRACK_SHOW_OVERLAY"
    }
}

/** 悬浮卡片里的迷你轨迹：把 (纬度, 经度) 点缩放进视图后连成折线。 */
private class TrackPreviewView(context: Context) : View(context) {
    /**
     * Each pair is (latitude, longitude), as read by onDraw.
     */
    private var track: List<Pair<Double, Double>> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = OVERLAY_ORANGE
        style = Paint.Style.STROKE
        strokeWidth = 3 * context.resources.displayMetrics.density
    }

    fun setTrack(points: List<Pair<Double, Double>>) {
        track = points
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Fewer than two points draw nothing.
        if (track.size < 2) return
        val minLat = track.minOf { it.first }
        val maxLat = track.maxOf { it.first }
        val minLon = track.minOf { it.second }
        val maxLon = track.maxOf { it.second }
        // One scale for both axes keeps the track's shape; a track with no extent stays centred.
        val span = maxOf(maxLat - minLat, maxLon - minLon).takeIf { it > 0 } ?: 1.0
        // Insetting by the stroke width keeps the line inside the view's edges.
        val inset = paint.strokeWidth
        // Example: a 200×100 px view, inset 3, lat span 0.01 and lon span 0.02 give span 0.02 and
        // scale 94/0.02 = 4700 px per degree. Longitude then fills x 3..97 and latitude fills y
        // 97..50.
        val scale = (minOf(width, height) - 2 * inset) / span
        val path = Path()
        track.forEachIndexed { i, (lat, lon) ->
            val x = (inset + (lon - minLon) * scale).toFloat()
            // Canvas y grows downward, so latitude is subtracted from the bottom edge to put north
            // at the top.
            val y = (height - inset - (lat - minLat) * scale).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
