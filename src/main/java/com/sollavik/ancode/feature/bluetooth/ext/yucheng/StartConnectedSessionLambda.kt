/*
 * Suspends the caller until the observed response stream's deferred work completes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

internal suspend fun YuChengOperationViewModel.awaitResponseStream() {
    observeResponseStream().await()
}
