/*
 * Callbacks reporting provisioning state changes, received device info, and typed status
 * notifications.
 */
package com.sollavik.ancode.feature.iot.antong

import com.sollavik.ancode.feature.bluetooth.core.IListener

interface IProvisioningListener : IListener {
    fun onProvisioningStateChanged(state: ProvisioningState)
    fun onDeviceInfoReceived(info: DeviceInfo)
    fun onStatusNotification(type: Byte, message: String)
}
