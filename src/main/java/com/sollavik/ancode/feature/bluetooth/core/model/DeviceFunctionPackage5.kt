/*
 * Holds the support status of three more device features, each starting as UNSUPPORTED. It uses
 * the same identity-based equals, 31-fold hash and labelled toString as the fifteen-field package.
 */
package com.sollavik.ancode.feature.bluetooth.core.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * 设备功能第五包
 */
data class DeviceFunctionPackage5(
    /**
     * 图文推送功能
     */
    var textImagePush: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 皮电功能
     */
    var GSR: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 安全守护
     */
    var safetyProtection: EFunctionStatus = EFunctionStatus.UNSUPPORTED
) {

    /**
     * Equal only when all three fields are the same status instances, compared by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceFunctionPackage5) return false

        if (textImagePush !== other.textImagePush) return false
        if (GSR !== other.GSR) return false
        if (safetyProtection !== other.safetyProtection) return false

        return true
    }

    /**
     * With field hashes a, b, c this gives (31 * a + b) * 31 + c.
     */
    override fun hashCode(): Int {
        var result = textImagePush.hashCode()
        result = 31 * result + GSR.hashCode()
        result = 31 * result + safetyProtection.hashCode()
        return result
    }

    /**
     * Formats the three statuses with Chinese labels in declaration order.
     */
    override fun toString(): String =
        "设备功能第五包{" +
            "图文推送功能=" +
            textImagePush +
            ", 皮电=" +
            GSR +
            ", 安全守护=" +
            safetyProtection +
            "}"
}
