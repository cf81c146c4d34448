/*
 * Wraps the Material pull-to-refresh container and replaces its spinner with a text label chosen
 * from the pull distance and the refresh state. An effect keyed on isRefreshing detects the end of
 * a refresh and shows the success label for 800 ms before clearing it.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * 带文字提示的下拉刷新容器。
 *
 * [labels] 依次为：下拉提示、松手提示、刷新中、刷新成功；刷新结束后成功提示停留片刻。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    labels: List<String>,
    content: @Composable BoxScope.() -> Unit,
) {
    val state = rememberPullToRefreshState()
    // Holds the previous isRefreshing value, which is how a change from true to false is detected.
    var wasRefreshing by remember { mutableStateOf(false) }
    var showSuccess by remember { mutableStateOf(false) }
    // Restarts on every change of isRefreshing. If a new refresh begins during the delay, this run
    // is cancelled and the next run hides the success label at once.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) showSuccess = false
        // Only a change from true to false shows success. On the first run wasRefreshing is false,
        // so a screen that starts idle shows nothing.
        if (wasRefreshing && !isRefreshing) {
            showSuccess = true
            delay(800)
            showSuccess = false
        }
        wasRefreshing = isRefreshing
    }
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            val label = when {
                // Checked in priority order: success, refreshing, past the threshold, partly
                // pulled. A labels list shorter than four yields null and hides that label instead
                // of throwing.
                showSuccess -> labels.getOrNull(3)
                isRefreshing -> labels.getOrNull(2)
                // distanceFraction reaches 1 at the refresh threshold, so this shows the release
                // hint. A pull at 0.4 falls through to the pull hint.
                state.distanceFraction >= 1f -> labels.getOrNull(1)
                state.distanceFraction > 0f -> labels.getOrNull(0)
                else -> null
            }
            if (label != null) {
                // align comes from the BoxScope that the indicator slot receives, and it pins the
                // label to the top centre.
                Box(Modifier.align(Alignment.TopCenter).padding(top = 12.dp)) {
                    Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        },
        content = content,
    )
}
