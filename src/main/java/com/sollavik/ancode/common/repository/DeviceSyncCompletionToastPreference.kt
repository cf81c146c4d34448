/*
 * Toggle for the device sync completion toast in globalSettings, which reads on until explicitly
 * set false.
 */
package com.sollavik.ancode.common.repository

object DeviceSyncCompletionToastPreference {
    fun isEnabled(): Boolean =
        globalSettings.getBoolean(SETTING_KEY, true)

    fun setEnabled(enabled: Boolean) {
        globalSettings.putBoolean(SETTING_KEY, enabled)
    }

    private const val SETTING_KEY = "DEVICE_SYNC_COMPLETION_TOAST_ENABLED"
}
