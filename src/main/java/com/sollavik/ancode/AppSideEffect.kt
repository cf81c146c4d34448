/*
 * Side effects that ask for navigation to a route, either normally or from a deep link.
 */
package com.sollavik.ancode

import com.sollavik.ancode.api_contract.Route

sealed interface AppSideEffect {
    data class Navigate(val route: Route) : AppSideEffect

    data class NavigateFromDeepLink(val route: Route) : AppSideEffect
}
