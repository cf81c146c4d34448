/*
 * Steps of a weather sync, where every phase except IDLE means a sync is in progress.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

internal enum class WeatherSyncPhase {
    IDLE,
    FETCHING,
    SENDING,
}
