package com.sollavik.ancode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.FileProvider
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import com.sollavik.ancode.notification.JpushCommonService
import com.sollavik.ancode.notification.JpushMessageReceiver
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the manifest hands to the outside code that reaches the app's parts by action or permission. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppManifestTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun pushSdkReachesItsReceiverAndService() {
        // JPush hands notices and the registration id to the app as this broadcast in the app's category
        val message = Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.packageName).setPackage(app.packageName)
        assertEquals(listOf(JpushMessageReceiver::class.java.name), app.packageManager.queryBroadcastReceivers(message, 0).map { it.activityInfo.name })
        val service = Intent("cn.jiguang.user.service.action").setPackage(app.packageName)
        assertEquals(listOf(JpushCommonService::class.java.name), app.packageManager.queryIntentServices(service, 0).map { it.serviceInfo.name })
    }

    @Test
    fun downloadedUpdateCanBeHandedToTheInstaller() {
        // without this permission canRequestPackageInstalls() stays false and the installer never opens
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        assertTrue(Manifest.permission.REQUEST_INSTALL_PACKAGES in requested)
        // download() keeps the package in the external cache where there is one; installApk shares it through the FileProvider
        val apk = File(app.externalCacheDir ?: app.cacheDir, "update_v_1.apk")
        assertEquals("content", FileProvider.getUriForFile(app, "${app.packageName}.provider", apk).scheme)
    }

    @Test
    fun aRefusedUpdateDownloadEndsTheProgress() {
        // the server answers the package with 404; the dialog leaves its progress bar (null), not 0 %
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        val client = HttpClient(CIO) { install(HttpTimeout) }
        val progress = mutableListOf<Float?>()
        try {
            val url = "http://127.0.0.1:${server.address.port}/ancode.apk"
            val worker = thread { runBlocking { download(app, url, client) { progress += it } } }
            while (worker.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        } finally {
            client.close()
            server.stop(0)
        }
        assertNull(progress.last())
    }

    @Test
    fun scannerCameraFindsItsImplementation() {
        // the family scan page's camera starts CameraX, which looks its camera2 setup up in the manifest
        assertNotNull(ProcessCameraProvider.getInstance(app).get(10, TimeUnit.SECONDS))
    }
}
