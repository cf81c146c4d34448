package com.sollavik.ancode.testing

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import org.xmlpull.v1.XmlPullParser

/**
 * What Android does for the app's process and Robolectric leaves out. [start]: the install-time
 * (normal) permissions the manifest asks for are granted and each provider it declares is
 * installed, so androidx.startup's runs the initializers listed in its meta-data; the active network
 * has the internet, as an online phone's has.
 * [startRequestedServices]: the services the app hands to startService/startForegroundService run.
 */
object AndroidProcess {
    private const val ANDROID = "http://schemas.android.com/apk/res/android"
    private val services = LinkedHashMap<ComponentName, ServiceController<Service>>()
    private var starts = 0

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val pkg = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_PERMISSIONS)
        val normal = normalPermissions()
        shadowOf(app).grantPermissions(*pkg.requestedPermissions.orEmpty().filter { it in normal }.toTypedArray())
        @Suppress("UNCHECKED_CAST")
        pkg.providers.orEmpty().forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create() }
        // the phone is online: its active network reaches the internet (Robolectric's has a transport only)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        // the native runtime's JNI class table is set up here, before the app's threads run, as the
        // zygote does: set up on first use by a worker decoding a picture file (coil), it now and then
        // failed ("JniConstants: Class not found: java/nio/ShortBuffer") and aborted the test JVM
        File(app.cacheDir, "process-start.png").run {
            outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            runCatching { ImageDecoder.decodeBitmap(ImageDecoder.createSource(this)) } // the host runtime decodes no file source
            delete()
        }
    }

    /** The platform's permissions of normal protection, from its own manifest (Robolectric's package manager knows only the app's). */
    private fun normalPermissions(): Set<String> {
        val parser = Resources.getSystem().assets.openXmlResourceParser("AndroidManifest.xml")
        val normal = HashSet<String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "permission" &&
                parser.getAttributeIntValue(ANDROID, "protectionLevel", PermissionInfo.PROTECTION_NORMAL) and PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_NORMAL
            ) normal += parser.getAttributeValue(ANDROID, "name")
        }
        return normal
    }

    /**
     * Runs the services the app asked the system to start, as the system does: each is created
     * once and given every start; one the app stops, or that stops itself, is destroyed.
     */
    fun startRequestedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedService }.forEach { intent ->
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(intent.component!!) { Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create() }
                .withIntent(intent).startCommand(0, ++starts)
        }
        generateSequence { app.nextStoppedService }.forEach { services.remove(it.component)?.destroy() }
        services.values.removeIf { shadowOf(it.get()).isStoppedBySelf.also { stopped -> if (stopped) it.destroy() } }
    }

    /** The process ends: its services go with it. */
    fun end() {
        services.values.forEach { it.destroy() }
        services.clear()
    }
}
