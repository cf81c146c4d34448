/*
 * Keeps the application context and starts or stops DevicePresenceForegroundService through it.
 * initialize must run first, because start and stop return silently while no context is stored.
 * start launches the service only when canStartConnectedDeviceForegroundService allows it.
 */
package com.sollavik.ancode.background

import android.content.Context
import android.content.Intent
import io.github.oshai.kotlinlogging.KotlinLogging

object DevicePresenceController {
    private var appContext: Context? = null
    private val log = KotlinLogging.logger("设备在线控制器")

    /**
     * Only the application context is stored, so no Activity is held. An argument that is not a
     * Context throws ClassCastException.
     */
    fun initialize(context: Any) { appContext = (context as Context).applicationContext }

    fun start() {
        val appContext = appContext ?: return
        if (!canStartConnectedDeviceForegroundService(appContext)) { log.info { "跳过设备在线前台服务：未满足 connectedDevice 前台服务或蓝牙权限" }; return }
        try { appContext.startForegroundService(Intent(appContext, DevicePresenceForegroundService::class.java)) }
        catch (e: SecurityException) { log.error(e) { "设备在线前台服务启动失败：权限不足" } }
    }

    fun stop() { appContext?.let { it.stopService(Intent(it, DevicePresenceForegroundService::class.java)) } }
}
