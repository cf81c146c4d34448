/*
 * Three phases of a Wi-Fi scan: idle, scanning, and done.
 */
package com.sollavik.ancode.feature.iot.antong

enum class DeviceWifiScanStatus { IDLE, SCANNING, DONE }
