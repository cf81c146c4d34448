/*
 * Serializable data class that carries only two Boolean flags, shared and agreed, with no
 * defaults.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyArchiveChoice(
    val shared: Boolean,
    val agreed: Boolean,
)
