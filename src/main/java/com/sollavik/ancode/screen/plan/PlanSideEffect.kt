/*
 * Declares the single navigation event the plan screen emits toward payment.
 */
package com.sollavik.ancode.screen.plan

sealed interface PlanSideEffect {
    data class GoToPay(val planId: Long) : PlanSideEffect
}
