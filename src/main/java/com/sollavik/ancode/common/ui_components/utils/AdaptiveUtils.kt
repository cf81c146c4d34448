/*
 * Decides the layout from the current window size: each check reads the container size in pixels
 * from LocalWindowInfo, converts it to dp with LocalDensity and compares it with fixed thresholds,
 * so all must run inside composition and are recomputed when the window changes. The checks share
 * no state. The top bar helper picks a collapsing or a small bar and hides the navigation icon
 * unless a back button is wanted.
 */
package com.sollavik.ancode.common.ui_components.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.basic.TopAppBar

/**
 * 自适应工具类，提供根据当前窗口大小判断布局方式的方法
 */

/**
 * 判断是否应该展开导航栏
 * 当窗口宽度大于等于1200dp时展开导航栏
 *
 * @return Boolean 是否应该展开导航栏
 */
@Composable
fun shouldExpandNavigationRail(): Boolean {
    val currentWindowSize = LocalWindowInfo.current.containerSize
    val navigationRailExpandedThreshold = 1200.dp

    // containerSize is in pixels, so 2400 px at density 2.0 becomes 1200 dp and just meets the
    // threshold.
    return with(LocalDensity.current) { currentWindowSize.width.toDp() } >= navigationRailExpandedThreshold
}

/**
 * 判断是否应该显示分屏布局
 * 宽度大于等于840dp，或宽度大于等于600dp且高宽比小于1.2时显示分屏
 *
 * @return Boolean 是否应该显示分屏布局
 */
@Composable
fun shouldShowSplitPane(): Boolean {
    val currentWindowSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val widthDp = with(density) { currentWindowSize.width.toDp() }
    val heightDp = with(density) { currentWindowSize.height.toDp() }
    // 高宽比
    val aspectRatio = heightDp / widthDp

    // For example, 700×800 dp gives a ratio near 1.14 and splits, while 700×900 dp gives about
    // 1.29 and does not. A zero width makes the ratio non-finite, but both width checks already
    // fail then.
    return widthDp >= 840.dp || (widthDp >= 600.dp && aspectRatio < 1.2f)
}

/**
 * 判断是否应该显示三栏布局
 * 直接使用导航栏展开的条件
 *
 * @return Boolean 是否应该显示三栏布局
 */
@Composable
fun shouldShowThreePanes(): Boolean {
    val currentWindowSize = LocalWindowInfo.current.containerSize
    val threePanesShowThreshold = 1200.dp

    return with(LocalDensity.current) { currentWindowSize.width.toDp() } >= threePanesShowThreshold
}

/**
 * The page's top bar: the large collapsing bar while [showTopAppBar], else the small one. The
 * navigation icon shows only with [showBackButton].
 */
@Composable
fun AdaptiveTopAppBar(
    title: String,
    showBackButton: Boolean,
    showTopAppBar: Boolean,
    topAppBarScrollBehavior: ScrollBehavior,
    containerColor: Color,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
) {
    val icon: @Composable () -> Unit = if (showBackButton) navigationIcon else ({})
    if (showTopAppBar) {
        // Only the large bar receives the scroll behavior, so the bar collapses on scroll only in
        // this branch.
        TopAppBar(
            title = title,
            color = containerColor,
            navigationIcon = icon,
            actions = actions,
            scrollBehavior = topAppBarScrollBehavior,
        )
    } else {
        SmallTopAppBar(
            title = title,
            color = containerColor,
            navigationIcon = icon,
            actions = actions,
        )
    }
}
