/*
 * Runs as a location-type foreground service that streams device coordinates and posts them
 * through FamilyApi.reportLocation. onCreate checks the permission, enters the foreground with a
 * low-importance ongoing notification, and then launches a collector on an IO scope.
 * onStartCommand asks to be restarted only while the permission is still held. onDestroy cancels
 * the scope, which ends collection, and any failure other than cancellation stops the service.
 */
package com.sollavik.ancode.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.shared.R
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.CancellationException

/**
 * 家庭位置共享的前台服务：由 [FamilyLocationReporter] 在共享开关开启且有定位权限时启动，
 * 持续取定位并上报给家庭成员（首个定位立即上报，之后至多每分钟一次），直到被停止。
 */
class FamilyLocationForegroundService : Service(), KoinComponent {
    private companion object {
        const val CHANNEL_ID = "family_location"
        const val NOTIFICATION_ID = 42946
        const val REPORT_INTERVAL_MS = 60_000L
    }

    private val log = KotlinLogging.logger("家庭位置共享")
    private val familyApi: FamilyApi by inject()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the scope lives until
     * onDestroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The system can recreate this sticky service after the permission was revoked.
        if (!canStartLocationForegroundService()) {
            log.info { "位置上报前台服务未启动：未授予定位权限" }
            stopSelf()
            return
        }
        try {
            // From API 29 the location service type is declared in startForeground. A
            // SecurityException from a missing permission stops the service instead of crashing
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(NOTIFICATION_ID, notification())
            }
        } catch (e: SecurityException) {
            log.error(e) { "位置上报前台服务启动失败：权限不足" }
            stopSelf()
            return
        }
        scope.launch {
            // Zero marks that nothing has been reported yet, so the first coordinate is always
            // sent.
            var lastReportMillis = 0L
            try {
                LocationProvider().locations.collect { coordinate ->
                    val now = System.currentTimeMillis()
                    // Fixes that arrive less than 60,000 ms after the last report are skipped:
                    // after a report at t, fixes at t+30 s and t+61 s send only the second.
                    if (lastReportMillis != 0L && now - lastReportMillis < REPORT_INTERVAL_MS) return@collect
                    lastReportMillis = now
                    familyApi.reportLocation(
                        FamilyLocationReportDTO(coordinate.latitude, coordinate.longitude, coordinate.accuracyMeters),
                    )
                }
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so that scope.cancel in onDestroy ends the coroutine
                // normally instead of being logged as a failure.
                throw cancelled
            } catch (error: Exception) {
                log.warn(error) { "位置上报停止" }
                // A failed location stream or report ends reporting for good; nothing here retries
                // it.
                stopSelf()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        if (canStartLocationForegroundService()) START_STICKY else START_NOT_STICKY

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The channel is created on every call; creating a channel with an id that already exists does
     * not add a second one.
     */
    private fun notification(): Notification {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.family_location_channel), NotificationManager.IMPORTANCE_LOW),
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(R.string.family_location_title))
            .setContentText(getString(R.string.family_location_description))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
    }
}
