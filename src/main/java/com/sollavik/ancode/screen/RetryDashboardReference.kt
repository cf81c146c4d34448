/*
 * Turns a HealthDashboardViewModel into a no-argument function that calls retryDashboard on it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.HealthDashboardViewModel

private class RetryDashboardReference(private val receiver: HealthDashboardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.retryDashboard()
    }
}
