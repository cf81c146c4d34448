/*
 * Shows a bottom sheet where the user drills down a region hierarchy of up to four levels, from
 * province to street, and reports the chosen path through onSelect. Each level pairs a selected
 * region with the list loaded for it. Picking a region clears everything below it, loads its
 * children through loadRegions and moves to the next tab. Each time the sheet opens, a
 * LaunchedEffect restores initialRegions and reloads the lists along that path. A selection is
 * confirmed by tapping a region at the deepest allowed level, by the confirm action once a street
 * is set, or by a non-empty onLocate result.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.action_close
import com.sollavik.ancode.resources.action_confirm
import com.sollavik.ancode.resources.close
import com.sollavik.ancode.resources.done
import com.sollavik.ancode.resources.locating
import com.sollavik.ancode.resources.region_select_title
import com.sollavik.ancode.resources.select_city
import com.sollavik.ancode.resources.select_district
import com.sollavik.ancode.resources.select_province
import com.sollavik.ancode.resources.select_street
import com.sollavik.ancode.resources.use_current_location
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Material Done icon whose content description is the localized done string, shared in the package
 * as a lambda.
 */
internal val doneIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Done, contentDescription = stringResource(Res.string.done))
}

/**
 * Material Close icon whose content description is the localized close string.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(Res.string.close))
}

/**
 * 地区选择器 BottomSheet
 *
 * - 顶部 tab：省 / 市 / 县 / 街道，显示层级受 `maxLevel`（0..3）限制
 * - 可选「使用当前位置」入口（提供 `onLocate` 时显示）
 * - 数据由外部以 `loadRegions` / `onLocate` 闭包提供
 */
