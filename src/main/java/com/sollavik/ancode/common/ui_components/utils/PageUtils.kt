package com.sollavik.ancode.common.ui_components.utils

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

// 空的可组合内容
internal val emptyContent: @Composable () -> Unit = {}

// 带作用域的空可组合内容
internal val emptyScopedContent: @Composable ColumnScope.() -> Unit = {}

// 空的可组合内容
internal val emptyTrailingContent: @Composable () -> Unit = {}
