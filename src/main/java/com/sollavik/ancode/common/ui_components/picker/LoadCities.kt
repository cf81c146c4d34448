/*
 * Fetches the level-1 children of the given region through loadData and stores the result, null
 * included, in cities.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.api_contract.vo.RegionVO

internal suspend fun loadCities(
    loadData: suspend (Long, Int) -> List<RegionVO>?,
    region: RegionVO,
    cities: MutableState<List<RegionVO>?>
) {
    cities.value = loadData(region.id, 1)
}
