package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.network.PageDataCache
import kotlinx.datetime.LocalDate

/**
 * Defaults are evaluated per construction, so selectedDate takes LocalDate.now() and bpPrivateMode reads
 * PageDataCache each time, not once. Devices and dashboard track loading and errors separately.
 */
data class HealthDashboardState(
    val devices: List<UserDeviceVO> = emptyList(),
    val selectedDeviceMac: String? = null,
    val dashboardData: DashboardData = DashboardData(),
    val isSyncing: Boolean = false,
    val syncProgress: Float? = null,
    val selectedDate: LocalDate = LocalDate.now(),
    val bpPrivateMode: BpPrivateMode? = PageDataCache.bpPrivateMode,
    val devicesLoading: Boolean = false,
    val devicesError: String? = null,
    val dashboardLoading: Boolean = false,
    val dashboardError: String? = null,
    val lastUpdatedAt: Long? = null,
)
