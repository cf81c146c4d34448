/*
 * Builds a page header row from the Material ListItem. It takes the title colour from the miuix
 * theme and makes the container transparent, so the page background shows through.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A list row for a page header: title with leading and trailing content, clickable as a whole. */
@Composable
fun HeaderListItem(
    title: String,
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // clickable is appended after the caller's modifier, so any padding in that modifier lies
    // outside the tap area. With the default empty onClick the row still reacts to taps.
    ListItem(
        headlineContent = { Text(title, fontWeight = FontWeight.SemiBold, color = MiuixTheme.colorScheme.onSurface) },
        modifier = modifier.clickable(onClick = onClick),
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}
