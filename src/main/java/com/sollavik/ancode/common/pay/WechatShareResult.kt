/*
 * Result of a WeChat share: success, cancellation, or failure with a code.
 */
package com.sollavik.ancode.common.pay

/** 微信分享结果 */
sealed interface WechatShareResult {
    data object Success : WechatShareResult
    data object Cancelled : WechatShareResult
    data class Failed(val errCode: Int) : WechatShareResult
}
