/*
 * Snapshot of an over-the-air update: status, versions, size, notes, progress and error.
 */
package com.sollavik.ancode.feature.iot.antong

data class OtaState(
    val status: OtaStatus = OtaStatus.IDLE,
    val message: String = "",
    val currentVersion: String = "",
    val latestVersion: String? = null,
    val fileSize: Long = 0L,
    val releaseNotes: String? = null,
    val forceUpgrade: Boolean = false,
    val progress: Int = 0,
    val error: String? = null,
) {
    /**
     * True only in CHECKING, STARTING, DOWNLOADING or WRITING; every other status, including
     * FAILED, counts as not busy.
     */
    val isBusy: Boolean
        get() = status == OtaStatus.CHECKING ||
            status == OtaStatus.STARTING ||
            status == OtaStatus.DOWNLOADING ||
            status == OtaStatus.WRITING
}
