/*
 * Disposal result for a Compose DisposableEffect: when the effect leaves composition or its keys
 * change, dispose detaches the given observer from the owner's lifecycle.
 */
package com.sollavik.ancode.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [DisposableEffectResult.dispose] 实现：从 [LifecycleOwner] 移除 [observer]。
 */
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
