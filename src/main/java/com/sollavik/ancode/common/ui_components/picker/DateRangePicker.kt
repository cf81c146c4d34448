/*
 * Holds one composable lambda that renders ComposeUiHelper.Content with fixed arguments.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.Composable
import unnamed.ComposeUiHelper

internal val dateRangePickerContent: @Composable () -> Unit = {
    ComposeUiHelper.Content(null, 0f, 0f, null, 0L)
}
