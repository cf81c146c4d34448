/*
 * True only for an OTA status of DOWNLOADING or FAILED.
 */
package com.sollavik.ancode.feature.iot.antong

fun isDownloadingOrFailed(state: OtaState): Boolean =
    state.status == OtaStatus.DOWNLOADING || state.status == OtaStatus.FAILED
