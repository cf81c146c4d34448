package com.sollavik.ancode.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * A null previousEnabled means no earlier report, so a first true never resumes scanning.
 */
class ScanStateCollector(
    private val model: DeviceViewModel,
    private var previousEnabled: Boolean?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // True only when the previous emission reported Bluetooth as off
        val wasDisabled = previousEnabled == false
        previousEnabled = value
        model.intent { applyScanEnabled(model, value, wasDisabled) }
    }
}
