/*
 * Side-menu events: navigate to a route, or report a clicked session id, which may be null.
 */
package com.sollavik.ancode.screen.home

import com.sollavik.ancode.api_contract.Route

sealed interface SideMenuSideEffect {
    data class Navigate(val route: Route) : SideMenuSideEffect
    data class ConversationClick(val sessionId: String?) : SideMenuSideEffect
}
