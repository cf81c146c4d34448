/*
 * Immutable snapshot of weather syncing: the device capability and style, the current phase, the
 * last successful city and temperature, and an error message.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

internal data class WeatherOperationState(
    val capability: EFunctionStatus? = null,
    val weatherStyle: Int? = null,
    val phase: WeatherSyncPhase = WeatherSyncPhase.IDLE,
    val lastSuccessfulCity: String? = null,
    val lastSuccessfulTemperatureCelsius: Int? = null,
    val error: String? = null,
) {
    /**
     * Any of the three SUPPORT statuses counts as supported, while a null capability counts as
     * unsupported.
     */
    val isSupported: Boolean
        get() = capability == EFunctionStatus.SUPPORT ||
            capability == EFunctionStatus.SUPPORT_OPEN ||
            capability == EFunctionStatus.SUPPORT_CLOSE

    val isInProgress: Boolean
        get() = phase != WeatherSyncPhase.IDLE
}
