/*
 * Posts local notifications for notices on one high-importance channel. initialize must run first:
 * it stores the application context, deletes the legacy channel ids and creates the channel. Until
 * then, postNotice does nothing, because runOnMain returns when no context is stored. postNotice
 * runs on the main thread, builds a launcher intent carrying the notice id and link, and posts
 * under an id derived from the notice id, so posting the same notice again replaces the earlier
 * notification.
 */
package com.sollavik.ancode.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.sollavik.ancode.api_contract.NoticePushChannel
import com.sollavik.ancode.shared.R
import androidx.core.app.NotificationCompat
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import unnamed.ClassNameSuffixes
import unnamed.ZeroArgFunctionBase

/**
 * 本地消息通知：发送通知，点击通知后通过 Intent 拉起 App。
 */
object NoticeNotifier {

    private val log: KLogger = createLog()
    private const val notificationIdBase = 5201

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the application context rather than the one passed in, so no Activity is kept alive by
     * this object.
     */
    private var appContext: Context? = null

    fun initialize(context: Any) {
        // The parameter is typed Any, and the cast throws if a non-Context is passed.
        val ctx = (context as Context).applicationContext
        appContext = ctx
        val manager = ctx.getSystemService(NotificationManager::class.java)!!
        // 仅删除旧消息通知渠道（不影响初始化渠道）
        for (oldId in NoticePushChannel.LEGACY_IDS) {
            // Each deletion is wrapped on its own, so a failure for one legacy id is logged and
            // the rest still run.
            runCatching { manager.deleteNotificationChannel(oldId) }
                .onFailure { error -> log.error(error) { cleanupFailedMessage(oldId) } }
        }
        ensureChannel(manager, ctx)
    }

    /**
     * 在主线程发送本地通知。
     * @param link 业务跳转链接，点击后通过 Intent extra 传递给启动的 Activity
     */
    fun postNotice(noticeId: Long, title: String, content: String, link: String? = null) {
        runOnMain { context ->
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Runs on every post, so the channel exists even if initialize's call was the only
            // earlier one. Re-creating it also updates its name.
            ensureChannel(manager, context)

            // 点击通知时拉起 App。
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("ancode_open_notice_id", noticeId)
                    if (!link.isNullOrBlank()) {
                        putExtra("ancode_open_notice_link", link)
                    }
                }
            val contentIntent = if (launchIntent != null) {
                // The request code is the notification id, so different notices get different
                // PendingIntents. Intent extras are ignored when matching PendingIntents, so
                // FLAG_UPDATE_CURRENT refreshes the id and link for a reused code.
                PendingIntent.getActivity(
                    context,
                    notificationId(noticeId),
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            } else {
                // With no launcher activity, the notification is posted without a tap action.
                null
            }

            val notificationId = notificationId(noticeId)
            // The channel id must match the one created in ensureChannel.
            val builder = NotificationCompat.Builder(context, "notice_messages_v3")
            builder.setSmallIcon(android.R.drawable.stat_notify_more)
            builder.setContentTitle(title)
            builder.setContentText(content)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(content))
            builder.setAutoCancel(true)
            // 默认优先级
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setContentIntent(contentIntent)
            // Posting with an id that is already showing replaces that notification.
            manager.notify(notificationId, builder.build())
        }
    }

    private fun runOnMain(action: (Context) -> Unit) {
        val context = appContext ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action(context)
        } else {
            // Off the main thread, the action runs later on the main looper, using the context
            // read now.
            mainHandler.post { action(context) }
        }
    }

    private fun ensureChannel(manager: NotificationManager, context: Context) {
        val channel = NotificationChannel(
            "notice_messages_v3",
            context.getString(R.string.notice_message_channel),
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            enableVibration(true)
            // Wait 0 ms, vibrate 300 ms, pause 200 ms, then vibrate 300 ms.
            vibrationPattern = longArrayOf(0L, 300L, 200L, 300L)
            setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
        }
        // Creating an existing channel id only updates its name. Changes to importance, sound or
        // vibration here do not reach devices that already have this channel.
        manager.createNotificationChannel(channel)
    }

    private fun notificationId(noticeId: Long): Int =
        notificationIdBase + ((noticeId.hashCode() and Int.MAX_VALUE) % 100_000)

    private fun createLog(): KLogger {
        // 以类名（去掉匹配到的后缀）作为日志名
        var name = ZeroArgFunctionBase::class.java.name
        for (suffix in ClassNameSuffixes.suffixes) {
            val index = name.indexOf(suffix as String)
            if (index != -1) {
                name = name.substring(0, index)
                break
            }
        }
        return KotlinLogging.logger(name)
    }

    private fun cleanupFailedMessage(channelId: String) = "删除旧消息通知渠道失败（不影响新渠道创建）：$channelId"
}
