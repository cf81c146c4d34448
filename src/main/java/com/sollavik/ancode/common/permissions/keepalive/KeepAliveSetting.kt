/*
 * Chooses the screen KeepAliveController.open launches; AutoStart is resolved per manufacturer.
 */
package com.sollavik.ancode.common.permissions.keepalive

enum class KeepAliveSetting {
    BatteryOptimization,
    Notifications,
    AutoStart,
}
