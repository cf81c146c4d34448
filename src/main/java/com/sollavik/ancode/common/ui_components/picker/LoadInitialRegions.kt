/*
 * When shown, loads the top-level list, restores selections from initialRegionList by deep, loads
 * each selected parent's children, then opens the first unfilled tab.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.api_contract.vo.RegionVO

internal suspend fun loadInitialRegions(
    show: Boolean,
    loadData: suspend (Long, Int) -> List<RegionVO>?,
    initialRegionList: List<RegionVO>,
    maxDeep: Int,
    provinces: MutableState<List<RegionVO>?>,
    selectedProvince: MutableState<RegionVO?>,
    selectedCity: MutableState<RegionVO?>,
    selectedDistrict: MutableState<RegionVO?>,
    selectedStreet: MutableState<RegionVO?>,
    cities: MutableState<List<RegionVO>?>,
    districts: MutableState<List<RegionVO>?>,
    streets: MutableState<List<RegionVO>?>,
    currentTab: MutableState<Int>
) {
    if (!show) return

    provinces.value = loadData(0L, 0)

    // Each level takes the first entry with a matching deep; a missing level stays null.
    selectedProvince.value = initialRegionList.firstOrNull { it.deep == 0 }
    selectedCity.value = initialRegionList.firstOrNull { it.deep == 1 }
    selectedDistrict.value = initialRegionList.firstOrNull { it.deep == 2 }
    selectedStreet.value = initialRegionList.firstOrNull { it.deep == 3 }

    // With no parent, or when loadData returns null, the list becomes empty rather than null.
    cities.value = selectedProvince.value?.let { loadData(it.id, 1) } ?: emptyList()
    districts.value = selectedCity.value?.let { loadData(it.id, 2) } ?: emptyList()
    streets.value = selectedDistrict.value?.let { loadData(it.id, 3) } ?: emptyList()

    // Picks the first level within maxDeep lacking a selection; e.g. maxDeep 2 with only province
    // set gives tab 1.
    currentTab.value = if (selectedProvince.value == null) 0
    else if (maxDeep >= 1 && selectedCity.value == null) 1
    else if (maxDeep >= 2 && selectedDistrict.value == null) 2
    else if (maxDeep >= 3 && selectedStreet.value == null) 3
    else maxDeep
}
