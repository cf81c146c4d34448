/*
 * Reads whether the app is exempt from battery optimization, may post notifications and may
 * auto-start. It also builds a guide of localized text for the device's manufacturer and opens the
 * matching system settings screen. Every public call depends on appContext, which initialize sets;
 * before that, check returns a default status, guides returns an empty list and open does nothing.
 * Auto-start state is probed through reflection on AppOpsManager and comes back as null when it
 * cannot be determined. guides and vendorAutoStartIntent group manufacturers by the same lowercase
 * substrings, so a guide's AutoStart entry opens that same group's screen.
 */
package com.sollavik.ancode.common.permissions.keepalive

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import com.sollavik.ancode.common.permissions.R
import java.util.Locale
import java.util.Objects

/**
 * 常驻后台相关系统状态读取与设置页跳转。
 */
object KeepAliveController {
    /**
     * Stores applicationContext rather than the context passed in, so an Activity given to
     * initialize is not retained by this singleton.
     */
    private var appContext: Context? = null

    /**
     * The parameter is typed Any but must be a Context; anything else throws ClassCastException at
     * the cast. Calling it again replaces the stored context.
     */
    fun initialize(context: Any) {
        appContext = (context as Context).applicationContext
    }

    fun check(): KeepAliveStatus {
        // Uninitialized case: the KeepAliveStatus defaults report battery and notifications as
        // allowed and auto-start as unknown.
        val context = appContext ?: return KeepAliveStatus()
        val powerManager = context.getSystemService(PowerManager::class.java)
        // A missing PowerManager counts as not allowed, because null == true is false.
        val batteryAllowed =
            powerManager?.isIgnoringBatteryOptimizations(context.packageName) == true
        // Below API 33 notifications need no runtime permission and count as allowed. From API 33
        // on, the result depends on whether POST_NOTIFICATIONS has been granted.
        val notificationAllowed =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission(
                android.Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        return KeepAliveStatus(batteryAllowed, notificationAllowed, checkAutoStartAllowed(context))
    }

    /**
     * Always returns a list of exactly one guide with three steps once initialized. The when
     * branches are tried in order, and the first substring match wins.
     */
    fun guides(): List<KeepAliveGuide> {
        val context = appContext ?: return emptyList()
        // Locale.ROOT keeps the lowercasing independent of the device language, so the substring
        // tests behave the same everywhere.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        return when {
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> listOf(
                KeepAliveGuide(
                    Objects.requireNonNull(context.getString(R.string.keepalive_vendor_xiaomi)),
                    Objects.requireNonNull(context.getString(R.string.keepalive_title_xiaomi)),
                    Objects.requireNonNull(context.getString(R.string.keepalive_summary_xiaomi)),
                    listOf(
                        context.getString(R.string.keepalive_step_xiaomi_1),
                        context.getString(R.string.keepalive_step_xiaomi_2),
                        context.getString(R.string.keepalive_step_xiaomi_3),
                    ),
                    listOf(KeepAliveSetting.AutoStart, KeepAliveSetting.BatteryOptimization),
                ),
            )

            manufacturer.contains("huawei") || manufacturer.contains("honor") -> listOf(
                KeepAliveGuide(
                    Objects.requireNonNull(context.getString(R.string.keepalive_vendor_huawei)),
                    Objects.requireNonNull(context.getString(R.string.keepalive_title_huawei)),
                    Objects.requireNonNull(context.getString(R.string.keepalive_summary_huawei)),
                    listOf(
                        context.getString(R.string.keepalive_step_huawei_1),
                        context.getString(R.string.keepalive_step_huawei_2),
                        context.getString(R.string.keepalive_step_huawei_3),
                    ),
                    listOf(KeepAliveSetting.AutoStart, KeepAliveSetting.BatteryOptimization),
                ),
            )

            manufacturer.contains("oppo") || manufacturer.contains("realme") || manufacturer.contains(
                "oneplus",
            ) -> {
                listOf(
                    KeepAliveGuide(
                        Objects.requireNonNull(context.getString(R.string.keepalive_vendor_oppo)),
                        Objects.requireNonNull(context.getString(R.string.keepalive_title_oppo)),
                        Objects.requireNonNull(context.getString(R.string.keepalive_summary_oppo)),
                        listOf(
                            context.getString(R.string.keepalive_step_oppo_1),
                            context.getString(R.string.keepalive_step_oppo_2),
                            context.getString(R.string.keepalive_step_oppo_3),
                        ),
                        listOf(KeepAliveSetting.AutoStart, KeepAliveSetting.BatteryOptimization),
                    ),
                )
            }

            manufacturer.contains("vivo") -> {
                listOf(
                    KeepAliveGuide(
                        Objects.requireNonNull(context.getString(R.string.keepalive_vendor_vivo)),
                        Objects.requireNonNull(context.getString(R.string.keepalive_title_vivo)),
                        Objects.requireNonNull(context.getString(R.string.keepalive_summary_vivo)),
                        listOf(
                            context.getString(R.string.keepalive_step_vivo_1),
                            context.getString(R.string.keepalive_step_vivo_2),
                            context.getString(R.string.keepalive_step_vivo_3),
                        ),
                        listOf(KeepAliveSetting.AutoStart, KeepAliveSetting.BatteryOptimization),
                    ),
                )
            }

            else -> {
                // Fallback for manufacturers that match no branch. It is the only guide that lists
                // BatteryOptimization before AutoStart.
                listOf(
                    KeepAliveGuide(
                        Objects.requireNonNull(context.getString(R.string.keepalive_vendor_android)),
                        Objects.requireNonNull(context.getString(R.string.keepalive_title_android)),
                        Objects.requireNonNull(context.getString(R.string.keepalive_summary_android)),
                        listOf(
                            context.getString(R.string.keepalive_step_android_1),
                            context.getString(R.string.keepalive_step_android_2),
                            context.getString(R.string.keepalive_step_android_3),
                        ),
                        listOf(KeepAliveSetting.BatteryOptimization, KeepAliveSetting.AutoStart),
                    ),
                )
            }
        }
    }

