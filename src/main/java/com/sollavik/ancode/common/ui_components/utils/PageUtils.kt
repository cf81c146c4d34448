package com.sollavik.ancode.common.ui_components.utils

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import top.yukonga.miuix.kmp.basic.ScrollBehavior

// 空的可组合内容
internal val emptyContent: @Composable () -> Unit = {}

// 带作用域的空可组合内容
internal val emptyScopedContent: @Composable ColumnScope.() -> Unit = {}

// 空的可组合内容
internal val emptyTrailingContent: @Composable () -> Unit = {}

/**
 * The scroll modifiers of a page under a collapsing top bar: while [showTopAppBar] the page's scroll
 * drives [topAppBarScrollBehavior]. The miuix stand-in has no scroll-end haptic, so
 * [enableScrollEndHaptic] changes nothing here.
 */
fun Modifier.pageScrollModifiers(
    enableScrollEndHaptic: Boolean,
    showTopAppBar: Boolean,
    topAppBarScrollBehavior: ScrollBehavior,
): Modifier = if (showTopAppBar) nestedScroll(topAppBarScrollBehavior.nestedScrollConnection) else this
