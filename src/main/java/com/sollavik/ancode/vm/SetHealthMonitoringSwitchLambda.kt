/*
 * Passes a health monitoring feature and its on or off flag straight to the session's
 * setHealthMonitoringSwitch, suspending until it returns.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature

internal suspend fun setHealthMonitoringSwitchLambda(
  model: BleOperationViewModel,
  feature: HealthMonitoringFeature,
  open: Boolean,
) {
  model.setHealthMonitoringSwitch(feature, open)
}
