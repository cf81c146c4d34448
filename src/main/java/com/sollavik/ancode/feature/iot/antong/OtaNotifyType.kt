/*
 * Byte codes naming the kinds of OTA progress notification.
 */
package com.sollavik.ancode.feature.iot.antong

object OtaNotifyType {
    const val STARTING: Byte = 0x30
    const val PROGRESS: Byte = 0x31
    const val WRITING: Byte = 0x32
    const val SUCCESS: Byte = 0x33
    const val FAILED: Byte = 0x34
}
