/*
 * Turns a HealthDashboardViewModel into a no-argument function that calls retryDevices on it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.HealthDashboardViewModel

private class RetryDevicesReference(private val receiver: HealthDashboardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.retryDevices()
    }
}
