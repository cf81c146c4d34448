/*
 * Sends WeChat payment outcomes to whoever collects payResultFlow; callers report them through
 * emitResult.
 */
package com.sollavik.ancode.common.pay

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 微信支付结果管理器
 * 使用 SharedFlow 传递支付结果
 */
object WechatPayResultManager {

    sealed class PayResult {
        data object Success : PayResult()
        data object Cancelled : PayResult()
        data class Failed(val errCode: Int) : PayResult()
    }

    /**
     * One extra buffer slot lets tryEmit succeed without suspending; with no replay, a result sent
     * while nobody collects is lost.
     */
    private val _payResultFlow = MutableSharedFlow<PayResult>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val payResultFlow: SharedFlow<PayResult> = _payResultFlow.asSharedFlow()

    /**
     * 发送支付结果
     */
    fun emitResult(result: PayResult) {
        _payResultFlow.tryEmit(result)
    }
}
