/*
 * Renders a row of device-filter tabs. The first tab is "all" with the device count, the second is
 * "my devices", and then each group adds one tab labeled with the pair's string. The current
 * HealthDeviceFilter is turned into a tab index, and a tapped index is turned back into a filter.
 * Both directions use the same fixed offset of two for groups. Every tab gets the same width,
 * taken from the widest label.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.filter_all
import com.sollavik.ancode.resources.my_devices
import com.sollavik.ancode.vm.HealthDeviceFilter
import org.jetbrains.compose.resources.stringResource
import com.sollavik.ancode.common.ui_components.ChoiceTabs
import com.sollavik.ancode.common.ui_components.choiceTabColors

@Composable
public fun DeviceFilterTabs(
    selectedFilter: HealthDeviceFilter,
    totalDevices: Int,
    groups: List<Pair<Long, String>>,
    onSelect: (HealthDeviceFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
  val listState = rememberLazyListState()
  val choices = listOf(
      stringResource(Res.string.filter_all, totalDevices),
      stringResource(Res.string.my_devices),
  ) + groups.map { group -> group.second }
  val textMeasurer = rememberTextMeasurer()
  val labelStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
  val density = LocalDensity.current
  // All tabs share the width of the widest single-line label, never less than 62.dp.
  val tabWidth = remember(choices, textMeasurer, labelStyle, density) {
    // Width in pixels of the widest label, measured on a single line without wrapping.
    val widestLabel = choices.maxOfOrNull { choice ->
      textMeasurer.measure(choice, labelStyle, softWrap = false, maxLines = 1).size.width
    } ?: 0
    // For example, a 150 px label at density 2 gives 75.dp + 2.dp = 77.dp. A 100 px label gives
    // only 52.dp, so the 62.dp floor applies.
    maxOf(62.dp, with(density) { widestLabel.toDp() } + 2.dp)
  }
  // Tab 0 is "all", tab 1 is "my devices", the family groups follow from tab 2 on.
  val selectedIndex = when (selectedFilter) {
    // A FamilyGroup whose id is not in groups finds no index and falls back to 0, which highlights
    // "all". If the second group is selected, the result is 1 + 2 = 3.
    HealthDeviceFilter.All -> 0
    HealthDeviceFilter.My -> 1
    is HealthDeviceFilter.FamilyGroup ->
      groups.indexOfFirst { group -> group.first == selectedFilter.groupId }
          .takeIf { it >= 0 }
          ?.plus(2) ?: 0
  }
  // tabWidth fills both positional arguments that follow the colors, so every tab gets the same
  // size.
  ChoiceTabs(
      choices,
      selectedIndex,
      { index ->
        when (index) {
          0 -> onSelect(HealthDeviceFilter.All)
          // Indexes from 2 up map to groups[index - 2], and an index with no matching group does
          // nothing.
          1 -> onSelect(HealthDeviceFilter.My)
          else -> groups.getOrNull(index - 2)?.let { (groupId, _) ->
            onSelect(HealthDeviceFilter.FamilyGroup(groupId))
          }
        }
      },
      modifier.fillMaxWidth().padding(horizontal = 16.dp),
      choiceTabColors(MaterialTheme.colorScheme.primary),
      tabWidth,
      tabWidth,
      listState = listState,
  )
}
