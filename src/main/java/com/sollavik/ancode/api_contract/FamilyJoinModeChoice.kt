/*
 * Serializable body carrying one join mode choice as a raw string.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyJoinModeChoice(val joinMode: String)
