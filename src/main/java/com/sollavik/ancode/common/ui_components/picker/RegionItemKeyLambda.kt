package com.sollavik.ancode.common.ui_components.picker

import com.sollavik.ancode.api_contract.vo.RegionVO

/**
 * Region item key lambda
 *
 * This class creates a key for each region item in the list
 * using the key function passed in from the parent function.
 */
private class RegionItemKeyLambda(
    private val key: (Int, RegionVO) -> Any,
    private val items: List<RegionVO>
) : (Int) -> Any {
    /**
     * Both the position and the region are passed, so the caller's key can use either.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
