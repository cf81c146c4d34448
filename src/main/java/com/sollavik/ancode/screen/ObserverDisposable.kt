/*
 * When disposed, passes the stored observer to b on the owner's lifecycle.
 */
package com.sollavik.ancode.screen

import unnamed.g74
import unnamed.j74
import unnamed.lw1

private class ObserverDisposable(
    private val lifecycleOwner: j74,
    private val observer: g74
) : lw1 {
    override fun dispose() {
        lifecycleOwner.lifecycle.b(observer)
    }
}
