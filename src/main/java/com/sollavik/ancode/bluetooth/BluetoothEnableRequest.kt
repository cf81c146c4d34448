/*
 * Keeps a context so that code without an Activity can open the system prompt that asks the user
 * to turn Bluetooth on.
 */
package com.sollavik.ancode.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent

/**
 * 注入 Context，用于请求系统启用蓝牙。
 */
object BluetoothEnableRequest {

    /**
     * Only the application context is stored, so the object does not hold on to the Activity or
     * service that called initialize.
     */
    private var appContext: Context? = null

    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * Returns false before initialize or if startActivity throws; true only means the prompt was
     * launched, not that Bluetooth is now on.
     */
    fun requestEnable(): Boolean {
        val ctx = appContext ?: return false
        return try {
            ctx.startActivity(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        } catch (_: Exception) {
            false
        }
    }
}
