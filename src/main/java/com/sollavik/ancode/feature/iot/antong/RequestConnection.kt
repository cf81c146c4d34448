/*
 * Passes the md0 peripheral's k to qt5.n and logs any Exception without rethrowing it.
 */
package com.sollavik.ancode.feature.iot.antong

import unnamed.md0
import unnamed.qt5

internal suspend fun AnTongOperationViewModel.requestConnection() {
    try {
        qt5.n((peripheral as md0).k)
    } catch (e: Exception) {
        log.f(e) { "${deviceTag()} 连接失败: ${e.message}" }
    }
}
