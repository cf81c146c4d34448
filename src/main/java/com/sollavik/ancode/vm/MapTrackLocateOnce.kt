/*
 * Runs a single location request: it flags the state as locating, asks for permission when it is
 * missing, fetches the current coordinate and passes it to handleLocationFix, while a refusal, a
 * null fix or an exception sets locationFailed.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.permissions.isGranted
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MapTrackState, Nothing>.locateOnce(viewModel: MapTrackViewModel) {
    val current = state
    // If a request is already in progress, this call returns at once.
    if (current.isLocating) return

    reduce { state.copy(isLocating = true, locationFailed = false) }

    try {
        if (!state.permission.isGranted) {
            val granted = viewModel.locationPermission.requestPermission()
            if (!granted) {
                reduce {
                    state.copy(
                        locationFailed = true
                    )
                }
                return
            }
        }

        val coord = viewModel.locationProvider.getCurrentLocation()
        if (coord == null) {
            reduce {
                state.copy(
                    locationFailed = true
                )
            }
            return
        }

        viewModel.handleLocationFix(
            intent = this,
            coord = coord
        )
    } catch (e: Exception) {
        viewModel.log.error(e) { "获取运动定位失败" }
        reduce { state.copy(locationFailed = true) }
    } finally {
        // This runs on every exit, including both early returns, clearing isLocating and bumping
        // locationRequestId so each finished attempt ends with a new id.
        reduce {
            state.copy(
                isLocating = false,
                locationRequestId = state.locationRequestId + 1
            )
        }
    }
}
