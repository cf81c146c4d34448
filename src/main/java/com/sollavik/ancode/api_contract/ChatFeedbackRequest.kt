/*
 * Serializable chat feedback body with a required rating; reason becomes null when absent from
 * input.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class ChatFeedbackRequest(
    val rating: String,
    val reason: String? = null
)
