/*
 * Holds health unit settings derived from a custom settings snapshot, along with read and write
 * progress. confirmedWrite and failedWrite produce the next state when a write ends.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue

data class HealthUnitOperationState(
    val settings: HealthUnitSettings? = null,
    val sourceSnapshot: CustomHealthSettingsSnapshot? = null,
    val isReading: Boolean = false,
    val writingFeature: HealthUnitFeature? = null,
    val writingValue: HealthUnitValue? = null,
    val lastSuccess: HealthUnitOperationStatus? = null,
    val error: String? = null,
) {
    /**
     * Rebuilds settings from the confirmed snapshot and keeps that snapshot as the source, marks
     * UNIT_WRITTEN and clears any error. It leaves writingFeature and writingValue as they were.
     */
    internal fun confirmedWrite(snapshot: CustomHealthSettingsSnapshot): HealthUnitOperationState =
        copy(
            settings = HealthUnitSettings.from(snapshot),
            sourceSnapshot = snapshot,
            lastSuccess = HealthUnitOperationStatus.UNIT_WRITTEN,
            error = null,
        )

    /**
     * Drops the source snapshot and the last success but keeps the settings derived earlier, so
     * they stay alongside the error message.
     */
    internal fun failedWrite(message: String): HealthUnitOperationState =
        copy(sourceSnapshot = null, lastSuccess = null, error = message)

    /**
     * writingValue does not count toward progress. Only reading or a non-null writingFeature does.
     */
    val isInProgress: Boolean
        get() = isReading || writingFeature != null
}
