/*
 * Suspends until the peripheral's state flow first emits a disconnected state, then returns that
 * state.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlinx.coroutines.flow.first
import com.juul.kable.ObservationExceptionPeripheral

internal suspend fun ObservationExceptionPeripheral.awaitDisconnected() = state.first { isDisconnected(it) }
