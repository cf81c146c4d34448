package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlinx.coroutines.flow.first
import unnamed.ObservationScope

/**
 * Suspends until state emits Disconnected, then returns that state.
 */
internal suspend fun ObservationScope.awaitDisconnected() = state.first { isDisconnected(it) }
