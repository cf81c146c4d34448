/*
 * Adapts a Settings instance to KeyValueStore, passing writes, removal and clear straight through.
 */
package com.sollavik.ancode.common.repository

import com.russhwolf.settings.Settings

internal class SettingsKeyValueStore(
    private val settings: Settings,
) : KeyValueStore {
    /**
     * An empty stored string and a missing key both come back as null, since the empty default is
     * filtered out.
     */
    override fun getString(key: String): String? = settings.getString(key, "").takeIf(String::isNotEmpty)

    override fun getBoolean(key: String): Boolean = settings.getBoolean(key, false)

    override fun putString(key: String, value: String) {
        settings.putString(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        settings.putBoolean(key, value)
    }

    override fun remove(key: String) {
        settings.remove(key)
    }

    override fun clear() {
        settings.clear()
    }
}
