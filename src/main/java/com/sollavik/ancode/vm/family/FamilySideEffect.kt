/*
 * One-off navigation events: back, back to family home, or to a given Route.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.Route

sealed interface FamilySideEffect {
    data object Back : FamilySideEffect
    data object BackToFamilyHome : FamilySideEffect
    data class Navigate(val route: Route) : FamilySideEffect
}
