/*
 * Handles JPush callbacks and forwards them to NoticeCenter and PushRegistrar. Notification extras
 * arrive as a JSON string that may itself be wrapped in a JSON string. parseExtras unwraps it into
 * an object, and noticeId and link are read from that object. When a notification arrives, any
 * parsed id is marked as notified. When a notification is tapped, only a positive id is marked,
 * its detail request is queued, and the launcher activity is started with the id and link as
 * extras. On registration, a null registration id is passed on as an empty string.
 */
package com.sollavik.ancode.notification

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.sollavik.ancode.vm.notice.NoticeCenter
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ClassNameSuffixes
import unnamed.ZeroArgFunctionBase

/**
 * 极光推送消息接收器：处理通知到达、通知点击与注册回调。
 */
class JpushMessageReceiver : JPushMessageReceiver() {

    /**
     * Lazy, so the logger name is worked out once, on the first log call.
     */
    private val log: KLogger by lazy { createLog() }

    private val json: Json by lazy {
        createJson()
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        // Unlike the tap path, this marks any id that parses, including zero or negative ones.
        parseNoticeId(message.notificationExtras)?.let { NoticeCenter.markRemoteNotified(it) }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        val id = parseNoticeId(message.notificationExtras)
        // A missing, non-numeric or non-positive id takes the warning branch, and the app is not
        // launched.
        if (id != null && id > 0L) {
            NoticeCenter.markRemoteNotified(id)
            // The extras are parsed again here, because parseNoticeId and parseLink each run
            // parseExtras on their own.
            val link = parseLink(message.notificationExtras)
            log.info { noticeOpenedMessage(id, link) }
            NoticeCenter.requestOpenDetail(id, link)
            launchAppForNotice(context, id, link)
        } else {
            log.warn { missingNoticeIdMessage(message) }
        }
    }

    override fun onRegister(context: Context, registrationId: String?) {
        super.onRegister(context, registrationId)
        log.info { registerSuccessMessage(registrationId) }
        PushRegistrar.onRegistered(registrationId ?: "")
    }

    /**
     * 点击推送后拉起 App。
     */
    private fun launchAppForNotice(context: Context, noticeId: Long, link: String?) {
        // The receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // one. getLaunchIntentForPackage returns null when the package has no launcher activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("ancode_open_notice_id", noticeId)
            // A null or blank link is left out, so the launched activity may find only the id
            // extra.
            if (!link.isNullOrBlank()) putExtra("ancode_open_notice_link", link)
        }
        if (launchIntent == null) {
            log.warn { launcherIntentMissingMessage() }
            return
        }
        // A failed start is logged instead of being thrown out of the push callback.
        runCatching { context.startActivity(launchIntent) }
            .onFailure { e -> log.error(e) { launchFailedMessage() } }
    }

    // ---------------------------------------------------------------------------------------------------
    // 私有工具
    // ---------------------------------------------------------------------------------------------------

    private fun parseNoticeId(extras: String?): Long? {
        if (extras.isNullOrBlank()) return null
        val extrasObject = parseExtras(extras) ?: return null
        // JsonPrimitive.content gives "42" for both 42 and "42", so numeric and quoted ids both
        // parse. Values such as "4.2" or "abc", or an object or array value, give null.
        return (extrasObject["noticeId"] as? JsonPrimitive)?.content?.toLongOrNull()
    }

    private fun parseLink(extras: String?): String? {
        if (extras.isNullOrBlank()) return null
        val extrasObject = parseExtras(extras) ?: return null
        // A blank link is treated as absent.
        return (extrasObject["link"] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
    }

    /**
     * extras 可能是以 JSON 字符串形式包裹的对象，这里逐层展开，最多展开 2 层；
     * 任一层解析失败都会记录日志并返回 null。
     */
    private fun parseExtras(extras: String): JsonObject? =
        runCatching {
            // Malformed JSON throws here or in the loop; runCatching turns that into a logged
            // error and a null result.
            var current: JsonElement = json.parseToJsonElement(extras)
            var depth = 0
            // Each pass re-parses a string primitive's content. For example, a quoted string
            // holding {"noticeId":7} becomes the object after one pass. Arrays stop the loop at
            // once, and anything still not an object after 2 passes yields null.
            while (depth < MAX_EXTRAS_UNWRAP && current !is JsonObject) {
                val wrapJson = (current as? JsonPrimitive)?.content ?: break
                current = json.parseToJsonElement(wrapJson)
                depth++
            }
            current as? JsonObject
        }
            .onFailure { ex -> log.error(ex) { extrasParseFailedMessage(extras) } }
            .getOrNull()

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

    private fun registerSuccessMessage(registrationId: String?) = "极光注册成功：registrationId=$registrationId"
    private fun noticeOpenedMessage(noticeId: Long?, link: String?) = "极光通知点击：noticeId=$noticeId link=$link"
    private fun missingNoticeIdMessage(message: NotificationMessage) = "极光通知点击缺少有效 noticeId，extras=${message.notificationExtras}"
    /**
     * Only the first 200 characters of the extras are logged.
     */
    private fun extrasParseFailedMessage(extras: String) = "极光 extras 解析失败：${extras.take(200)}"
    private fun launcherIntentMissingMessage() = "极光通知点击：取不到 Launcher Intent，无法拉起 App"
    private fun launchFailedMessage() = "极光通知点击：拉起 App 失败"

    companion object {
        /**
         * The number of re-parses allowed after the first parse in parseExtras.
         */
        private const val MAX_EXTRAS_UNWRAP = 2

        private fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        private fun createJson(): Json =
            Json { configureJson(this) }
    }
}
