/*
 * Scales sync progress into startup progress, capped at 0.9 and clamped to 0..1; for example,
 * progress 0.5 gives 0.45.
 */
package com.sollavik.ancode.vm

import kotlinx.coroutines.CoroutineScope
import unnamed.ChatEffectCollector

internal class SyncProgressAction(
    private val collector: ChatEffectCollector,
    private val progress: Float,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.update {
            state.copy(startupLoadProgress = (0.9f * progress).coerceIn(0f, 1f))
        }
    }
}
