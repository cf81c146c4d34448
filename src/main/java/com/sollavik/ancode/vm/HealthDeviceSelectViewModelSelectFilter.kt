/*
 * Reducer extension called from HealthDeviceSelectViewModel.selectFilter inside its intent block.
 */
package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<HealthDeviceSelectState, Nothing>.selectFilter(filter: HealthDeviceFilter) {
    // Only the filter changes.
    this.reduce { state.copy(filter = filter) }
}
