/*
 * Builds one About-page row on BasicComponent. Its right actions hold the optional value text, any
 * extra content, and a trailing arrow icon only when onClick is set.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A row of the About page: a title, an optional value and extra content, and an arrow when it can be tapped. */
@Composable
fun AboutItem(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    extra: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    BasicComponent(
        title = title,
        modifier = modifier,
        rightActions = {
            if (value != null) {
                Text(value, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            }
            extra?.invoke()
            if (onClick != null) {
                // The arrow appears exactly when the row has a click handler, so it marks the row
                // as tappable. It has no content description because it only decorates the row.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                )
            }
        },
        onClick = onClick,
    )
}
