/*
 * Sets up process-wide state when the activity is created, then shows the Compose App UI. It keeps
 * the splash screen up until AppStartupState reports initialization. It stores the application
 * context and this activity in global holders, and starts the measurement service once per process
 * under a lock. Notice and family-invite extras are handed to their centers on first launch and on
 * each new intent. Results for permission request 1001 are published to PermissionGate's shared
 * state, then resolve the pending request taken from it under its lock.
 */
package com.sollavik.ancode

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import com.sollavik.ancode.network.InitNetworkModule
import com.sollavik.ancode.vm.family.FamilyDeepLinkCenter
import com.sollavik.ancode.vm.notice.NoticeCenter
import java.lang.ref.WeakReference
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import sh.measure.android.Measure
import sh.measure.android.MeasureService
import sh.measure.android.MeasureServiceContainer
import unnamed.AppContextHolder
import unnamed.AudioPermissionManager as PermissionGate
import unnamed.PermissionStatus

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val specHolder = installSplashScreen()
        // 启动状态初始化完成前保持启动画面
        specHolder.setKeepOnScreenCondition { !AppStartupState.isInitialized }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // 绑定 ApplicationContext 到全局持有器
        AppContextHolder.contextRef = WeakReference(applicationContext.applicationContext)
        // Activity 回收后弱引用自动失效，不会持有过期 Activity 引用
        val previousActivity = PermissionGate.activityRef?.get()
        // The old reference is captured first so the check below can still see it; on recreation
        // the new activity is a different instance, so `!==` detects the swap.
        PermissionGate.activityRef = WeakReference(this)
        if (previousActivity != null && previousActivity !== this) {
            // 换成新 Activity 时取消旧 Activity 上未完成的权限请求
            val pending = synchronized(PermissionGate) {
                // Taking and clearing the request in one synchronized block means this path and
                // onRequestPermissionsResult cannot both obtain it.
                PermissionGate.pendingRequest.also { PermissionGate.pendingRequest = null }
            }
            pending?.cancel()
        }
        // 启动持续测量服务（进程内只初始化一次）
        val onSubmitError: (Throwable) -> Unit = { Log.w("MainActivity", "上报结果失败：${it.message}") }
        // measureStarted is set only after startMeasuring returns, so if setup throws the flag
        // stays false and a later onCreate tries again.
        synchronized(Measure.initLock) {
            if (!Measure.measureStarted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Trace section names are limited to 127 characters, hence take(127).
                    Trace.beginSection("msr-init".take(127))
                    try {
                        val application = applicationContext as Application
                        Measure.measure = MeasureService(MeasureServiceContainer(application, onSubmitError))
                        Measure.start()
                        Measure.measure.startMeasuring()
                        Measure.measureStarted = true
                    } finally {
                        Trace.endSection()
                    }
                } else {
                    val application = applicationContext as Application
                    Measure.measure = MeasureService(MeasureServiceContainer(application, onSubmitError))
                    Measure.start()
                    Measure.measure.startMeasuring()
                    Measure.measureStarted = true
                }
            }
        }
        InitNetworkModule()
        // A recreated activity already handed its launch extras on.
        if (savedInstanceState == null) routeLaunchExtras(intent)

        setContent {
            App()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, every intent delivered to the running instance is routed.
        routeLaunchExtras(intent)
    }

    /** Notice taps (NoticeNotifier, JpushMessageReceiver) and family invite links (RegisterMainActivity) arrive as extras; App opens them once signed in. */
    private fun routeLaunchExtras(intent: Intent?) {
        // A missing extra or null intent yields 0, so only positive IDs open a notice; the link
        // may be null.
        val noticeId = intent?.getLongExtra("ancode_open_notice_id", 0L) ?: 0L
        if (noticeId > 0L) NoticeCenter.requestOpenDetail(noticeId, intent?.getStringExtra("ancode_open_notice_link"))
        intent?.getStringExtra("ancode_family_invite_code")?.let(FamilyDeepLinkCenter::submit)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray, deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)
        if (requestCode == 1001) {
            // An empty grantResults array gives null from firstOrNull and maps to Unknown.
            val status = when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> PermissionStatus.Granted
                PackageManager.PERMISSION_DENIED -> PermissionStatus.Denied
                else -> PermissionStatus.Unknown
            }
            // Status is published before complete, so a coroutine resumed by it reads the new
            // value.
            PermissionGate.permissionState.value = status
            val pending = synchronized(PermissionGate) {
                PermissionGate.pendingRequest.also { PermissionGate.pendingRequest = null }
            }
            pending?.complete(Unit)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other apps.
        resumePendingAppUpdate()
    }
}
