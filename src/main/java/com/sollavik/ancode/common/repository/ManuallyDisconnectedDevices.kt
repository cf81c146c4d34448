/*
 * Keeps a persisted set of MAC addresses, stored as one comma-joined string and compared in
 * lowercase, so "AA:BB" and "aa:bb" match. add and remove rewrite the whole set, and removing the
 * last entry deletes the key.
 */
package com.sollavik.ancode.common.repository

object ManuallyDisconnectedDevices {
    private const val SETTING_KEY = "MANUALLY_DISCONNECTED_DEVICES"

    private fun stored(): Set<String> {
        return globalSettings.getString(SETTING_KEY, "")
            .split(',')
            .mapNotNull { it.trim().takeIf(String::isNotEmpty) }
            .toSet()
    }

    fun add(mac: String) {
        val devices = stored() + mac.lowercase()
        globalSettings.putString(SETTING_KEY, devices.joinToString(","))
    }

    fun remove(mac: String) {
        val devices = stored() - mac.lowercase()
        if (devices.isEmpty()) {
            globalSettings.remove(SETTING_KEY)
        } else {
            globalSettings.putString(SETTING_KEY, devices.joinToString(","))
        }
    }

    fun contains(mac: String): Boolean = stored().contains(mac.lowercase())
}
