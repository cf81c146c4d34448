/*
 * Binds an attachment to one of two state-update calls and exposes the pair as a Kotlin
 * one-argument function whose argument must be a StateUpdate.
 */
package com.sollavik.ancode.feature.chat;

import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// Attachment-argument continuation discriminators 0..1.
public final class ChatAttachmentContinuation implements Function1 {
  public ChatAttachmentContinuation(int index, ChatAttachmentUiState attachment) {
    this.index = index;
    this.attachment = attachment;
  }

  @Override
  public final Object invoke(Object payload) {
    // Index 0 calls removeAttachmentFromState and any other index calls markAttachmentRetrying.
    // Both receive the stored attachment first and the cast payload second.
    return switch (this.index) {
      case 0 -> ChatViewModel$deleteAttachment$1.removeAttachmentFromState(this.attachment, (StateUpdate) payload);
      default -> ChatViewModel$retryAttachment$1.markAttachmentRetrying(this.attachment, (StateUpdate) payload);
    };
  }

  public final ChatAttachmentUiState attachment;

  public final int index;
}
