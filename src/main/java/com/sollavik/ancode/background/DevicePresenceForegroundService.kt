/*
 * Runs DevicePresenceClient inside a foreground service that shows a low-importance ongoing
 * notification. onCreate rechecks the start conditions, promotes the service to the foreground,
 * then runs the client on an IO coroutine scope. The service stops itself when the client returns
 * or throws. onDestroy cancels that scope and stops the client.
 */
package com.sollavik.ancode.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.sollavik.ancode.shared.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.CancellationException
import io.github.oshai.kotlinlogging.KotlinLogging

class DevicePresenceForegroundService : Service(), KoinComponent {
    private companion object { const val CHANNEL_ID = "device_presence"; const val NOTIFICATION_ID = 42945 }
    private val log = KotlinLogging.logger("设备在线检测")
    private val presenceClient: DevicePresenceClient by inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null
    /**
     * The check repeats here because a sticky service can be recreated by the system without going
     * through DevicePresenceController.start. If the check fails or startForeground throws, the
     * service stops before the client is launched.
     */
    override fun onCreate() { super.onCreate(); if (!canStartConnectedDeviceForegroundService(this)) { log.info { "设备在线前台服务未启动：未满足 connectedDevice 前台服务或蓝牙权限" }; stopSelf(); return }; try { startForeground(NOTIFICATION_ID, notification()) } catch (permissionDenied: SecurityException) { log.error(permissionDenied) { "设备在线前台服务启动失败：权限不足" }; stopSelf(); return };
        // Cancellation is rethrown so that onDestroy cancelling the scope is not logged as a
        // failure. Any other exception ends the service just as a normal return does.
        scope.launch { try { presenceClient.run(this); stopSelf() } catch (cancelled: CancellationException) { throw cancelled } catch (error: Exception) { log.warn(error) { "设备在线检测服务停止" }; stopSelf() } } }
    /**
     * START_STICKY is returned only while the conditions hold, so the system does not recreate a
     * service whose onCreate would just stop it again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = if (canStartConnectedDeviceForegroundService(this)) START_STICKY else START_NOT_STICKY
    /**
     * The scope is cancelled before presenceClient.stop, so the coroutine running the client is
     * already cancelled when stop is called.
     */
    override fun onDestroy() { scope.cancel(); presenceClient.stop(); super.onDestroy() }
    /**
     * The channel is created on every call, but creating it again with the same ID does not make a
     * duplicate.
     */
    private fun notification(): Notification { getSystemService(NotificationManager::class.java)!!.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.device_presence_channel), NotificationManager.IMPORTANCE_LOW)); return NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_data_bluetooth).setContentTitle(getString(R.string.device_presence_title)).setContentText(getString(R.string.device_presence_description)).setOngoing(true).setOnlyAlertOnce(true).setCategory(NotificationCompat.CATEGORY_SERVICE).build() }
}
