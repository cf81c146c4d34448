/*
 * Suspends until the session's state flow emits a state whose isReady is true and returns that
 * state. If the flow completes first, first throws NoSuchElementException.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SessionStateAwaiter(private val session: BleOperationViewModel) :
    suspend (CoroutineScope) -> BaseDeviceState {

    override suspend fun invoke(scope: CoroutineScope): BaseDeviceState {
        return session.state.first { it.isReady }
    }
}
