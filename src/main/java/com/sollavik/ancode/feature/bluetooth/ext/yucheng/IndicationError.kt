/*
 * Logs indication subscription errors with the device tag and current peripheral state, without
 * rethrowing, so the subscription keeps running.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng


/**
 * 通用异常处理（保持订阅不中断）。
 */
internal fun YuChengOperationViewModel.logIndicationError(throwable: Throwable) {
    log.error(throwable) { indicationErrorMessage() }
}
private fun YuChengOperationViewModel.indicationErrorMessage(): String =
    "${deviceTag()} 写特征 indication 订阅异常（忽略）：state=${peripheral.state.value}"
