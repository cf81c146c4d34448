/*
 * Turns a HealthDashboardViewModel into a no-argument function that calls refreshAll on it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.HealthDashboardViewModel

private class RefreshAllReference(private val receiver: HealthDashboardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.refreshAll()
    }
}
