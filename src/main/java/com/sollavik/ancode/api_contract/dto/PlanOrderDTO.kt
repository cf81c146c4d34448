/*
 * Serializable payload carrying one plan identifier as a Long, via kotlinx.serialization.
 */
package com.sollavik.ancode.api_contract.dto

import kotlinx.serialization.Serializable

@Serializable
data class PlanOrderDTO(
    val planId: Long
)
