/*
 * Bundles a session id, a nullable message id and content text.
 */
package com.sollavik.ancode.feature.chat

internal data class ChatStreamResult(
    val sessionId: String,
    val messageId: Long?,
    val content: String,
)
