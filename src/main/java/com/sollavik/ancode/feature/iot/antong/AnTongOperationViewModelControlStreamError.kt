/*
 * Logs control response stream failures with the device tag, without rethrowing.
 */
package com.sollavik.ancode.feature.iot.antong

private fun AnTongOperationViewModel.handleControlStreamError(throwable: Throwable) {
    log.e(throwable) { "${deviceTag()} 控制响应流异常: ${throwable.message}" }
}
