/*
 * Fetches the level-2 children of the given region through loadData and stores the result, null
 * included, in districts.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.api_contract.vo.RegionVO

internal suspend fun loadDistricts(
    loadData: suspend (Long, Int) -> List<RegionVO>?,
    region: RegionVO,
    districts: MutableState<List<RegionVO>?>
) {
    districts.value = loadData(region.id, 2)
}
