/*
 * Wraps one save-track API call for a given DTO and returns the API's result unchanged.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO

private class FinishRecordingSaveLambda(private val viewModel: MapTrackViewModel, private val dto: SaveSportTrackDTO) {
    suspend operator fun invoke() = viewModel.api.saveSportTrack(dto)
}
