/*
 * A broadcast receiver whose type code picks the handler and the class that data is cast to. Type
 * 1 logs the action and maps paired charging, battery-level or storage intents to a true or false
 * report, chosen by the callback's state. Type 2 refreshes a boolean state flow from the location
 * manager when the location mode changes, and type 3 updates power state on power-save changes.
 * Any other type asks the location session to request updates.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import kotlinx.coroutines.flow.MutableStateFlow

internal class SystemEventReceiver(
    @JvmField val type: Int,
    @JvmField val data: Any?
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // data must match the class this type expects, or the cast throws ClassCastException.
        when (type) {
            0 -> (data as z2).s()
            1 -> {
                val callback = data as BatteryListenerCallback
                // State 0 handles charging, 1 handles battery level and any other value handles
                // storage; unrelated actions are logged but not reported.
                when (callback.state) {
                    0 -> {
                        // A null intent throws here, and an intent without an action is ignored
                        // before logging.
                        val action = intent!!.action ?: return
                        Loggers.get().log(batteryLogger, "Received $action")
                        when (action) {
                            "android.os.action.CHARGING" -> {
                                callback.report(charging = true)
                            }
                            "android.os.action.DISCHARGING" -> {
                                callback.report(charging = false)
                            }
                            Intent.ACTION_POWER_CONNECTED -> callback.report(charging = true)
                            Intent.ACTION_POWER_DISCONNECTED -> callback.report(charging = false)
                        }
                    }
                    1 -> {
                        intent!!.action ?: return
                        Loggers.get().log(batteryLowLogger, "Received ${intent.action}")
                        when (intent.action) {
                            // Okay maps to true and low maps to false.
                            Intent.ACTION_BATTERY_OKAY -> callback.report(charging = true)
                            Intent.ACTION_BATTERY_LOW -> callback.report(charging = false)
                        }
                    }
                    else -> {
                        // Null and missing-action handling is the same as in the other states.
                        intent!!.action ?: return
                        Loggers.get().log(deviceStorageLowLogger, "Received ${intent.action}")
                        when (intent.action) {
                            Intent.ACTION_DEVICE_STORAGE_OK -> callback.report(charging = true)
                            Intent.ACTION_DEVICE_STORAGE_LOW -> callback.report(charging = false)
                        }
                    }
                }
            }
            2 -> {
                // The safe call lets a null intent fall through without acting.
                if (intent?.action == "android.location.MODE_CHANGED") {
                    val callback = data as LocationClientHolder
                    LazyLogging.log(
                        callback.provider as LogProvider,
                        callback.tag as String,
                        LocationStatusMessage(callback, 0)
                    )
                    val flow = callback.flow as MutableStateFlow<Boolean>
                    // Without a location manager, the flow is set to false.
                    val locationManager = callback.locationManager as LocationManager?
                    flow.value = if (locationManager != null) LocationChecks.isLocationEnabled(locationManager) else false
                }
            }
            3 -> {
                if (intent?.action == "android.os.action.POWER_SAVE_MODE_CHANGED") {
                    (data as SpanTracker).updatePowerState()
                }
            }
            else -> {
                (data as LocationSession).requestUpdatesSafely()
            }
        }
    }
}
