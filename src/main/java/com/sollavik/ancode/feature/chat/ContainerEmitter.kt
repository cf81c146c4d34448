/*
 * Brings the chat state into line with each GlobalConfig it receives as a FlowCollector. When chat
 * or chat TTS is off, all speech is stopped. A single reduce then drops attachments whose kind is
 * now disabled, recomputes voiceEnabled and stores the config, so every emission reruns this pass
 * over the current attachments.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.common.repository.GlobalConfig
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class ContainerEmitter(
    private val model: ChatViewModel,
    private val container: Syntax<ChatState, ChatSideEffect>,
) : FlowCollector<GlobalConfig> {
    override suspend fun emit(config: GlobalConfig) {
        if (!config.isChatTtsEnabled || !config.isChatEnabled) {
            this.model.stopAllTts()
        }
        container.reduce { filterAttachmentsForConfig(config, this) }
    }

    companion object {
        // Drops attachments whose kind is disabled by the config and syncs voice and config into the state.
        private fun filterAttachmentsForConfig(config: GlobalConfig, update: IntentContext<ChatState>): ChatState {
            val chatState = update.state
            // Voice stays on only if it was already on and both switches allow it, so a config
            // change can turn it off but never back on.
            val voiceEnabled = chatState.voiceEnabled && config.isChatTtsEnabled && config.isChatEnabled
            val list = ArrayList<ChatAttachmentUiState>()
            for (attachment in chatState.attachments) {
                val kind = attachment.kind
                val allowed = when  {
                    // Example: with chat on and images off, every Image attachment is dropped,
                    // while Document ones stay if documents are enabled.
                    kind == FileAttachmentKind.Image -> config.isChatEnabled && config.isChatImageEnabled
                    kind == FileAttachmentKind.Document -> config.isChatEnabled && config.isChatDocumentEnabled
                    else -> throw NoWhenBranchMatchedException()
                }
                if (!allowed) {
                    continue
                }
                list.add(attachment)
            }
            return chatState.copy(attachments = list, voiceEnabled = voiceEnabled, globalConfig = config)
        }
    }
}
