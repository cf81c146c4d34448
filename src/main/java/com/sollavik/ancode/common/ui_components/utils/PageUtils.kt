package com.sollavik.ancode.common.ui_components.utils

import androidx.compose.runtime.Composable
import unnamed.y17

// 空的可组合内容
internal val emptyContent: @Composable () -> Unit = {}

// 带作用域的空可组合内容
internal val emptyScopedContent: @Composable y17.() -> Unit = {}

// 空的可组合内容
internal val emptyTrailingContent: @Composable () -> Unit = {}
