/*
 * Immutable snapshot of a health device picker: devices, family groups, the selected MAC, the
 * active filter and last-sync times keyed by string.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.data.vo.UserDeviceVO
import kotlinx.datetime.LocalDateTime

/**
 * The defaults form the starting state: loading is on, nothing is selected, the filter is All and
 * there is no error.
 */
data class HealthDeviceSelectState(
    val devices: List<UserDeviceVO> = emptyList(),
    val familyGroups: List<HealthFamilyGroup> = emptyList(),
    val familyGroupsError: Boolean = false,
    val selectedMac: String? = null,
    val filter: HealthDeviceFilter = HealthDeviceFilter.All,
    val lastSyncMap: Map<String, LocalDateTime> = emptyMap(),
    val loading: Boolean = true,
    val error: String? = null,
)
