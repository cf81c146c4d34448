/*
 * Draws a sideways-scrolling row of pill-shaped text tabs with one highlighted tab.
 * choiceTabColors derives the four colours from one accent, and ChoiceTabs applies them to each
 * tab. The caller owns the selection: the row only compares each index with selectedIndex and
 * reports taps through onSelect. The highlight therefore moves only when the caller passes the new
 * index back.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class ChoiceTabColors(
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val containerColor: Color,
    val contentColor: Color,
)

/** The tab colours around [accent]: the selected tab filled with it, the others on a light tint of it. */
@Composable
fun choiceTabColors(accent: Color = MaterialTheme.colorScheme.primary): ChoiceTabColors = ChoiceTabColors(
    selectedContainerColor = accent,
    selectedContentColor = Color.White,
    containerColor = accent.copy(alpha = 0.08f),
    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
)

/**
 * A row of pill tabs that scrolls sideways when they don't fit; each tab is at least [minTabWidth]
 * and at most [maxTabWidth] wide. A tap hands the tab's index to [onSelect].
 */
@Composable
fun ChoiceTabs(
    choices: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colors: ChoiceTabColors = choiceTabColors(),
    minTabWidth: Dp = 62.dp,
    maxTabWidth: Dp = Dp.Infinity,
    listState: LazyListState = rememberLazyListState(),
) {
    /**
     * A caller that passes its own listState can read or drive the scroll position; otherwise a
     * remembered state is used.
     */
    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Tabs are identified by position, not by label. A selectedIndex outside 0 until
        // choices.size highlights no tab, and duplicate labels are told apart only by their index.
        itemsIndexed(choices) { index, choice ->
            val selected = index == selectedIndex
            // Modifier order matters here. Clip comes before background so the fill is rounded,
            // and clickable comes before padding so the padded area is part of the tap target.
            // With the default infinite maxTabWidth, a long label widens its tab without limit.
            Box(
                modifier = Modifier
                    .widthIn(min = minTabWidth, max = maxTabWidth)
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (selected) colors.selectedContainerColor else colors.containerColor)
                    .clickable { onSelect(index) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The ellipsis only shortens text when a finite maxTabWidth caps the tab;
                // otherwise the tab grows to fit its one line.
                Text(
                    text = choice,
                    color = if (selected) colors.selectedContentColor else colors.contentColor,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
