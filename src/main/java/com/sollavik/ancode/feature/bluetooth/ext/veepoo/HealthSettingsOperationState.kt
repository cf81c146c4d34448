/*
 * Tracks reads and writes of health monitoring settings. It holds the snapshots last read, a busy
 * marker for each kind of operation, the last success with the feature it applied to, and an error
 * message.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting

data class HealthSettingsOperationState(
    val customSettings: CustomHealthSettingsSnapshot? = null,
    val spo2NightAutoDetect: Spo2NightAutoDetectSetting? = null,
    val isReadingCustomSettings: Boolean = false,
    val isReadingSpo2NightAutoDetect: Boolean = false,
    val writingFeature: HealthMonitoringFeature? = null,
    val isWritingSpo2NightAutoDetect: Boolean = false,
    val isUnitOperationInProgress: Boolean = false,
    val lastSuccess: HealthSettingsOperationStatus? = null,
    val lastSuccessFeature: HealthMonitoringFeature? = null,
    val error: String? = null,
) {
    /**
     * True while any of the five busy markers is set. writingFeature counts as busy whenever it is
     * non-null, so a writer must set it back to null to end its operation.
     */
    val isInProgress: Boolean
        get() =
            isReadingCustomSettings || isReadingSpo2NightAutoDetect ||
                writingFeature != null || isWritingSpo2NightAutoDetect || isUnitOperationInProgress
}
