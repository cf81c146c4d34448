/*
 * Result of check. isReady ignores autoStartAllowed, which stays null when the auto-start state
 * cannot be read.
 */
package com.sollavik.ancode.common.permissions.keepalive

data class KeepAliveStatus(
    val batteryOptimizationAllowed: Boolean = true,
    val notificationAllowed: Boolean = true,
    val autoStartAllowed: Boolean? = null,
) {
    val isReady: Boolean get() = batteryOptimizationAllowed && notificationAllowed
}
