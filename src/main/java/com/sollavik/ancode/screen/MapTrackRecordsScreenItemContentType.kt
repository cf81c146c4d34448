/*
 * Adapts a per-record contentType function to a lookup by index by passing items[index] to it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO

class MapTrackRecordsScreenItemContentType(
	private val contentType: (SportTrackVO) -> Any?,
	private val items: List<SportTrackVO>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return (contentType)(items[index])
    }
}
