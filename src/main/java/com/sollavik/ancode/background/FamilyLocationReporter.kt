/*
 * Decides whether the family location foreground service should run. refresh needs a stored
 * context and a non-blank token, then asks the backend for the sharing switch and stops the
 * service, skips with a log line, or starts it. initialize must be called first; until then
 * refresh and stop return without doing anything.
 */
package com.sollavik.ancode.background

import android.content.Context
import android.content.Intent
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.network.FamilyApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * 家庭位置共享管理器。
 *
 * 判断条件：
 * - 本地已登录（token 存在）
 * - 后端开关已开启（FamilyApi.locationSharingEnabled(data=true)）
 * - 缺定位权限不算共享关闭，只是跳过启动并记录日志
 */
object FamilyLocationReporter : KoinComponent {

    private val familyApi: FamilyApi by inject()
    private val globalViewModel: GlobalViewModel by inject()
    private var appContext: Context? = null
    private val log = KotlinLogging.logger("家庭位置共享")

    fun initialize(context: Any) {
        appContext = (context as Context).applicationContext
    }

    suspend fun refresh() {
        val context = appContext ?: return
        if (globalViewModel.tokenState.value.isNullOrBlank()) return

        // A null data field counts as disabled. A failed query returns without calling stop, so a
        // service that is already running keeps running.
        val enabled = try {
            val response: Resp<Boolean> = familyApi.locationSharingEnabled()
            response.data == true
        } catch (e: Exception) {
            log.warn(e) { "查询位置共享开关失败，保持当前上报状态" }
            return
        }

        if (!enabled) {
            stop()
            return
        }

        if (!context.hasLocationPermission()) {
            log.warn { "位置共享已开启但未授予定位权限，跳过上报" }
            return
        }

        // Only SecurityException is caught here; any other exception from startForegroundService
        // propagates to the caller of refresh.
        try {
            context.startForegroundService(Intent(context, FamilyLocationForegroundService::class.java))
        } catch (e: SecurityException) {
            log.error(e) { "位置上报前台服务启动失败：权限不足" }
        }
    }

    fun stop() {
        appContext?.stopService(Intent(appContext, FamilyLocationForegroundService::class.java))
    }
}
