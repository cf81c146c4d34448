/*
 * Suspend chat calls built around string session ids: listing sessions, loading history, sending a
 * request, getting suggestions, renaming and deleting, each returning a Resp.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.result.Resp

interface ChatApi {

    suspend fun sessions(): Resp<List<ChatConversationVO>>

    suspend fun history(sessionId: String): Resp<List<ChatMessageVO>>

    suspend fun chat(request: ChatRequest): Resp<ChatReplyVO>

    suspend fun recommendations(sessionId: String): Resp<List<String>>

    /**
     * Feedback is keyed by a numeric message id rather than a session id.
     */
    suspend fun feedback(messageId: Long, request: ChatFeedbackRequest): Resp<*>

    suspend fun completeToolAction(actionId: String, request: ChatToolActionResultRequest): Resp<*>

    suspend fun renameConversation(sessionId: String, request: ChatRenameRequest): Resp<*>

    suspend fun deleteConversation(sessionId: String): Resp<*>
}
