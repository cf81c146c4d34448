/*
 * Behaves like RefreshReportsAction: each invocation hands the stored refresh handler and
 * refreshing state to refreshReports unchanged.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.runtime.MutableState

private class RefreshReportsAlternateAction(
    private val onRefreshReports: () -> Unit,
    private val isRefreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        refreshReports(onRefreshReports, isRefreshing)
    }
}
