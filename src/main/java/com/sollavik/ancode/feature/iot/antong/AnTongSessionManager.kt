/*
 * Keeps at most one AnTongOperationViewModel for the whole process. connect disconnects any
 * previous session before creating and storing the new one, and forget disconnects the session and
 * clears it.
 */
package com.sollavik.ancode.feature.iot.antong

import com.juul.kable.PlatformAdvertisement

object AnTongSessionManager {

    private var current: AnTongOperationViewModel? = null

    fun connect(advertisement: PlatformAdvertisement): AnTongOperationViewModel {
        current?.disconnect()
        return AnTongOperationViewModel(advertisement)
            .also { current = it }
    }

    fun forget() {
        current?.disconnect()
        current = null
    }

    fun getSession(): AnTongOperationViewModel? = current

}
