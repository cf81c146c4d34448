/*
 * Writes a debug line recording that the write characteristic's indication subscription was
 * established, with its attempt number.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

/**
 * 标记写特征 indication 订阅成功的通用后置动作。
 */
internal fun YuChengOperationViewModel.logIndicationSubscribed(attempt: Int) {
    log.debug { indicationSubscribedMessage(attempt) }
}
private fun YuChengOperationViewModel.indicationSubscribedMessage(attempt: Int): String = "${deviceTag()} 写特征 indication 订阅已建立：attempt=$attempt"
