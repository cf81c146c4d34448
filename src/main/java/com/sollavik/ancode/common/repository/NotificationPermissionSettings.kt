/*
 * Gives app-wide access to one guide store backed by the global settings, forwarding each call
 * unchanged.
 */
package com.sollavik.ancode.common.repository

// 记录应用是否已经问过通知权限。
object NotificationPermissionSettings {
    private val guideStore = NotificationPermissionGuideStore(SettingsKeyValueStore(KVHelper.globalSettings))

    fun markAsked() {
        guideStore.markAsked()
    }

    fun reset() {
        guideStore.reset()
    }

    fun shouldAsk(): Boolean = guideStore.shouldAsk()
}