@Composable
fun RegionPickerSheet(
    visible: Boolean = false,
    onDismiss: () -> Unit,
    loadRegions: suspend (parent: Long?, level: Int) -> List<RegionVO>,
    onSelect: (List<RegionVO>) -> Unit,
    onLocate: (suspend () -> List<RegionVO>)? = null,
    maxLevel: Int = 2,
    /** Regions restored as the initial selection, ordered from province down. */
    initialRegions: List<RegionVO> = emptyList(),
) {
    val scope = rememberCoroutineScope()
    // Clamps maxLevel to the four tiers 0 (province) through 3 (street), so maxLevel 5 becomes 3
    // and -1 becomes 0, and every level check below compares against 0..3.
    val levelLimit = maxLevel.coerceIn(0, 3)

    // 4 级选中态：省 / 市 / 县 / 街道
    var selectedProvince by remember { mutableStateOf<RegionVO?>(null) }
    // Each row click clears every level below the one it sets, and the restore takes a prefix of
    // initialRegions, so a non-null lower level implies its parents are set.
    var selectedCity by remember { mutableStateOf<RegionVO?>(null) }
    var selectedDistrict by remember { mutableStateOf<RegionVO?>(null) }
    var selectedStreet by remember { mutableStateOf<RegionVO?>(null) }

    // 各级数据
    var provinces by remember { mutableStateOf<List<RegionVO>>(emptyList()) }
    // Each list holds the children of the selection one level up. It is emptied whenever that
    // parent changes, so a tab never shows entries of a previously chosen parent.
    var cities by remember { mutableStateOf<List<RegionVO>>(emptyList()) }
    var districts by remember { mutableStateOf<List<RegionVO>>(emptyList()) }
    var streets by remember { mutableStateOf<List<RegionVO>>(emptyList()) }

    // Index 0..3 of the tab whose list is shown; it is also the level that a row click assigns.
    var selectedTab by remember { mutableStateOf(0) }
    var isLocating by remember { mutableStateOf(false) }

    // Placeholder labels shown on a tab until its level has a selection.
    val levelSelectProvince = stringResource(Res.string.select_province)
    val levelSelectCity = stringResource(Res.string.select_city)
    val levelSelectDistrict = stringResource(Res.string.select_district)
    val levelSelectStreet = stringResource(Res.string.select_street)
    val titleRegionSelector = stringResource(Res.string.region_select_title)

    // 按省 / 市 / 县 / 街道顺序回传已选地区
    fun confirmSelection() {
        // With maxLevel 1, picking a city yields [province, city], because the district and street
        // are null and listOfNotNull drops them.
        onSelect(listOfNotNull(selectedProvince, selectedCity, selectedDistrict, selectedStreet))
    }

    TitledBottomSheet(
        visible = visible,
        title = titleRegionSelector,
        navigationIcon = {
            SheetActionButton(onClick = onDismiss) {
                Text(text = stringResource(Res.string.action_close))
            }
        },
        actions = {
            // 选到街道后才显示确认按钮
            if (selectedStreet != null) {
                // With levelLimit below 3 the street is never set, so this button never appears,
                // and confirmation then happens only by tapping a row at the last allowed level.
                SheetActionButton(onClick = { confirmSelection() }) {
                    Text(text = stringResource(Res.string.action_confirm))
                }
            }
        },
    ) {
        // 打开时加载省级数据，并按 initialRegions 恢复已选层级
        LaunchedEffect(visible, initialRegions, levelLimit) {
            // Hiding the sheet leaves the state untouched. The next open runs this again and
            // overwrites any earlier picks with initialRegions.
            if (!visible) return@LaunchedEffect
            selectedProvince = initialRegions.getOrNull(0)
            // Entries deeper than levelLimit are ignored: a four-entry list with maxLevel 1
            // restores only the province and city.
            selectedCity = if (levelLimit >= 1) initialRegions.getOrNull(1) else null
            selectedDistrict = if (levelLimit >= 2) initialRegions.getOrNull(2) else null
            selectedStreet = if (levelLimit >= 3) initialRegions.getOrNull(3) else null
            // The loads run one after another, each using the id of the region just restored. If
            // loadRegions throws, the remaining loads and the tab update are skipped.
            provinces = loadRegions(null, 0)
            cities = selectedProvince?.let { loadRegions(it.id, 1) } ?: emptyList()
            districts = selectedCity?.let { loadRegions(it.id, 2) } ?: emptyList()
            streets = selectedDistrict?.let { loadRegions(it.id, 3) } ?: emptyList()
            // Opens the first level without a selection, capped at levelLimit. With province and
            // city restored and maxLevel 2, the count is 2 and the district tab opens. With three
            // restored under maxLevel 2, 3 is capped to 2 and the district tab shows the chosen
            // district.
            selectedTab = listOfNotNull(selectedProvince, selectedCity, selectedDistrict, selectedStreet)
                .size
                .coerceAtMost(levelLimit)
        }

        Column(modifier = Modifier.fillMaxWidth().height(500.dp).padding(bottom = 32.dp)) {
            // ── 顶部：tab 切换，只显示上一级已选的层级 ──
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                RegionTab(
                    label = selectedProvince?.name ?: levelSelectProvince,
                    selected = selectedTab == 0,
                    onClick = { selectedTab = 0 },
                )
                // A tab appears only when levelLimit allows it and its parent is selected, so the
                // visible tabs form an unbroken chain from province down.
                if (levelLimit >= 1 && selectedProvince != null) {
                    RegionTab(
                        label = selectedCity?.name ?: levelSelectCity,
                        selected = selectedTab == 1,
                        onClick = { selectedTab = 1 },
                    )
                }
                if (levelLimit >= 2 && selectedCity != null) {
                    RegionTab(
                        label = selectedDistrict?.name ?: levelSelectDistrict,
                        selected = selectedTab == 2,
                        onClick = { selectedTab = 2 },
                    )
                }
                if (levelLimit >= 3 && selectedDistrict != null) {
                    RegionTab(
                        label = selectedStreet?.name ?: levelSelectStreet,
                        selected = selectedTab == 3,
                        onClick = { selectedTab = 3 },
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))

            // The current-location entry exists only when the caller supplies onLocate.
            if (onLocate != null) {
                Text(
                    text = if (isLocating) stringResource(Res.string.locating) else stringResource(Res.string.use_current_location),
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(horizontal = 16.dp)
                        .clickable(enabled = !isLocating) {
                            // clickable is disabled while isLocating is true, so a second tap
                            // cannot start a parallel onLocate call.
                            scope.launch {
                                isLocating = true
                                try {
                                    // A located path goes straight to onSelect, bypassing the tab
                                    // state and levelLimit. An empty result does nothing, and the
                                    // finally block resets isLocating even if onLocate throws or
                                    // the coroutine is cancelled.
                                    val located = onLocate()
                                    if (located.isNotEmpty()) {
                                        onSelect(located)
                                    }
                                } finally {
                                    isLocating = false
                                }
                            }
                        },
                    color = Color(0xFF2F6BFF),
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFEEEEEE)),
            )

            // ── 当前 tab 对应数据列表 ──
            val regionsOfTab = when (selectedTab) {
                0 -> provinces
                1 -> cities
                2 -> districts
                3 -> streets
                else -> emptyList()
            }
            // Used only to highlight the row whose id matches the current level's selection.
            val selectedRegion = when (selectedTab) {
                0 -> selectedProvince
                1 -> selectedCity
                2 -> selectedDistrict
                3 -> selectedStreet
                else -> null
            }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Rows are keyed by region id, so one list from loadRegions must not contain
                // duplicate ids, because LazyColumn rejects duplicate keys.
                itemsIndexed(regionsOfTab, key = { _, region -> region.id }) { _, region ->
                    Text(
                        text = region.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // 选中后清空下级；未到最大层级时加载下一级并切换 tab，否则直接确认
                                when (selectedTab) {
                                    0 -> {
                                        // Setting the province clears every lower selection and
                                        // list first, so old cities are not shown while the new
                                        // ones load.
                                        selectedProvince = region
                                        selectedCity = null
                                        selectedDistrict = null
                                        selectedStreet = null
                                        cities = emptyList()
                                        districts = emptyList()
                                        streets = emptyList()
                                        // With levelLimit 0 the province is the last level, so it
                                        // is confirmed at once as a one-element list.
                                        if (levelLimit == 0) {
                                            confirmSelection()
                                        } else {
                                            scope.launch {
                                                val loadedCities = loadRegions(region.id, 1)
                                                // The identity check drops a late result. If another
                                                // province was picked before this load returned,
                                                // selectedProvince is no longer this region, and the
                                                // stale cities and the tab switch are discarded.
                                                if (selectedProvince === region) {
                                                    cities = loadedCities
                                                    // The tab switches only after the child list
                                                    // arrives, so the province tab stays visible during
                                                    // the load.
                                                    selectedTab = 1
                                                }
                                            }
                                        }
                                    }

                                    1 -> {
                                        selectedCity = region
                                        selectedDistrict = null
                                        selectedStreet = null
                                        districts = emptyList()
                                        streets = emptyList()
                                        // The same pattern one level down: with levelLimit 1 the
                                        // city is final, otherwise districts load and the identity
                                        // check below guards against a late result.
                                        if (levelLimit == 1) {
                                            confirmSelection()
                                        } else {
                                            scope.launch {
                                                val loadedDistricts = loadRegions(region.id, 2)
                                                if (selectedCity === region) {
                                                    districts = loadedDistricts
                                                    selectedTab = 2
                                                }
                                            }
                                        }
                                    }

                                    2 -> {
                                        selectedDistrict = region
                                        selectedStreet = null
                                        streets = emptyList()
                                        // With levelLimit 2 the district completes the selection.
                                        // Otherwise streets load, guarded by the same identity
                                        // check on selectedDistrict.
                                        if (levelLimit == 2) {
                                            confirmSelection()
                                        } else {
                                            scope.launch {
                                                val loadedStreets = loadRegions(region.id, 3)
                                                if (selectedDistrict === region) {
                                                    streets = loadedStreets
                                                    selectedTab = 3
                                                }
                                            }
                                        }
                                    }

                                    3 -> {
                                        selectedStreet = region
                                        // Street is the deepest level, so picking one confirms
                                        // immediately with all four levels.
                                        confirmSelection()
                                    }
                                }
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = if (region.id == selectedRegion?.id) Color(0xFF2F6BFF) else Color(0xFF333333),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun RegionPickerSheetPreview() {
    // The preview uses empty data and the default visible = false, so the sheet starts hidden and
    // no callback does anything.
    RegionPickerSheet(
        onDismiss = {},
        loadRegions = { _, _ -> emptyList() },
        onSelect = {},
    )
}

/**
 * A tab label with a 3.dp underline bar when selected. Its clicks show no ripple because
 * indication is null.
 */
@Composable
fun RegionTab(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() },
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 8.dp),
            color = if (selected) Color(0xFF2F6BFF) else Color(0xFF333333),
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
        if (selected) {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(3.dp)
                    .background(Color(0xFF2F6BFF), RoundedCornerShape(1.5.dp)),
            )
        } else {
            // 占位，保持与选中指示条同高
            Spacer(modifier = Modifier.height(3.dp))
        }
    }
}
