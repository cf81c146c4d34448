package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

/**
 * Result of a vendor find-device control command.
 */
enum class FindDeviceStatus {
    /**
     * Mapped from status bytes 0 to 3 by an explicit table, not by ordinal.
     */
    UNSUPPORTED,
    FINDING,
    FOUND,
    STOPPED,
}
