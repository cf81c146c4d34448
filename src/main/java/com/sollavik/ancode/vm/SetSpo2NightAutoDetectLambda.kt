/*
 * Forwards the on or off flag to the session's setSpo2NightAutoDetect and suspends until done.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel

internal suspend fun setSpo2NightAutoDetectLambda(
  model: BleOperationViewModel,
  open: Boolean,
) {
  model.setSpo2NightAutoDetect(open)
}
