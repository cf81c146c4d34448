/*
 * Chooses which devices to show: all of them, the user's own, or one family group.
 */
package com.sollavik.ancode.vm

sealed interface HealthDeviceFilter {
    data object All : HealthDeviceFilter
    data object My : HealthDeviceFilter
    data class FamilyGroup(
        val groupId: Long,
    ) : HealthDeviceFilter
}
