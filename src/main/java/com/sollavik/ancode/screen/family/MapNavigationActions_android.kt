/*
 * Checks which of two map apps are installed and returns a MapNavigationActions whose callback
 * opens a route to given coordinates in the chosen app. The install check runs once per Context.
 * openNavigation builds the app-specific Uri, pins the intent to that app's package and returns
 * whether an activity started.
 */
package com.sollavik.ancode.screen.family

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

private const val AMAP_PACKAGE = "com.autonavi.minimap"
private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
private const val NAVI_SOURCE = "sollavik.ancode"

@Composable
internal fun rememberMapNavigationActions(): MapNavigationActions {
    val context = LocalContext.current
    // Keyed on context, so the package checks rerun only when the Context changes, not on every
    // recomposition.
    return remember(context) {
        val availableApps = buildList {
            // List order follows these checks, so AMAP comes before BAIDU when both are installed.
            if (context.isInstalled(AMAP_PACKAGE)) add(MapNavigationApp.AMAP)
            if (context.isInstalled(BAIDU_PACKAGE)) add(MapNavigationApp.BAIDU)
        }
        MapNavigationActions(availableApps) { latitude, longitude, destinationName, app ->
            context.openNavigation(latitude, longitude, destinationName, app)
        }
    }
}

/**
 * Any lookup failure, including a missing package, counts as not installed.
 */
private fun Context.isInstalled(packageName: String): Boolean =
    try {
        packageManager.getPackageInfo(packageName, 0) != null
    } catch (_: PackageManager.NameNotFoundException) {
        false
    } catch (_: RuntimeException) {
        false
    }

private fun Context.openNavigation(
    latitude: Double,
    longitude: Double,
    destinationName: String?,
    app: MapNavigationApp,
): Boolean {
    val (uri, packageName) = when (app) {
        MapNavigationApp.AMAP -> {
            // A null or blank destinationName leaves the dname parameter out entirely.
            val builder = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", NAVI_SOURCE)
                .appendQueryParameter("dlat", latitude.toString())
                .appendQueryParameter("dlon", longitude.toString())
                .apply { destinationName?.takeIf { it.isNotBlank() }?.let { appendQueryParameter("dname", it) } }
                .appendQueryParameter("dev", "1")
                .appendQueryParameter("t", "0")
            builder.build() to AMAP_PACKAGE
        }
        MapNavigationApp.BAIDU -> {
            // Latitude comes first, e.g. latitude 31.2 and longitude 121.5 give "31.2,121.5".
            val destination = "$latitude,$longitude"
            Uri.parse("baidumap://map/direction").buildUpon()
                .appendQueryParameter("destination", destination)
                .appendQueryParameter("coord_type", "wgs84")
                .appendQueryParameter("mode", "driving")
                .appendQueryParameter("src", "andr.$NAVI_SOURCE")
                .build() to BAIDU_PACKAGE
        }
    }
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        // Only the chosen map app may resolve this intent.
        setPackage(packageName)
        // Lets startActivity work even when this Context is not an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Returns false when no activity resolves or the launch is denied, so callers never see these
    // exceptions.
    return try {
        startActivity(intent)
        true
    } catch (_: ActivityNotFoundException) {
        false
    } catch (_: SecurityException) {
        false
    }
}
