/*
 * Holds the serializable body of a chat request: a required message, plus an optional session id
 * and attachment lists.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * When decoding, missing fields take their defaults (null or an empty list), but a missing message
 * makes decoding fail.
 */
@Serializable
data class ChatRequest(
    val sessionId: String? = null,
    val message: String,
    val imageUrls: List<String> = emptyList(),
    val docUrls: List<String> = emptyList(),
    val attachments: List<ChatAttachment> = emptyList()
)