    /**
     * Silently returns if initialize has not run.
     */
    fun open(setting: KeepAliveSetting) {
        val context = appContext ?: return
        val intent = when (setting) {
            KeepAliveSetting.BatteryOptimization -> {
                // This action needs a package: URI naming the app whose exemption is being
                // requested.
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Objects.requireNonNull(Uri.parse("package:${context.packageName}")),
                )
            }

            KeepAliveSetting.Notifications -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }

            KeepAliveSetting.AutoStart -> vendorAutoStartIntent(context)
        }

        // The activity is started from the application context, not an Activity, which Android
        // only permits with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // runCatching discards failures such as a missing vendor activity, so an unresolved screen
        // leaves the call as a no-op.
        runCatching { context.startActivity(intent) }
    }

    /**
     * Op code used only when OP_AUTO_START cannot be read reflectively and isXiaomi is true.
     */
    private const val xiaomiAutoStartOperation = 10008

    /**
     * Returns true for allowed, false for denied, and null when the op, the check methods or the
     * mode cannot be resolved.
     */
    private fun checkAutoStartAllowed(context: Context): Boolean? {
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return null
        // Reads the static OP_AUTO_START constant by reflection. When the field is absent or
        // access is refused, the result is null.
        val autoStartField = try {
            AppOpsManager::class.java.getField("OP_AUTO_START")
                .apply { isAccessible = true }
                .getInt(null)
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: SecurityException) {
            null
        }
        // A field value wins. Otherwise the fallback op is used on matching devices, and on all
        // other devices the function returns null immediately.
        val operation = autoStartField ?: if (isXiaomi(context)) {
            xiaomiAutoStartOperation
        } else {
            return null
        }

        val mode = checkAutoStartOperation(appOps, operation, context) ?: return null
        // MODE_ASK is also read reflectively. When it is missing, ask stays null and only
        // MODE_ALLOWED maps to true.
        val ask = try {
            AppOpsManager::class.java.getField("MODE_ASK").getInt(null)
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: SecurityException) {
            null
        }
        // Example: MODE_ALLOWED (0) gives true, MODE_IGNORED (1) or MODE_ERRORED (2) gives false,
        // and MODE_DEFAULT (3) or any unknown mode gives null.
        return when {
            mode == AppOpsManager.MODE_ALLOWED || (ask != null && mode == ask) -> true
            mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED -> false
            else -> null
        }
    }

    /**
     * Tries checkOp and then checkOpNoThrow, each with the (int, int, String) signature, and
     * returns the first Int result.
     */
    private fun checkAutoStartOperation(
        appOps: AppOpsManager,
        operation: Int,
        context: Context,
    ): Int? {
        val uid = Process.myUid()
        val packageName = context.packageName
        val parameterTypes = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)

        // An exception thrown inside checkOp arrives wrapped in InvocationTargetException, which
        // is a ReflectiveOperationException. That failure is caught, and the loop then falls
        // through to checkOpNoThrow.
        for (methodName in listOf("checkOp", "checkOpNoThrow")) {
            val result = try {
                val method = AppOpsManager::class.java.getMethod(methodName, *parameterTypes)
                    .apply { isAccessible = true }
                // as? Int turns a non-Int return into null, which moves the loop on to the next
                // name.
                method.invoke(appOps, operation, uid, packageName) as? Int
            } catch (e: ReflectiveOperationException) {
                null
            } catch (e: SecurityException) {
                null
            }
            if (result != null) return result
        }
        return null
    }

    /**
     * Besides the manufacturer substrings, the system feature check lets detection succeed when
     * Build.MANUFACTURER does not match.
     */
    private fun isXiaomi(context: Context): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        return "xiaomi" in manufacturer ||
            "redmi" in manufacturer ||
            context.packageManager.hasSystemFeature("com.miui.system")
    }

    private fun vendorAutoStartIntent(context: Context): Intent {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        // Targets are flattened component names. A class part that starts with a dot is expanded
        // with the package name by unflattenFromString.
        val target = when {
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") ->
                "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"

            manufacturer.contains("huawei") || manufacturer.contains("honor") ->
                "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"

            manufacturer.contains("oppo") || manufacturer.contains("realme") || manufacturer.contains("oneplus") ->
                "com.coloros.safecenter/.startupapp.StartupAppListActivity"

            manufacturer.contains("vivo") ->
                "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity"

            else -> ""
        }

        // No vendor match falls back to this app's details screen. Every non-blank target contains
        // a slash, so requireNotNull does not see null from unflattenFromString.
        return if (target.isBlank()) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:${context.packageName}"))
        } else {
            Intent().setComponent(requireNotNull(ComponentName.unflattenFromString(target)))
        }
    }

}
