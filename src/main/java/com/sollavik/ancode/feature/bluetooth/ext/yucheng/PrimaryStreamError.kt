/*
 * Logs a notification stream failure with the attempt and peripheral state, then rethrows the same
 * throwable so callers still see it.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng


/**
 * 通用异常处理：记录日志后重新抛出。
 */
internal fun YuChengOperationViewModel.handleStreamError(throwable: Throwable, attempt: Int): Nothing {
    log.error(throwable) { streamErrorMessage(attempt) }
    throw throwable
}

private fun YuChengOperationViewModel.streamErrorMessage(attempt: Int): String =
    "${deviceTag()} 通知流异常：attempt=$attempt，state=${peripheral.state.value}"
