/*
 * Suspending contract for saving, listing, reading, summarising and deleting sport tracks, with
 * every result wrapped in Resp.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.dto.SportTrackListDTO
import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp

interface SportTrackApi {
    suspend fun saveSportTrack(dto: SaveSportTrackDTO): Resp<SportTrackVO>
    /**
     * Results come back as one PageResult page of tracks rather than a plain list.
     */
    suspend fun sportTrackList(dto: SportTrackListDTO): Resp<PageResult<SportTrackVO>>
    suspend fun sportTrackDetail(id: Long): Resp<SportTrackVO>
    suspend fun sportTrackSummary(): Resp<SportTrackSummaryVO>
    /**
     * Resp<*> leaves the payload type open, so callers can rely only on the wrapper itself.
     */
    suspend fun deleteSportTrack(id: Long): Resp<*>
}
