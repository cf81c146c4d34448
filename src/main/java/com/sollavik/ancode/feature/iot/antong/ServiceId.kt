/*
 * Fixed UUIDs for the provisioning BLE service and its characteristics, each a 16-bit value from
 * FFF0 to FFF6 in the Bluetooth base UUID form.
 */
package com.sollavik.ancode.feature.iot.antong

import kotlin.uuid.Uuid

object ServiceId {
    val SERVICE_PROVISIONING = Uuid.parse("0000FFF0-0000-1000-8000-00805F9B34FB")
    val CHAR_SSID = Uuid.parse("0000FFF1-0000-1000-8000-00805F9B34FB")
    val CHAR_PASSWORD = Uuid.parse("0000FFF2-0000-1000-8000-00805F9B34FB")
    val CHAR_CONTROL = Uuid.parse("0000FFF3-0000-1000-8000-00805F9B34FB")
    val CHAR_STATUS = Uuid.parse("0000FFF4-0000-1000-8000-00805F9B34FB")
    val CHAR_DEVICE_INFO = Uuid.parse("0000FFF5-0000-1000-8000-00805F9B34FB")
    val CHAR_OTA = Uuid.parse("0000FFF6-0000-1000-8000-00805F9B34FB")
    /**
     * Standard Client Characteristic Configuration Descriptor, which turns notifications and
     * indications on or off.
     */
    val CCCD = Uuid.parse("00002902-0000-1000-8000-00805F9B34FB")
}
