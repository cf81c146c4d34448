/*
 * Unbinds the device shown on the detail screen. It ignores calls while an unbind is running and
 * needs a loaded device before it asks the API to unbind. On success it clears the
 * manual-disconnect mark, forgets the BLE device, drops it from the cached list, empties the state
 * and posts Unbound. Failures other than cancellation are logged and shown.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_info_not_loaded
import com.sollavik.ancode.resources.device_unbind_failed_retry
import com.sollavik.ancode.resources.device_unbound
import org.orbitmvi.orbit.syntax.Syntax
import java.util.concurrent.CancellationException

internal suspend fun Syntax<DeviceDetailState, DeviceDetailSideEffect>.unbindDevice(
  model: DeviceDetailViewModel,
) {
  // isUnbinding blocks a second unbind while one is in flight.
  if (state.isUnbinding) return
  if (state.device == null) {
    model.enqueueMessage(Res.string.device_info_not_loaded, UiMessageType.INFO)
    return
  }
  reduce { state.copy(isUnbinding = true) }
  try {
    // The server call comes first; local records change only after requireSuccess returns.
    val resp = model.api.unbindDevice(model.mac)
    resp.requireSuccess("\u89e3\u7ed1\u5931\u8d25")
    ManuallyDisconnectedDevices.remove(model.mac)
    ConnectedDeviceManager.forget(model.mac)
    // Drop the unbound device from the cached device list.
    PageDataCache.devices = PageDataCache.devices?.filter {
      !it.deviceMacAddress.equals(model.mac, ignoreCase = true)
    }
    reduce { state.copy(device = null, isUnbinding = false) }
    model.enqueueMessage(Res.string.device_unbound, UiMessageType.SUCCESS)
    postSideEffect(DeviceDetailSideEffect.Unbound)
  } catch (e: Exception) {
    // Cancellation is rethrown; the finally block still resets the flag.
    if (e is CancellationException) throw e
    model.log.error(e) { "\u89e3\u7ed1\u8bbe\u5907\u5931\u8d25: ${model.mac}" }
    model.enqueueErrorMessage(e.message, Res.string.device_unbind_failed_retry)
  } finally {
    // Runs on every exit, so a failed unbind can be retried.
    reduce { state.copy(isUnbinding = false) }
  }
}
