/*
 * Turns a HealthDashboardViewModel into a one-argument function that passes each given date to
 * selectDate.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.HealthDashboardViewModel
import kotlinx.datetime.LocalDate

private class SelectDateReference(private val receiver: HealthDashboardViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        receiver.selectDate(date)
    }
}
