/*
 * Suspends until Kable's experimental rssi call returns the peripheral's signal strength.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.juul.kable.ExperimentalApi

@OptIn(ExperimentalApi::class)
internal suspend fun BleOperationViewModel.readRssi(): Int = peripheral.rssi()
