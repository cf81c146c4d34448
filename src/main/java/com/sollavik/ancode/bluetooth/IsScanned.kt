/*
 * Checks whether a locator state equals the Scanned state.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator

internal suspend fun isScanned(
    state: DeviceLocator.State,
): Boolean = state == DeviceLocator.State.Scanned
