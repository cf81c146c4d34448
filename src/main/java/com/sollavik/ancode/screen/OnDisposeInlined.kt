/*
 * Removes a lifecycle observer from its owner when disposed.
 */
package com.sollavik.ancode.screen

import unnamed.Disposable
import unnamed.LifecycleOwner
import unnamed.StreamHandler

class OnDisposeInlined(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: StreamHandler,
) : Disposable {
    override fun dispose() {
        // The same observer that was given at construction is handed back to the owner's
        // lifecycle.
        lifecycleOwner.lifecycle.b(observer)
    }
}
