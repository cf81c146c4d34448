/*
 * Phases of an update check and install, ending in SUCCESS or FAILED.
 */
package com.sollavik.ancode.feature.iot.antong

enum class OtaStatus {
    IDLE,
    CHECKING,
    UP_TO_DATE,
    AVAILABLE,
    STARTING,
    DOWNLOADING,
    WRITING,
    SUCCESS,
    FAILED,
}
