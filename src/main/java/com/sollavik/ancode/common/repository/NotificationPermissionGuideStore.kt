/*
 * Remembers, through a key-value store, whether the notification permission guide was shown;
 * asking is due until markAsked stores true or after reset.
 */
package com.sollavik.ancode.common.repository

class NotificationPermissionGuideStore(private val store: KeyValueStore) {
    fun markAsked() {
        store.putBoolean(KEY, true)
    }

    fun reset() {
        store.remove(KEY)
    }

    fun shouldAsk(): Boolean = !store.getBoolean(KEY)

    private companion object {
        const val KEY = "notification_permission_guide_shown"
    }
}
