/*
 * Serializable holder for two required flags, shared and agreed, without defaults.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyLocationChoice(
    val shared: Boolean,
    val agreed: Boolean,
)
