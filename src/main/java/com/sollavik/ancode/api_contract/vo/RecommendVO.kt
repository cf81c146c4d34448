/*
 * A serializable payload that holds one required Route.
 */
package com.sollavik.ancode.api_contract.vo

import com.sollavik.ancode.api_contract.Route
import kotlinx.serialization.Serializable

@Serializable
data class RecommendVO(
    val route: Route
)
