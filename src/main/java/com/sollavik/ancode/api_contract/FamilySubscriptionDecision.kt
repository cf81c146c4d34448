/*
 * Serializable body carrying one action string; no allowed values are checked here.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilySubscriptionDecision(
    val action: String
)
