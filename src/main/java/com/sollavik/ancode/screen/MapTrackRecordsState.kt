/*
 * Screen state that holds the record list, a summary, a refreshing flag and the initialLoad status
 * that BaseApiState declares. By default the list is empty, refreshing is false and the status is
 * InitialLoad.Loading.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

data class MapTrackRecordsState(
	val records: List<SportTrackVO> = emptyList(),
	val summary: SportTrackSummaryVO = SportTrackSummaryVO(),
	val refreshing: Boolean = false,
	override val initialLoad: InitialLoad = InitialLoad.Loading,
) : BaseApiState()
