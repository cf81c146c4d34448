/*
 * Shows device sync progress as an ongoing notification for each device and reports the result
 * with a Toast. initialize must be called first, because runOnMain drops every request until a
 * context is stored. All work runs on the main thread, and calls from other threads are posted
 * there, so syncStartTimes is only touched on that thread. Each device keeps its start time from
 * its first progress update until completion or failure removes it.
 */
package com.sollavik.ancode.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.sollavik.ancode.common.repository.DeviceSyncCompletionToastPreference
import com.sollavik.ancode.shared.R
import androidx.core.app.NotificationCompat
import java.util.Locale

/**
 * 设备同步进度 / 完成 / 失败的前台反馈：进度用系统通知，结果用 Toast。
 */
object SyncFeedback {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var appContext: Context? = null
    /**
     * Maps a deviceId to the time of the first showProgress call for its current sync.
     */
    private val syncStartTimes = mutableMapOf<String, Long>()

    private const val channelId = "device_sync"
    private const val groupKey = "device_sync_group"
    private const val notificationIdBase = 4101

    /** 注入 Context，保存其 applicationContext。 */
    fun initialize(context: Any) {
        val ctx = context as Context
        appContext = ctx.applicationContext
    }

    /**
     * 显示同步进度通知（带进度条）。
     */
    fun showProgress(deviceId: String, deviceName: String, progress: Int) = runOnMain { context ->
        // 首次调用时记录开始时间，作为通知时间
        val startTime = syncStartTimes.getOrPut(deviceId) { System.currentTimeMillis() }

        val manager = context.getSystemService(NotificationManager::class.java)!!
        // The channel is created on every update; registering an existing channel id again does
        // not add a second channel.
        val channel = NotificationChannel(
            channelId,
            context.getString(R.string.device_sync_channel),
            NotificationManager.IMPORTANCE_LOW,
        )
        manager.createNotificationChannel(channel)

        // The same deviceId always maps to the same id, so each update replaces the previous
        // notification and the later cancel removes it. For example, a hashCode of -5 is masked to
        // 2147483643, which gives 4101 + 83643 = 87744; ids fall in the range 4101..104100.
        val notificationId = notificationId(deviceId)
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        builder.setContentTitle(context.getString(R.string.device_sync_in_progress, deviceName))
        builder.setContentText("$progress%")
        // 进度条：最大 100，当前值限制在 0..100
        builder.setProgress(100, progress.coerceIn(0, 100), false)
        builder.setGroup(groupKey)
        // Locale.ROOT keeps the lowercasing, and so the order within the group, independent of the
        // device locale.
        builder.setSortKey(deviceId.lowercase(Locale.ROOT))
        // The fixed start time keeps the shown timestamp from moving with each update.
        builder.setWhen(startTime)
        // After the first alert, progress updates refresh the notification silently.
        builder.setOnlyAlertOnce(true)
        builder.setShowWhen(true)
        // The notification cannot be swiped away and stays until showCompleted or showFailed
        // cancels it.
        builder.setOngoing(true)

        manager.notify(notificationId, builder.build())
    }

    /**
     * 同步完成：取消进度通知，按偏好显示完成 Toast。
     */
    fun showCompleted(deviceId: String, deviceName: String) = runOnMain { context ->
        context.getSystemService(NotificationManager::class.java)!!.cancel(notificationId(deviceId))
        syncStartTimes.remove(deviceId)
        // The completion Toast depends on this preference, while the failure Toast is always
        // shown.
        if (!DeviceSyncCompletionToastPreference.isEnabled()) return@runOnMain
        Toast.makeText(context, context.getString(R.string.device_sync_completed, deviceName), Toast.LENGTH_SHORT).show()
    }

    /**
     * 同步失败：取消进度通知并显示失败 Toast。
     */
    fun showFailed(deviceId: String, deviceName: String) = runOnMain { context ->
        context.getSystemService(NotificationManager::class.java)!!.cancel(notificationId(deviceId))
        syncStartTimes.remove(deviceId)
        Toast.makeText(context, context.getString(R.string.device_sync_failed, deviceName), Toast.LENGTH_SHORT).show()
    }

    // MARK: - Internal

    private fun notificationId(deviceId: String): Int =
        notificationIdBase + (deviceId.hashCode() and 0x7fffffff) % 100_000

    private fun runOnMain(action: (Context) -> Unit) {
        val context = appContext ?: return
        // On the main thread the action runs at once; otherwise it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action(context)
        } else {
            mainHandler.post { action(context) }
        }
    }
}
