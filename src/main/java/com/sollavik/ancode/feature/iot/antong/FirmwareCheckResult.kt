/*
 * Describes a firmware update check: whether an update exists, plus its version, file, hashes,
 * signature, download URL and notes, with absent fields left null.
 */
package com.sollavik.ancode.feature.iot.antong

data class FirmwareCheckResult(
    val hasUpdate: Boolean = false,
    val latestVersion: String? = null,
    val firmwareId: Long? = null,
    val fileName: String? = null,
    val fileSize: Long = 0,
    val md5: String? = null,
    val sha256: String? = null,
    val signature: String? = null,
    val signAlgorithm: String? = null,
    val downloadUrl: String? = null,
    val releaseNotes: String? = null,
    val forceUpgrade: Boolean = false,
    val minCompatibleVersion: String? = null
)
