/*
 * Adapts refreshReports into a no-argument callback that passes the stored handler and refreshing
 * state on every call.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.runtime.MutableState

private class RefreshReportsAction(
    private val onRefreshReports: () -> Unit,
    private val isRefreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        refreshReports(onRefreshReports, isRefreshing)
    }
}
