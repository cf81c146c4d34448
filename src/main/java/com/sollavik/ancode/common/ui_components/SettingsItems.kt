/*
 * Builds settings rows on one base row, AppListItem, which is a Material ListItem with a
 * transparent background so the surrounding card shows through. SettingsListItem adds outer
 * padding, SettingsItem adds a leading icon and a default arrow, and SettingsSelectItem adds a
 * dropdown. The dropdown keeps only its open or closed flag; the chosen index stays with the
 * caller. SettingsCard groups rows in an AppCard without a shadow.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A one- or two-line row with optional leading and trailing slots; tappable when [onClick] is given. */
@Composable
fun AppListItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clickable modifier is added only when onClick is given, so rows without it get no ripple
    // and no click semantics.
    ListItem(
        headlineContent = { Text(title) },
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        supportingContent = subtitle?.let { { Text(it) } },
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/** The card that groups settings rows. */
@Composable
fun SettingsCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    AppCard(modifier = modifier, shadow = CardShadow.None, content = content)
}

/** A settings row with free leading content and [contentPadding] around it. */
@Composable
fun SettingsListItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (() -> Unit)? = null,
) {
    // The padding is applied before AppListItem adds clickable, so the padded margin lies outside
    // the tap and ripple area.
    AppListItem(
        title = title,
        modifier = modifier.padding(contentPadding),
        subtitle = subtitle,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        onClick = onClick,
    )
}

/** A settings row with an icon; without [trailingContent] it ends in an arrow. */
@Composable
fun SettingsItem(
    title: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // onClick is required here, so this row is always tappable.
    AppListItem(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        leadingContent = icon,
        trailingContent = trailingContent ?: {
            // The arrow has no content description because it only marks the row as navigable; the
            // title already names the row.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        },
        onClick = onClick,
    )
}

/**
 * A settings row that shows the option at [selectedIndex]; a tap opens the list of [options] and a
 * pick hands its index to [onSelected].
 */
@Composable
fun SettingsSelectItem(
    options: List<String>,
    selectedIndex: Int,
    title: String,
    icon: @Composable () -> Unit,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the menu's open state is remembered here. The caller must pass the new selectedIndex
    // back for the label to change.
    var expanded by remember { mutableStateOf(false) }
    // The Box anchors the DropdownMenu to this row, so the menu opens at the row's position.
    Box(modifier = modifier) {
        // An out-of-range selectedIndex shows an empty label instead of throwing, because of
        // getOrNull and orEmpty.
        AppListItem(
            title = title,
            leadingContent = icon,
            trailingContent = {
                Text(
                    text = options.getOrNull(selectedIndex).orEmpty(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            },
            onClick = { expanded = true },
        )
        // Tapping outside the menu closes it without calling onSelected.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // A pick closes the menu first and then reports the index, even when the option picked
            // is the one already selected.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        expanded = false
                        onSelected(index)
                    },
                )
            }
        }
    }
}
