package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.juul.kable.State as ConnectionState

/**
 * True only for Disconnected; every other state returns false.
 */
internal suspend fun isDisconnected(state: ConnectionState) = state is ConnectionState.Disconnected
