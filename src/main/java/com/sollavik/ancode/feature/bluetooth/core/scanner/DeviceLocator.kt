package com.sollavik.ancode.feature.bluetooth.core.scanner

import com.juul.kable.PlatformAdvertisement
import kotlinx.coroutines.flow.StateFlow

/**
 * Finds nearby devices: run() starts one scan, state tells where it stands and advertisements holds
 * what it has found so far.
 */
interface DeviceLocator {
    sealed interface State {
        data object NotYetScanned : State
        data object Scanning : State
        data object Scanned : State
    }

    val state: StateFlow<State>
    val advertisements: StateFlow<List<PlatformAdvertisement>>

    fun run()
    suspend fun clear()
    suspend fun cancelAndJoin()
}
