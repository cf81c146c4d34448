/*
 * Applies one slice to the screen state through an Orbit intent and reduce.
 */
package com.sollavik.ancode.vm

internal suspend fun DeviceDetailViewModel.handleSessionSlice(slice: SessionSlice) {
    intent {
        reduce { buildDetailState(this@handleSessionSlice, slice, this) }
    }
}
