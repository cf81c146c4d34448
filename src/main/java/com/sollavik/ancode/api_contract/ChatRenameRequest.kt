/*
 * Serializable request body carrying the new title for renaming a chat session.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class ChatRenameRequest(
    /** 会话新标题 */
    val title: String
)
