/*
 * Disposing it removes the given observer from the owner's lifecycle, so that observer gets no
 * further callbacks.
 */
package com.sollavik.ancode.screen

import unnamed.Disposable
import unnamed.LifecycleEventObserver
import unnamed.LifecycleOwner

class HealthDeviceSelectScreenDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : Disposable {
    override fun dispose() {
        // Only the exact observer instance passed in at construction is removed.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
