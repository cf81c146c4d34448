/*
 * Downloads an app update APK with a Ktor client into the cache directory and hands it to the
 * system installer, reporting progress through a callback that gets fractions from 0 to 1, or null
 * when the flow stops or fails. download writes to a .tmp file, renames it to the final APK and
 * then calls installApk; a final APK already on disk is reused only if its signature check passes.
 * installApk uses isSignedLikeInstalledApp to confirm that the APK has this app's package name and
 * signers. It then asks for the unknown-sources permission if needed, and launches the installer
 * through a FileProvider URI. The public entry points only forward to AndroidUpdateHandler.
 */
package com.sollavik.ancode

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.core.content.FileProvider

import com.sollavik.ancode.shared.R

import io.ktor.client.HttpClient
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.copyTo

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ClassNameSuffixes
import io.github.oshai.kotlinlogging.KotlinLogging
import io.github.oshai.kotlinlogging.KLogger

// The logger is named after this file's class, derived from the class of an empty lambda
internal val log: KLogger = run {
    val nameSource: () -> Unit = {}
    var name = nameSource::class.java.name
    // The lambda's generated class name is cut at the first suffix from ClassNameSuffixes.suffixes
    // that occurs in it, tried in list order; if none occurs, the whole class name is used.
    for (suffix in ClassNameSuffixes.suffixes) {
        val index = name.indexOf(suffix as String)
        if (index != -1) {
            name = name.substring(0, index)
            break
        }
    }
    KotlinLogging.logger(name)
}

/**
 * Exceptions anywhere in the flow are caught below, logged, reported with onProgress(null) and
 * shown as a toast, so callers get no exception back from this function.
 */
internal suspend fun download(context: Context, url: String, client: HttpClient, onProgress: (Float?) -> Unit) {
    onProgress(0f)
    try {
        log.info { "\u5f00\u59cb\u4e0b\u8f7d $url" }
        
        // Name the file after the URL hash so each download URL gets its own file
        val fileName = "update_v_${url.hashCode()}.apk"
        // When externalCacheDir is null, because external storage is unavailable, the internal
        // cacheDir is used instead.
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val destFile = File(cacheDir, fileName)
        val tempFile = File(cacheDir, "$fileName.tmp")

        // Reuse an already downloaded APK if it is this app signed with its own key, otherwise discard it
        if (destFile.exists()) {
            if (isSignedLikeInstalledApp(context, destFile)) {
                onProgress(1f)
                installApk(context, destFile, onProgress)
                return
            }
            destFile.delete()
        }

        // Clean up old temp file if exists
        if (tempFile.exists()) tempFile.delete()

        withContext(Dispatchers.IO) {
            client.prepareGet { 
                url(url)
                timeout {
                    // A large APK transfer is not cut off by a total time limit; only a 60 s stall
                    // between reads or a 30 s connect attempt aborts it.
                    requestTimeoutMillis = Long.MAX_VALUE // Disable total request timeout
                    socketTimeoutMillis = 60000 // 60 seconds for socket timeout
                    connectTimeoutMillis = 30000 // 30 seconds for connection timeout
                }
                onDownload { bytesSentTotal, contentLength ->
                    if (contentLength != null && contentLength > 0) {
                        onProgress(bytesSentTotal.toFloat() / contentLength)
                    }
                }
            }.execute { response ->
                if (!response.status.isSuccess()) {
                    log.error { "\u4e0b\u8f7d\u5931\u8d25\uff0cHTTP \u72b6\u6001\u7801: ${response.status}" }
                    // Toasts must be shown on the main thread. Returning from execute leaves no
                    // temp file, so the rename and install steps below are skipped.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.update_download_failed, response.status),
                            Toast.LENGTH_SHORT
                        ).show()
                        onProgress(null)
                    }
                    return@execute
                }
                
                val channel = response.bodyAsChannel()
                // Writing under the .tmp name first means destFile appears only after a complete
                // copy, so an interrupted download never leaves a partial APK for the reuse check.
                FileOutputStream(tempFile).use { fos ->
                    channel.copyTo(fos)
                }
            }
        }

        // Download successful, rename tempFile to destFile
        if (tempFile.exists() && tempFile.length() > 0) {
            if (destFile.exists()) destFile.delete()
            tempFile.renameTo(destFile)
        }

        // If the body was empty or the request failed, destFile does not exist and the function
        // ends without another progress call.
        if (destFile.exists() && destFile.length() > 0) {
            onProgress(1f) 
            installApk(context, destFile, onProgress)
        }
    } catch (e: Exception) {
        log.error(e) { "\u66f4\u65b0\u4e0b\u8f7d\u5931\u8d25" }
        // This call runs on the caller's dispatcher, unlike the HTTP-failure branch, which calls
        // onProgress on Main.
        onProgress(null)
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(R.string.update_failed, e.message ?: ""),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

fun handleAppUpdate(version: String, downloadUrl: String?, onProgress: (Float?) -> Unit) {
    // Only downloadUrl and the callback are passed to AndroidUpdateHandler.start; version is not
    // forwarded.
    AndroidUpdateHandler.start(downloadUrl, onProgress)
}

@Suppress("DEPRECATION")
private fun isSignedLikeInstalledApp(context: Context, file: File): Boolean {
    return try {
        val pm = context.packageManager
        // From Android P, signingInfo supports key rotation. For a single-signer APK, the
        // archive's certificate history must contain every current signer of the installed app, so
        // an update signed with a rotated key still matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val flags = PackageManager.GET_SIGNING_CERTIFICATES
            val archive = pm.getPackageArchiveInfo(file.absolutePath, flags) ?: return false
            if (archive.packageName != context.packageName) return false
            val archiveInfo = archive.signingInfo ?: return false
            val installedInfo = pm.getPackageInfo(context.packageName, flags).signingInfo ?: return false
            val archiveSigners = if (archiveInfo.hasMultipleSigners()) archiveInfo.apkContentsSigners
                else archiveInfo.signingCertificateHistory
            val installedSigners = installedInfo.apkContentsSigners
            !archiveSigners.isNullOrEmpty() && !installedSigners.isNullOrEmpty() &&
                archiveSigners.toSet().containsAll(installedSigners.toSet())
        } else {
            // Older releases require the archive's signature set to equal the installed set
            // exactly.
            val flags = PackageManager.GET_SIGNATURES
            val archive = pm.getPackageArchiveInfo(file.absolutePath, flags) ?: return false
            if (archive.packageName != context.packageName) return false
            val archiveSigners = archive.signatures
            val installedSigners = pm.getPackageInfo(context.packageName, flags).signatures
            !archiveSigners.isNullOrEmpty() && !installedSigners.isNullOrEmpty() &&
                archiveSigners.toSet() == installedSigners.toSet()
        }
    } catch (e: Exception) {
        // Any failure while reading either package, such as a truncated or unparseable file,
        // counts as not matching.
        false
    }
}

