/*
 * A kotlinx-serializable event record: `type` holds a string, and the other fields are optional
 * extras.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * Every field except `type` has a default (null, or false for `toolOnly`), so an encoded event
 * that leaves them out still decodes.
 */
@Serializable
data class ChatStreamEvent(
    val type: String,
    val sessionId: String? = null,
    val messageId: Long? = null,
    val toolCallId: String? = null,
    val toolName: String? = null,
    val toolArgs: String? = null,
    val toolResult: String? = null,
    val toolOnly: Boolean = false,
    val delta: String? = null,
    val content: String? = null,
    val message: String? = null
)
