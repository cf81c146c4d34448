/*
 * Draws segmented pickers and a tab row from a list of labels and a selected index. None of them
 * holds selection state: a tap only reports an index through a callback, and the caller must pass
 * back the new selectedIndex for the highlight to move. SegmentedTabs and RangeTabs are full-width
 * pass-throughs to SegmentedSelector, while NoticeTabRow uses the Material TabRow. Colors come
 * from the Defaults objects, whose parameters default to the current MaterialTheme color scheme.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Marked immutable so Compose can treat equal color sets as stable when deciding whether to skip
 * recomposition.
 */
@Immutable
data class SegmentedSelectorColors(
    val containerColor: Color,
    val selectedColor: Color,
    val selectedContentColor: Color,
    val contentColor: Color,
)

object SegmentedSelectorDefaults {
    /**
     * This is composable because its defaults read MaterialTheme.colorScheme, which is available
     * only during composition.
     */
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
        selectedColor: Color = MaterialTheme.colorScheme.surface,
        selectedContentColor: Color = MaterialTheme.colorScheme.onSurface,
        contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ) = SegmentedSelectorColors(containerColor, selectedColor, selectedContentColor, contentColor)
}

/** A row of equal segments, the one at [selectedIndex] highlighted; a tap reports its index. */
@Composable
fun SegmentedSelector(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colors: SegmentedSelectorColors = SegmentedSelectorDefaults.colors(),
) {
    // The 3 dp padding insets the 10 dp segments inside the 12 dp container. The highlighted
    // segment's corners then follow the container's curve with an even gap.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colors.containerColor)
            .padding(3.dp),
    ) {
        // A selectedIndex that matches no item, such as -1, leaves every segment unhighlighted.
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            // Each segment takes weight 1f, so all segments share the row width equally whatever
            // their label length. The clip comes before clickable, so the ripple stays inside the
            // rounded shape.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (selected) colors.selectedColor else Color.Transparent)
                    .clickable { onSelect(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item,
                    style = MaterialTheme.typography.labelLarge,
                    color = if (selected) colors.selectedContentColor else colors.contentColor,
                )
            }
        }
    }
}

/** Full-width segmented tabs (day / week / month). */
@Composable
fun SegmentedTabs(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // RangeTabs ends up here too, so both render as a SegmentedSelector with the default colors,
    // stretched to full width.
    SegmentedSelector(items, selectedIndex, onSelect, modifier.fillMaxWidth())
}

/** The range tabs of the detail screens (day / week / month). */
@Composable
fun RangeTabs(
    tabs: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    SegmentedTabs(tabs, selectedIndex, onSelect, modifier)
}

@Immutable
data class NoticeTabRowColors(
    val containerColor: Color,
    val selectedContentColor: Color,
    val contentColor: Color,
)

object NoticeTabRowDefaults {
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        selectedContentColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ) = NoticeTabRowColors(containerColor, selectedContentColor, contentColor)
}

/** The notice center's tab row. */
@Composable
fun NoticeTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colors: NoticeTabRowColors = NoticeTabRowDefaults.colors(),
) {
    // Unlike SegmentedSelector, this hands the layout, the selection indicator and the tab ripples
    // to the Material TabRow.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = colors.containerColor,
        contentColor = colors.selectedContentColor,
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabSelected(index) },
                text = { Text(title) },
                selectedContentColor = colors.selectedContentColor,
                unselectedContentColor = colors.contentColor,
            )
        }
    }
}
