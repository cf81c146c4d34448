package com.sollavik.ancode.feature.iot.antong

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun AnTongOperationViewModel.startConnectedSession() {
    coroutineScope.launch {
        // The session starts before any observer is set up.
        transactions.startSession()
        try {
            observeControlResponses()
            observeStatusNotifications()
            readDeviceInfo()
            // isReady becomes true only after both observers start and device info is read without
            // throwing. Any exception leaves it false.
            _state.update {
                it.copy(isReady = true, status = "配网服务就绪")
            }
            log.b { "${deviceTag()} 配网服务初始化完成" }
        } catch (e: Exception) {
            log.c(e) { "${deviceTag()} 配网服务初始化失败: ${e.message}" }
            _state.update {
                it.copy(isReady = false, status = "初始化失败: ${e.message}")
            }
        }
    }
}
