/*
 * Ends the connected session by calling stopConnectedSession with false.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

/**
 * 停止当前已连接会话。
 */
internal suspend fun YuChengOperationViewModel.stopConnectedSessionOnChange8() {
    stopConnectedSession(false)
}
