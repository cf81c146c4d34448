package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val serviceUuid = "F0080001-0451-4000-B000-000000000000"

private const val writeCharacteristicUuid = "F0080003-0451-4000-B000-000000000000"

private const val notifyCharacteristicUuid = "F0080002-0451-4000-B000-000000000000"

/**
 * Standard Bluetooth Client Characteristic Configuration descriptor (0x2902).
 */
private const val cccDescriptorUuid = "00002902-0000-1000-8000-00805F9B34FB"

private const val maxSubscribeAttempts = 3

private const val maxReconnectAttempts = 5

internal val rssiInterval = 5.toDuration(DurationUnit.SECONDS)
/**
 * Tied to rssiInterval, so after a failed RSSI read the next attempt waits the same 5 s.
 */
internal val rssiFailureBackoff = rssiInterval
internal val rssiReadTimeout = 10.toDuration(DurationUnit.SECONDS)

internal val subscribeTimeout = 15.toDuration(DurationUnit.SECONDS)
internal val subscribeRetryBackoff = 1.toDuration(DurationUnit.SECONDS)
