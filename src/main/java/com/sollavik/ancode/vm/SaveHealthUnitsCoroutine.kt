/*
 * Sends changed health unit settings to the device, doing nothing when there are no changes or no
 * ready session.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue

private data class SaveHealthUnitsCoroutine(
    private val changes: Map<HealthUnitFeature, HealthUnitValue>,
    private val viewModel: DeviceDetailViewModel,
) {
    suspend operator fun invoke() {
        if (changes.isEmpty()) return
        val session = viewModel.readySession("保存健康单位") ?: return
        session.setHealthUnits(changes)
    }
}
