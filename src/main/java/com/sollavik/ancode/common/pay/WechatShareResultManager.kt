/*
 * Matches share responses to waiting callbacks by transaction id in a concurrent map. onResponse
 * removes an entry before invoking it, so each callback runs at most once. Responses with a null
 * or unknown id are ignored.
 */
package com.sollavik.ancode.common.pay

import java.util.concurrent.ConcurrentHashMap

/**
 * 微信分享结果管理器。
 *
 * 通过事务 ID(transaction) 关联发起分享时注册的回调与收到的分享结果。
 */
object WechatShareResultManager {

    private val pending = ConcurrentHashMap<String, (WechatShareResult) -> Unit>()

    /** 发起分享前登记回调 */
    fun register(transaction: String, onResult: (WechatShareResult) -> Unit) {
        pending[transaction] = onResult
    }

    /** 将结果投递到对应事务等待的回调，并移除该登记 */
    fun onResponse(transaction: String?, result: WechatShareResult) {
        if (transaction == null) return
        pending.remove(transaction)?.invoke(result)
    }
}
