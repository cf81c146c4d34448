/*
 * Wraps caller content in PullToRefreshBox, passing the current refreshing flag, a refresh
 * callback and four localized status labels. Strings are resolved on each composition, so they
 * follow locale changes.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.pull_down_refresh
import com.sollavik.ancode.resources.refresh_success
import com.sollavik.ancode.resources.refreshing
import com.sollavik.ancode.resources.release_to_refresh
import org.jetbrains.compose.resources.stringResource

/**
 * 通用下拉刷新容器，包裹业务内容并处理触发条件。
 */
@Composable
fun AppPullToRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val pullDownToRefresh = stringResource(Res.string.pull_down_refresh)
    val releaseToRefresh = stringResource(Res.string.release_to_refresh)
    val refreshingLabel = stringResource(Res.string.refreshing)
    val refreshSuccess = stringResource(Res.string.refresh_success)
    // The labels are passed as one list in this order: pull down, release, refreshing, success.
    val pullRefreshLabels=listOf(
        pullDownToRefresh,
        releaseToRefresh,
        refreshingLabel,
        refreshSuccess
    )
    // The callback is remembered and keyed on enabled and onRefresh, so a new lambda is created
    // only when one of them changes. When enabled is false, calling it does nothing, but the
    // refreshing flag is still forwarded unchanged.
    val refreshCallback = remember(enabled, onRefresh) {
        {
            if (enabled) onRefresh()
        }
    }

    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = refreshCallback,
        modifier = modifier,
        labels =pullRefreshLabels
    ) {
        content()
    }
}
