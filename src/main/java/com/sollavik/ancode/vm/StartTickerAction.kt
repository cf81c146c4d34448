/*
 * Copies the store state with a new elapsed time, dispatches it and mirrors the same state to the
 * overlay; passThroughState hands back the given state unchanged.
 */
package com.sollavik.ancode.vm

import unnamed.StateHolder2
import unnamed.StateStore

internal class StartTickerAction(
    private val elapsed: Long,
    private val viewModel: MapTrackViewModel,
) {
    suspend operator fun invoke(store: StateStore) {
        val newState = store.state.copy(elapsedMillis = elapsed)
        store.dispatch(ValueCallbackDispatch(6, newState))
        viewModel.publishOverlay(newState)
    }

    companion object {
        fun passThroughState(state: MapTrackState, holder: StateHolder2): MapTrackState =
            state
    }
}
