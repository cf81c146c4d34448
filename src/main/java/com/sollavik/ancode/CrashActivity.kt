/*
 * Shows the crash text and app version after a crash and offers copy, close and restart actions.
 * onCreate reads the crash text from the intent, builds a version string and sets the Compose
 * content. CrashContent passes localized labels and callbacks to CrashScreen, and restartApp
 * relaunches the app in a fresh task and ends this activity.
 */
package com.sollavik.ancode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sollavik.ancode.common.ui_components.AppTheme

class CrashActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A localized unknown-crash message is used when the extra is absent.
        val crashInfo = intent.getStringExtra(EXTRA_CRASH_INFO)
            ?: getString(R.string.crash_unknown)

        // 获取版本信息
        val versionInfo = try {
            // Any failure reading package info yields the localized unknown-version text. For
            // example, name 1.2.0 and code 42 give v1.2.0 (42), and a null name shows as N/A.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName ?: "N/A"
            // longVersionCode exists from API 28; older devices use the deprecated int code
            // widened to Long.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
            "v${versionName} (${versionCode})"
        } catch (e: Exception) {
            getString(R.string.crash_version_unknown)
        }

        setContent {
            AppTheme {
                CrashContent(
                    crashInfo = crashInfo,
                    versionInfo = versionInfo,
                )
            }
        }
    }

    companion object {
        /**
         * This is the intent extra key under which onCreate reads the crash text.
         */
        const val EXTRA_CRASH_INFO = "extra_crash_info"
    }
}

@Composable
private fun CrashActivity.CrashContent(
    crashInfo: String,
    versionInfo: String,
) {
    // Copy puts the full crash text on the clipboard under the label crash_info and confirms with
    // a short toast; close only finishes this activity.
    CrashScreen(
        crashInfo = crashInfo,
        versionInfo = versionInfo,
        title = getString(R.string.crash_title),
        detailsHint = getString(R.string.crash_details_hint),
        copyLogLabel = getString(R.string.crash_copy_log),
        closeLabel = getString(R.string.crash_close),
        restartLabel = getString(R.string.crash_restart),
        onRestart = { restartApp() },
        onCopyLog = {
            val clip = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clip.setPrimaryClip(ClipData.newPlainText("crash_info", crashInfo))
            Toast.makeText(
                this,
                getString(R.string.crash_copied),
                Toast.LENGTH_SHORT
            ).show()
        },
        onClose = { finish() },
    )
}

private fun CrashActivity.restartApp() {
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    // NEW_TASK with CLEAR_TASK replaces the existing task, so the app starts fresh from its
    // launcher activity instead of returning to the old back stack.
    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finish()
}
