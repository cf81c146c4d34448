/*
 * Logs status notification stream failures with the device tag, without rethrowing.
 */
package com.sollavik.ancode.feature.iot.antong

private fun AnTongOperationViewModel.handleStatusStreamError(throwable: Throwable) {
    log.e(throwable) { "${deviceTag()} 状态通知流异常: ${throwable.message}" }
}
