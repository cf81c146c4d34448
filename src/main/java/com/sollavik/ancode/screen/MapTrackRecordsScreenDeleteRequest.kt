/*
 * Deferred delete action for one record: invoking it passes the record and the shared
 * pendingDelete state to mapTrackRecordsScreenLambda3.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import unnamed.MutableState2

internal class MapTrackRecordsScreenDeleteRequest(
	private val record: SportTrackVO,
	private val pendingDelete: MutableState2<SportTrackVO?>,
) : () -> Unit {
    override fun invoke() {
        mapTrackRecordsScreenLambda3(pendingDelete, record)
    }
}
