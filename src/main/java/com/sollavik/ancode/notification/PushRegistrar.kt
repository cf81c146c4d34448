/*
 * Binds the logged-in user's uid as a JPush alias on a best-effort basis, keeping all state in
 * this one object. initialize must run first: it stores the application context and, if an AppKey
 * is configured, starts the SDK. bind records the uid and applies it, but applyAlias waits while
 * there is no registration ID yet; onRegistered then retries with the recorded uid. unbind clears
 * the uid and deletes the alias, and failures are only logged.
 */
package com.sollavik.ancode.notification

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.vm.notice.NoticeCenter
import co.touchlab.kermit.Logger
import unnamed.ClassNameSuffixes

/**
 * 推送注册中心。
 *
 * 职责：
 *   - 启动时 [initialize] 初始化极光（失败静默降级，缺 AppKey 跳过）；
 *   - [onRegistered] 收到 registrationId 时，若已有待绑定用户则补绑 alias；
 *   - [bind] / [unbind] 与登录态同步绑定 alias。
 *
 * 全程 best-effort：任何异常仅记日志，不向外抛出。
 */
object PushRegistrar {
    /**
     * The lambda's generated class name is cut at the first matching suffix, which leaves the
     * enclosing name as the log tag.
     */
    private val log: Logger = run {
        val owner: () -> Unit = {}
        var name = owner::class.java.name
        // 截掉 Kotlin 生成的类名后缀，以外层类名作为 logger 名
        for (suffix in ClassNameSuffixes.suffixes) {
            val index = name.indexOf(suffix as String)
            if (index != -1) {
                name = name.substring(0, index)
                break
            }
        }
        Logger.withTag(name)
    }

    private var initialized = false
    private var appContext: Context? = null
    /**
     * Incremented after each setAlias or deleteAlias call, so each successive request carries a
     * distinct sequence number.
     */
    internal var aliasSequence = 0
    /**
     * The uid recorded by bind, so that a later onRegistered can apply the alias; unbind clears
     * it.
     */
    private var pendingUid: String? = null

    /**
     * 初始化极光推送 SDK。
     *
     * @param context 通常传 Application 实例。
     */
    fun initialize(context: Any) {
        // A non-Context argument leaves appContext null, so the other public methods return early.
        val ctx = context as? Context ?: return
        // This is stored before the AppKey check, so a build without a key still has a context
        // even though initialized stays false.
        appContext = ctx.applicationContext
        if (BuildKonfig.JPUSH_APP_KEY.isBlank()) {
            log.i { "极光推送未配置 AppKey，跳过初始化（debug/uat 正常现象）" }
            return
        }
        try {
            JPushInterface.init(ctx.applicationContext)
            // 非 release 构建打开调试日志，便于联调
            JPushInterface.setDebugMode(BuildKonfig.BUILD_TYPE != "release")
            initialized = true
            // 推送已就绪，通知 NoticeCenter
            NoticeCenter.setRemotePushActive(true)
            log.i { "极光推送初始化完成" }
        } catch (e: Exception) {
            log.e(e) { "极光推送初始化失败（不影响主链路）" }
        }
    }

    /**
     * 收到（或刷新）registrationId。
     *
     * 若当前已有待绑定的登录用户 uid（[pendingUid]），立即 setAlias；
     * 否则只记日志，等登录后 [bind] 触发。
     */
    fun onRegistered(registrationId: String) {
        val ctx = appContext ?: return
        val uid = pendingUid
        if (uid.isNullOrBlank()) {
            log.i { "极光注册成功：registrationId=$registrationId（当前无待绑定用户）" }
            return
        }
        log.i { "极光注册成功：registrationId=$registrationId，补绑 alias：uid=$uid" }
        applyAlias(ctx, uid)
    }

    /** 绑定当前登录用户：记下 uid，未注册完成则暂缓，注册完成后立即绑定。 */
    fun bind(uid: String) {
        val ctx = appContext ?: return
        // When the SDK is not initialized, pendingUid is not recorded either, so onRegistered has
        // nothing to bind later.
        if (!initialized || uid.isBlank()) return
        pendingUid = uid
        applyAlias(ctx, uid)
    }

    /** 解绑 alias（登出时调）。 */
    fun unbind() {
        val ctx = appContext
        // Cleared before the early return so that a later onRegistered cannot bind the alias again
        // for a logged-out user.
        pendingUid = null
        if (!initialized || ctx == null) return
        try {
            JPushInterface.deleteAlias(ctx, aliasSequence++)
            log.i { "极光推送 alias 已解绑" }
        } catch (e: Exception) {
            log.e(e) { "极光推送 alias 解绑失败" }
        }
    }

    private fun applyAlias(ctx: Context, uid: String) {
        // A null registration ID becomes empty and takes the waiting branch.
        val registrationId = JPushInterface.getRegistrationID(ctx).orEmpty()
        if (registrationId.isBlank()) {
            // SDK 还没拿到 registrationId，setAlias 会失败；等 onRegistered 回来后再补绑。
            log.i { "极光尚未注册完成，暂缓 alias 绑定：uid=$uid" }
            return
        }
        try {
            JPushInterface.setAlias(ctx, aliasSequence++, uid)
            log.i { "极光推送 alias 绑定：uid=$uid" }
        } catch (e: Exception) {
            log.e(e) { "极光推送 alias 绑定失败：uid=$uid" }
        }
    }
}
