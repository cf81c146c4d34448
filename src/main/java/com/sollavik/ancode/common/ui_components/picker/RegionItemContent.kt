/*
 * Renders one row of a tiered region list and moves a four-level selection (tabs 0 to 3) forward
 * when the row is tapped. The tap handler stores the item in the level that matches the current
 * tab and clears every deeper selection and its loaded list. When maxDeep equals that tab, it
 * reports the non-null chain through onConfirm. Otherwise it moves to the next tab and loads the
 * children asynchronously through loadData, passing the item id and the next level number. All
 * tab, selection and list state lives in MutableState holders owned by the caller, so the list
 * redraws from these writes alone.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyItemScope
import com.sollavik.ancode.api_contract.vo.RegionVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Region item content builder
 *
 * This class creates the composable content for each region item in the list.
 * It handles the selection logic and updates the state accordingly when a region is selected.
 */
private class RegionItemContent(
    private val items: List<RegionVO>,
    private val currentSelected: RegionVO?,
    private val maxDeep: Int,
    private val onConfirm: (List<RegionVO>) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val loadData: suspend (Long, Int) -> List<RegionVO>,
    private val currentTab: MutableState<Int>,
    private val selectedProvince: MutableState<RegionVO?>,
    private val selectedCity: MutableState<RegionVO?>,
    private val selectedDistrict: MutableState<RegionVO?>,
    private val selectedStreet: MutableState<RegionVO?>,
    private val cities: MutableState<List<RegionVO>>,
    private val districts: MutableState<List<RegionVO>>,
    private val streets: MutableState<List<RegionVO>>
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The lazy list calls this once per visible index. The LazyItemScope receiver is not used, and
     * the item is found by index alone, so index must lie within items.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Highlighting compares ids rather than whole objects, so a reloaded copy of the same
        // region still shows as selected. A null currentSelected highlights nothing.
        val isSelected = currentSelected?.id == item.id

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The tab value decides which level the tapped item belongs to. Values outside
                    // 0..3 match no branch, so the tap does nothing.
                    when (currentTab.value) {
                        0 -> {
                            selectedProvince.value = item
                            // Deeper selections and lists are cleared before any load, so a city,
                            // district or street left from an earlier province can never reach
                            // onConfirm.
                            selectedCity.value = null
                            selectedDistrict.value = null
                            selectedStreet.value = null
                            cities.value = emptyList()
                            districts.value = emptyList()
                            streets.value = emptyList()

                            // With maxDeep 0 the result is just [province], because every deeper
                            // value was set to null above.
                            if (maxDeep == 0) {
                                onConfirm(
                                    listOf(
                                        selectedProvince.value,
                                        selectedCity.value,
                                        selectedDistrict.value,
                                        selectedStreet.value
                                    ).filterNotNull()
                                )
                            } else {
                                // The tab changes at once, before loadData returns, so the next
                                // tab shows the emptied cities list until the load finishes.
                                currentTab.value = 1
                                coroutineScope.launch {
                                    // The list is written only when the coroutine finishes. If
                                    // several loads are running, whichever finishes last sets
                                    // cities.
                                    cities.value = loadData(
                                        item.id,
                                        1
                                    )
                                }
                            }
                        }

                        1 -> {
                            selectedCity.value = item
                            selectedDistrict.value = null
                            selectedStreet.value = null
                            districts.value = emptyList()
                            streets.value = emptyList()

                            // This is the same pattern one level down: maxDeep 1 confirms
                            // [province, city] and keeps the province selection.
                            if (maxDeep == 1) {
                                onConfirm(
                                    listOf(
                                        selectedProvince.value,
                                        selectedCity.value,
                                        selectedDistrict.value,
                                        selectedStreet.value
                                    ).filterNotNull()
                                )
                            } else {
                                // Tab 2 opens, and its districts list stays empty until the load
                                // below returns.
                                currentTab.value = 2
                                coroutineScope.launch {
                                    districts.value = loadData(
                                        item.id,
                                        2
                                    )
                                }
                            }
                        }

                        2 -> {
                            selectedDistrict.value = item
                            selectedStreet.value = null
                            streets.value = emptyList()

                            if (maxDeep == 2) {
                                onConfirm(
                                    listOf(
                                        selectedProvince.value,
                                        selectedCity.value,
                                        selectedDistrict.value,
                                        selectedStreet.value
                                    ).filterNotNull()
                                )
                            } else {
                                currentTab.value = 3
                                coroutineScope.launch {
                                    // Level 3 is the deepest one this row requests. The street tab
                                    // is only reached when maxDeep is not 0, 1 or 2.
                                    streets.value = loadData(
                                        item.id,
                                        3
                                    )
                                    // If level 3 returns no items, the picker confirms [province,
                                    // city, district] at once, because there is nothing to pick on
                                    // tab 3. Without this step the user would be left on an empty
                                    // tab.
                                    if (streets.value.isEmpty()) {
                                        onConfirm(
                                            listOf(
                                                selectedProvince.value,
                                                selectedCity.value,
                                                selectedDistrict.value,
                                                selectedStreet.value
                                            ).filterNotNull()
                                        )
                                    }
                                }
                            }
                        }

                        // Street is the last level, so picking one always confirms whatever
                        // maxDeep is, giving up to four entries, for example [province, city,
                        // district, street].
                        3 -> {
                            selectedStreet.value = item
                            onConfirm(
                                listOf(
                                    selectedProvince.value,
                                    selectedCity.value,
                                    selectedDistrict.value,
                                    selectedStreet.value
                                ).filterNotNull()
                            )
                        }
                    }
                }
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A selected row uses the first color and medium weight; other rows use the second
            // color and normal weight.
            Text(
                text = item.name,
                fontSize = 15.sp,
                color = if (isSelected) Color(0xFF2F6BFF) else Color(0xFF333333),
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
            )
        }
    }
}
