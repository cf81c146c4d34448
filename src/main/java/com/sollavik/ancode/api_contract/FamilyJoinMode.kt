/*
 * String constants and pure rules that turn a join mode or the archive and device permission flags
 * into ELDER or CUSTOM behaviour.
 */
package com.sollavik.ancode.api_contract

object FamilyJoinMode {
    const val ELDER = "ELDER"
    const val CUSTOM = "CUSTOM"
    const val DEVICE_SHARE_ALL = "ALL"

    /**
     * Any value other than ELDER, including null or an unknown string, becomes CUSTOM.
     */
    fun normalize(mode: String?): String = when (mode) {
        ELDER -> ELDER
        else -> CUSTOM
    }

    fun fromPermissions(archiveShared: Boolean, deviceShareMode: String): String =
        if (isElder(archiveShared, deviceShareMode)) ELDER else CUSTOM

    /**
     * Only archive sharing plus device mode "ALL" counts as ELDER, so (true, "NONE") gives CUSTOM.
     */
    fun isElder(archiveShared: Boolean, deviceShareMode: String): Boolean =
        archiveShared && deviceShareMode == DEVICE_SHARE_ALL

    fun autoApprovesSubscription(mode: String?, explicitlyRefused: Boolean): Boolean =
        normalize(mode) == ELDER && !explicitlyRefused

    /**
     * ELDER turns location sharing on whatever was requested.
     */
    fun effectiveLocationShared(mode: String?, requested: Boolean): Boolean =
        normalize(mode) == ELDER || requested
}
