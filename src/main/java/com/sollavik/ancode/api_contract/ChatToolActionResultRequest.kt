/*
 * Serializable report of a chat tool action's success and text result.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class ChatToolActionResultRequest(
    val success: Boolean,
    val result: String
)
