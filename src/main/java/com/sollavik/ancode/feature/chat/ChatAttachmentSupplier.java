/*
 * Defers one of two log-message calls, each taking one captured value, as a Kotlin no-argument
 * function.
 */
package com.sollavik.ancode.feature.chat;

import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Attachment-capturing supplier discriminators 0..1.
public final class ChatAttachmentSupplier implements Function0 {
  public ChatAttachmentSupplier(int index, Object attachment) {
    this.index = index;
    this.value = attachment;
  }

  @Override
  public final Object invoke() {
    return switch (this.index) {
      case 0 -> ChatViewModel$retryAttachment$1.retryAttachmentLogMessage((ChatAttachmentUiState) this.value);
      default -> ChatViewModel$sendVoice$1.voiceAttachmentsLogMessage((List) this.value);
    };
  }

  /**
   * It is typed Object because the two cases need different types: a ChatAttachmentUiState for
   * index 0 and a List for every other index. A mismatch throws ClassCastException in invoke.
   */
  public final Object value;

  public final int index;
}
