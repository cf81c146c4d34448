/*
 * Per-key coach flags kept in globalSettings under a "coach:" prefix: unset reads true, finish
 * stores false, and clear resets.
 */
package com.sollavik.ancode.common.repository

object CoachSettings {
    fun get(key: String): Boolean = globalSettings.getBoolean("coach:$key", true)

    fun finish(key: String) {
        globalSettings.putBoolean("coach:$key", false)
    }

    fun clear(key: String) {
        globalSettings.remove("coach:$key")
    }
}
