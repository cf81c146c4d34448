package com.sollavik.ancode.feature.bluetooth.ext.veepoo

/**
 * Suspends until the peripheral reports signal strength. Nothing here catches failures.
 */
private suspend fun BleOperationViewModel.readRssi(): Int = peripheral.readRssi()
