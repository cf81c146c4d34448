package com.sollavik.ancode.common.repository

// Persists the selected health device's MAC, scoped per user when a user id is given.
object SelectedDeviceSettings {
    private const val KEY = "HEALTH_SELECTED_DEVICE"

    /**
     * A null or blank user id falls back to the unscoped key; " u1 " maps to
     * "HEALTH_SELECTED_DEVICE:u1".
     */
    private fun key(userId: String?): String = userId?.trim()?.takeIf(String::isNotEmpty)
        ?.let { "$KEY:$it" }
        ?: KEY

    fun get(userId: String?): String? {
        val stored = globalSettings.getString(key(userId), "").trim().uppercase()
        return stored.takeIf(String::isNotEmpty)
    }

    fun set(userId: String?, mac: String) {
        val normalized = mac.trim().uppercase()
        // Blank input is ignored, leaving any earlier MAC in place.
        if (normalized.isNotEmpty()) globalSettings.putString(key(userId), normalized)
    }
}
