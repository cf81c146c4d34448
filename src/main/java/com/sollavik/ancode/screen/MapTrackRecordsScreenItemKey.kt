/*
 * Adapts a per-record key function to a lookup by index, returning the key of items[index].
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO

class MapTrackRecordsScreenItemKey(
	private val key: (SportTrackVO) -> Any,
	private val items: List<SportTrackVO>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return (key)(items[index])
    }
}