internal fun installApk(context: Context, file: File, onProgress: (Float?) -> Unit) {
    // The check runs on every call, so a cached APK reused by download is verified twice. A
    // mismatched file is deleted so it is not offered again.
    if (!isSignedLikeInstalledApp(context, file)) {
        log.error { "APK signature does not match installed app: ${file.name}" }
        file.delete()
        AndroidUpdateHandler.clearPendingInstall()
        onProgress(null)
        Toast.makeText(
            context,
            context.getString(R.string.install_launch_failed, "APK signature does not match"),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // Without the unknown-sources permission, the file and callback go to setPendingInstall and
    // this package's settings screen opens; resumePendingAppUpdate forwards to
    // resumePendingInstall. FLAG_ACTIVITY_NEW_TASK is needed because context need not be an
    // Activity.
    if (!context.packageManager.canRequestPackageInstalls()) {
        AndroidUpdateHandler.setPendingInstall(file, onProgress)
        onProgress(null)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        Toast.makeText(
            context, 
            R.string.install_permission_required, 
            Toast.LENGTH_LONG
        ).show()
        return
    }

    try {
        AndroidUpdateHandler.clearPendingInstall()
        onProgress(null)
        // The authority must match a FileProvider declared in the manifest with paths covering the
        // cache directory; otherwise getUriForFile throws and the catch below shows a toast.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )
        val apkIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This grants the installer read access to the content URI; passing a raw file URI
            // would throw FileUriExposedException from API 24.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(apkIntent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(
            context,
            context.getString(R.string.install_launch_failed, e.message ?: ""),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun resumePendingAppUpdate() {
    AndroidUpdateHandler.resumePendingInstall()
}
