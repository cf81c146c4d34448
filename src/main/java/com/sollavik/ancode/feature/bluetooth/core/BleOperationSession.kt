/*
 * A session handle exposes BaseDeviceState as a StateFlow, whose current value is always readable,
 * and offers disconnect and reconnect.
 */
package com.sollavik.ancode.feature.bluetooth.core

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import kotlinx.coroutines.flow.StateFlow

public interface BleOperationSession {
  public val state: StateFlow<BaseDeviceState>
  public fun disconnect()
  public fun reconnect()
}
