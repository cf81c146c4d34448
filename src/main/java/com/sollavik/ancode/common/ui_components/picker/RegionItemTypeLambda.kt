package com.sollavik.ancode.common.ui_components.picker

import com.sollavik.ancode.api_contract.vo.RegionVO

/**
 * Region item type lambda
 *
 * This class creates a content type for each region item in the list.
 */
private class RegionItemTypeLambda(
    private val items: List<RegionVO>
) : (Int) -> Any? {
    /**
     * Returns null for every index, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
