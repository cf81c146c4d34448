/*
 * Names the client tool actions as string constants and collects them into one set.
 */
package com.sollavik.ancode.api_contract

object ChatToolActionName {
    const val CurrentLocation = "get_current_location"
    const val StartSportTracking = "start_sport_tracking"
    const val SyncHealthData = "sync_health_data"
    const val ScanAddDevice = "scan_add_device"

    /**
     * This set holds all four names for membership checks; a new constant must also be added here
     * or the set will not contain it.
     */
    val all = setOf(
        CurrentLocation,
        StartSportTracking,
        SyncHealthData,
        ScanAddDevice
    )
}
