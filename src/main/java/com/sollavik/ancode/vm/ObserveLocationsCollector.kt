/*
 * Collects a stream of optional coordinates, dropping nulls and passing each real fix, with the
 * intent captured at construction, to the view model's handleLocationFix.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class ObserveLocationsCollector(
    private val viewModel: MapTrackViewModel,
    private val intent: Syntax<MapTrackState, Nothing>,
) : FlowCollector<LocationCoordinate?> {
    override suspend fun emit(value: LocationCoordinate?) {
        if (value == null) return
        viewModel.handleLocationFix(
            intent = intent,
            coord = value
        )
    }
}
