package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * A route key together with the key it sits under (see Route.indexIndex and its siblings).
 */
data class RouteKeyParentPair(val parent: Route, val key: Route)

/*-----------------------------Index-----------------------------*/
@Serializable
data object Index : Route {
    @Serializable
    data object Index : Route

    @Serializable
    data object Health : Route

    @Serializable
    data object TheMeasure : Route

    @Serializable
    data object Setting : Route
}
