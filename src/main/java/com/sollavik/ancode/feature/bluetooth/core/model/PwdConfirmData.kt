/*
 * Wraps a FunctionDeviceSupportData as the single value of a password confirmation.
 */
package com.sollavik.ancode.feature.bluetooth.core.model

data class PwdConfirmData(
    val functionDeviceSupportData : FunctionDeviceSupportData
) {
}
