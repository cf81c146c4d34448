/*
 * Holds the UI state of one member's health report list: the shared request flags plus the loaded
 * reports and paging progress.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.vo.HealthReportVO

/**
 * page is the last page loaded, 0 before any load.
 */
data class FamilyMemberReportsState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val reports: List<HealthReportVO> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val loadingMore: Boolean = false,
    val loaded: Boolean = false,
) : FamilyPageState
