/*
 * Runs the long-period background sync as a WorkManager coroutine worker that promotes itself to a
 * foreground service while it talks to Bluetooth devices. doWork first requires a non-blank login
 * token and the Bluetooth runtime permissions, and returns a plain failure without retry if either
 * is missing. It then posts the foreground notification and hands the actual work to the
 * coordinator's runScheduledSync. NoBoundDevices and Completed both schedule the next run through
 * ScheduledSyncScheduler and succeed, while NoReadyDevices and any other exception return retry
 * and leave the next run unscheduled.
 */
package com.sollavik.ancode.background

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.shared.R
import java.util.concurrent.CancellationException
import androidx.core.app.NotificationCompat
import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * WorkManager + 前台 Service 的长周期后台同步入口。
 */
class ScheduledSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val coordinator: DeviceConnectionCoordinator,
    private val globalViewModel: GlobalViewModel,
) : CoroutineWorker(appContext, workerParams) {
    private val log = KotlinLogging.logger("定时同步任务")

    private companion object {
        const val channelId = "device_sync"
    }

    override suspend fun doWork(): Result {
        if (globalViewModel.token.isBlank()) {
            log.info { "定时同步跳过：用户未登录" }
            return Result.failure()
        }
        if (!hasBluetoothPermission()) {
            log.warn { "定时同步跳过：蓝牙权限未授予" }
            return Result.failure()
        }
        return try {
            // The foreground promotion happens before the sync starts, so the scan and connect
            // work runs under the connected-device foreground service.
            setForeground(createForegroundInfo())

            log.info { "定时同步任务开始，runAttemptCount=$runAttemptCount" }
            val syncResult = coordinator.runScheduledSync()
            when (syncResult) {
                DeviceConnectionCoordinator.ScheduledSyncResult.NoBoundDevices -> {
                    log.info { "定时同步跳过：没有可同步的已绑定设备" }
                }

                DeviceConnectionCoordinator.ScheduledSyncResult.NoReadyDevices -> {
                    log.warn { "定时同步未完成：设备未在后台扫描窗口内就绪，准备重试" }
                    // This early return skips scheduleNext, so the chain only continues once a
                    // WorkManager retry of this run succeeds.
                    return Result.retry()
                }

                DeviceConnectionCoordinator.ScheduledSyncResult.Completed -> Unit
            }
            // Only NoBoundDevices and Completed reach this point.
            ScheduledSyncScheduler.scheduleNext()
            log.info { "定时同步任务完成" }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "定时同步任务失败，准备按 WorkManager 策略重试" }
            Result.retry()
        }
    }

    /**
     * The channel is registered on every call; registering an id that already exists does not
     * create a second channel.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)!!
        val channel = NotificationChannel(
            channelId,
            applicationContext.getString(R.string.device_sync_channel),
            NotificationManager.IMPORTANCE_LOW,
        )
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(applicationContext.getString(R.string.health_data_sync))
            .setContentText(applicationContext.getString(R.string.checking_paired_devices))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()

        // From Android 10 the foreground-service type is passed explicitly as connected device;
        // older versions take only the id and the notification, with the same id in both branches.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                42944,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        } else {
            ForegroundInfo(42944, notification)
        }
    }

    /**
     * Below Android 12, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are not runtime permissions, so the
     * check passes; from Android 12 both must be granted.
     */
    private fun hasBluetoothPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        return applicationContext.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) ==
                PackageManager.PERMISSION_GRANTED &&
                applicationContext.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_GRANTED
    }
}
