/*
 * Wraps Material 3 buttons with the app's defaults: a filled button with free content, text and
 * outlined buttons that take a plain label, and a small tonal icon button. The wrappers pass
 * onClick and modifier straight through, and enabled where they take it.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Forwards everything to Button unchanged; colors defaults to the Material filled-button colors.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
}

/**
 * A borderless button whose whole content is one Text with the given label.
 */
@Composable
fun AppTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text)
    }
}

/** The outlined button for secondary actions (retry, cancel). */
@Composable
fun AnCodeSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text)
    }
}

/** A small round button for an icon beside a row's content. */
@Composable
fun SmallActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Fixes the button at 32 by 32 dp by appending size to the end of the caller's modifier chain.
    FilledTonalIconButton(onClick = onClick, modifier = modifier.size(32.dp), content = content)
}
