package com.sollavik.ancode.vm

import unnamed.StateUpdate

internal suspend fun StateUpdate.selectFilter(filter: HealthDeviceFilter) {
    // Only the filter changes. Any other state type throws ClassCastException.
    this.reduce { (state as HealthDeviceSelectState).copy(filter = filter) }
}
