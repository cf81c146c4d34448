/*
 * Logs that the primary notification subscription is established and completes the supplied
 * deferred, which releases anything awaiting it.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import kotlinx.coroutines.CompletableDeferred

/**
 * 标记主通知 subscribe 成功的通用后置动作。
 */
internal fun YuChengOperationViewModel.completePrimarySubscription(subscription: CompletableDeferred<Unit>, attempt: Int) {
    log.debug { subscribedMessage(attempt) }
    // Only the first call completes it, and later attempts leave it unchanged.
    if (!subscription.isCompleted) subscription.complete(Unit)
}
private fun YuChengOperationViewModel.subscribedMessage(attempt: Int): String = "${deviceTag()} 通知订阅已建立：attempt=$attempt"
