/*
 * Deferred open action that calls onOpenRecord with the captured record's id.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO

internal class MapTrackRecordsScreenOpenRecord(
	private val onOpenRecord: (Long) -> Unit,
	private val record: SportTrackVO,
) : () -> Unit {
    override fun invoke() {
        onOpenRecord(record.id)
    }
}
