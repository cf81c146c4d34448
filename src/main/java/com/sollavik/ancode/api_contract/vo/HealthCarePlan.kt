/*
 * Wraps a single free-text suggestion as a serializable value object.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class HealthCarePlan(
    val suggestion: String,
)
