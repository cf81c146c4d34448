/*
 * A serializable wrapper holding a single required notice text.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyNotice(
    val text: String
)
