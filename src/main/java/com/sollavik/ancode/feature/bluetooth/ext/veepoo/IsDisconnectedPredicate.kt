/*
 * Tells whether a Kable connection state is the Disconnected state.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.juul.kable.State

internal suspend fun isDisconnected(state: State) = state is State.Disconnected
