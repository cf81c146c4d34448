/*
 * One-shot effects the payment view model sends to the UI.
 */
package com.sollavik.ancode.screen.plan

sealed interface PaySideEffect {
    /** 请求打开支付页 URL。 */
    data class OpenPay(val payUrl: String) : PaySideEffect
}
