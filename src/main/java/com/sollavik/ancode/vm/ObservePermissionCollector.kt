/*
 * Copies each permission state emitted by a flow into MapTrackState through the captured intent;
 * this is the value that locateOnce's isGranted check reads.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class ObservePermissionCollector(
    private val intent: Syntax<MapTrackState, Nothing>
) : FlowCollector<PermissionState> {
    override suspend fun emit(value: PermissionState) {
        intent.reduce {
            state.copy(
                permission = value,
            )
        }
    }
}
