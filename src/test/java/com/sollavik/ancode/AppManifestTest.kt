package com.sollavik.ancode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.notification.JpushCommonService
import com.sollavik.ancode.notification.JpushMessageReceiver
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the manifest hands to the outside code that reaches the app's parts by action or permission. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppManifestTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun pushSdkReachesItsReceiverAndService() {
        // JPush hands notices and the registration id (J69) to the app as this broadcast in the app's category
        val message = Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.packageName).setPackage(app.packageName)
        assertEquals(listOf(JpushMessageReceiver::class.java.name), app.packageManager.queryBroadcastReceivers(message, 0).map { it.activityInfo.name })
        val service = Intent("cn.jiguang.user.service.action").setPackage(app.packageName)
        assertEquals(listOf(JpushCommonService::class.java.name), app.packageManager.queryIntentServices(service, 0).map { it.serviceInfo.name })
    }

    @Test
    fun downloadedUpdateCanBeHandedToTheInstaller() {
        // J06: without this permission canRequestPackageInstalls() stays false and the installer never opens
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        assertTrue(Manifest.permission.REQUEST_INSTALL_PACKAGES in requested)
        // download() keeps the package in the external cache where there is one; installApk shares it through the FileProvider
        val apk = File(app.externalCacheDir ?: app.cacheDir, "update_v_1.apk")
        assertEquals("content", FileProvider.getUriForFile(app, "${app.packageName}.provider", apk).scheme)
    }

    @Test
    fun scannerCameraFindsItsImplementation() {
        // the family scan page's camera (J40) starts CameraX, which looks its camera2 setup up in the manifest
        assertNotNull(ProcessCameraProvider.getInstance(app).get(10, TimeUnit.SECONDS))
    }
}
