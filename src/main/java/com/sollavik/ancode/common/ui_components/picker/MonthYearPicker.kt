/*
 * Defines three composable lambdas, each rendering ComposeUiHelper.Content with the same null,
 * zero and 0L arguments, so the three currently draw identical content.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.Composable
import unnamed.ComposeUiHelper

internal val monthYearContentOne: @Composable () -> Unit = {
    ComposeUiHelper.Content(null, 0f, 0f, null, 0L)
}

internal val monthYearContentTwo: @Composable () -> Unit = {
    ComposeUiHelper.Content(null, 0f, 0f, null, 0L)
}

internal val monthYearContentThree: @Composable () -> Unit = {
    ComposeUiHelper.Content(null, 0f, 0f, null, 0L)
}
