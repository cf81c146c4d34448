/*
 * Renders a vertical wheel picker: a fixed-height box stacks a snapping LazyColumn, an optional
 * edge fade and a highlight bar drawn over the middle row. Each scroll changes the list's layout
 * info. findNearestIndex turns that into the current index, which sets every row's alpha and text
 * style. The same index, with repeats and its first value dropped, is reported through
 * onItemSelected.
 */
package com.sollavik.ancode.common.ui_components.picker.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlin.math.abs

/**
 * 拖拽滑轮选择器。
 *
 * 布局模型：外层是一个高度 = [WheelPickerConfig.rowCount] 个 [WheelPickerConfig.selectorHeight] 的盒子，
 * 中间叠放一条高度 = [WheelPickerConfig.selectorHeight] 的高亮条，表示"被选中"那一行。
 * LazyColumn 上下各留 rowCount / 2 行的内边距，松手后吸附滚动会把离中线最近的 item 停到中间，
 * 正好落在高亮条里。
 *
 * 列表为空时不绘制任何内容。
 */
@Composable
fun PickerWheel(
    items: List<String>,
    selectedIndex: Int,
    config: WheelPickerConfig,
    modifier: Modifier = Modifier,
    onItemSelected: (Int) -> Unit,
) {
    // This early return also keeps items.lastIndex at zero or above for the coerceIn calls in
    // findNearestIndex, which would throw on the range 0..-1.
    if (items.isEmpty()) return

    // 上下各留出 rowCount / 2 行的内边距，让首尾 item 也能滚到中间。
    val pad = config.rowCount / 2
    // Example: selectorHeight 40.dp and rowCount 5 give 200.dp of rows and pad 2, so
    // verticalPadding is 80.dp and the first item can scroll down into the 80–120.dp band under
    // the highlight bar.
    val rowsHeight = config.selectorHeight * config.rowCount
    val verticalPadding = config.selectorHeight * pad

    // 始终调用最新传入的回调。
    val onItemSelectedState by rememberUpdatedState(onItemSelected)

    // The initial index is read only when the state is first created. A later selectedIndex does
    // not scroll the list, and the top padding puts that first visible item in the middle row.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex)

    // 吸附到视口中线的 item。
    val snapLayoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(listState, SnapPosition.Center)
    }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    // 把"可见项集合"映射成"离中线最近的 item 索引"，作为当前选中项。
    val latestItems by rememberUpdatedState(items)
    // Keyless remember keeps the selectedIndex captured at first composition as the fallback.
    // Items are read through latestItems so the current list size bounds the result. The value is
    // recomputed on every layout change during scrolling but notifies readers only when the index
    // itself changes.
    val currentIndexState by remember {
        derivedStateOf {
            findNearestIndex(listState.layoutInfo, latestItems, selectedIndex)
        }
    }

    // currentIndex 变化时回调给消费者；过滤重复值，并跳过初始值。
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this collector once for the composable's lifetime. The
        // callback fires whenever the nearest row changes mid-scroll, not only after the snap
        // settles.
        snapshotFlow { currentIndexState }
            .distinctUntilChanged()
            .drop(1) // 第一个快照拿的是 initial，丢弃。
            .collect { onItemSelectedState(it) }
    }

    Box(
        modifier = modifier.height(rowsHeight),
        contentAlignment = Alignment.Center,
    ) {
        // 边界渐变：上/下各 30% 高度铺一层渐变，把远离中间的行淡化掉。
        val edgeOverlayModifier = if (config.fadeEdges) {
            // The fade is drawn over the LazyColumn's rows but under the highlight bar, because
            // the bar is a later sibling in the Box.
            Modifier.drawWithContent { drawEdgeFades(config) }
        } else {
            Modifier
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowsHeight)
                .then(edgeOverlayModifier),
            state = listState,
            contentPadding = PaddingValues(vertical = verticalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
            userScrollEnabled = true,
        ) {
            // The index itself is the key, so keys stay the same when the item strings change.
            items(count = items.size, key = { it }) { index ->
                PickerWheelItem(
                    index = index,
                    currentIndexState = currentIndexState,
                    items = items,
                    config = config,
                )
            }
        }

        // 高亮条：叠在列表上方的中心位置。
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(config.selectorHeight)
                .background(config.selectorColor, config.selectorShape),
        )
    }
}

/**
 * 单个 item 的渲染：根据与当前选中索引的距离设置透明度。
 * 落在高亮条上的那一行使用 [WheelPickerConfig.selectedTextStyle]，其余使用
 * [WheelPickerConfig.defaultTextStyle]。
 */
@Composable
private fun LazyItemScope.PickerWheelItem(
    index: Int,
    currentIndexState: Int,
    items: List<String>,
    config: WheelPickerConfig,
) {
    // Example: with current index 5, row 5 gets alpha 1, rows 4 and 6 get 0.6, rows 3 and 7 get
    // 0.3, and all others get 0.15.
    val distance = abs(index - currentIndexState)
    val alpha = when (distance) {
        0 -> 1f
        1 -> 0.6f
        2 -> 0.3f
        else -> 0.15f
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(config.selectorHeight)
            .graphicsLayer { this.alpha = alpha },
        contentAlignment = Alignment.Center,
    ) {
        val isSelected = index == currentIndexState
        Text(
            text = items[index],
            modifier = Modifier.padding(horizontal = 4.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (isSelected) config.selectedTextStyle else config.defaultTextStyle,
        )
    }
}

/**
 * 先绘制列表内容，再在顶部和底部各画一段向内的渐变，让远离中间的行自然淡去。
 */
private fun ContentDrawScope.drawEdgeFades(config: WheelPickerConfig) {
    val top = 0f
    // Content is drawn first so the gradients land on top of the rows. With a 200px height, the
    // top fade covers 0–60px and the bottom fade covers 140–200px.
    drawContent()
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(config.fadeEdgeColor, Color.Transparent),
            startY = top,
            endY = size.height * 0.3f,
        ),
    )
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, config.fadeEdgeColor),
            startY = size.height * 0.7f,
            endY = size.height,
        ),
    )
}

/**
 * 在列表可见区间内找到"中心距离视口中线最近"的 item 索引，并限制在 [items] 的索引范围内。
 * 没有可见 item 时退回到 [selectedIndex]（同样限制在范围内）。
 */
private fun findNearestIndex(
    layoutInfo: LazyListLayoutInfo,
    items: List<String>,
    selectedIndex: Int,
): Int {
    // Example: viewport offsets 0 and 200 give a center of 100. An item at offset 80 with size 40
    // then has center 100 and distance 0.
    val viewportCenter = (layoutInfo.viewportStartOffset +
        (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2)

    // 在所有可见 item 里挑出中心与视口中线最相近的那个。
    return layoutInfo.visibleItemsInfo
        .minByOrNull { item ->
            val itemCenter = item.offset + item.size / 2
            // minByOrNull keeps the first of equally distant items, so on a tie the earlier
            // visible item wins.
            abs(itemCenter - viewportCenter)
        }
        ?.index
        ?.coerceIn(0, items.lastIndex)
        ?: selectedIndex.coerceIn(0, items.lastIndex)
}
