/*
 * Holds two captured values beside an index and applies one of four calls to them plus invoke's
 * argument. Both values are stored as Object, so their types are fixed only by the casts in the
 * chosen case.
 */
package com.sollavik.ancode.feature.chat;

import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Offset;
import unnamed.StateHelper;
import unnamed.StateHolder9;
import unnamed.StateUpdate;

// Keyed function slots carrying a pair of values: discriminator 0..3.
public final class ChatPairedFunction implements Function1 {
  public ChatPairedFunction(int index, Object primaryValue, Object secondaryValue) {
    this.index = index;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
  }

  @Override
  public final Object invoke(Object payload) {
    // Only case 0 casts the payload to Offset and expects a stored StateHelper and StateHolder9,
    // while cases 1 to 3 expect a StateUpdate. Index 2 needs a ChatAttachmentUiState and a String,
    // while 3 and every other index need the attachment with an Exception. The constructor
    // arguments must therefore match the index, or the casts throw ClassCastException.
    return switch (this.index) {
      case 0 -> ChatScreenKt$ChatList$4$1$1.clearFocusOnTap((StateHelper) this.primaryValue, (StateHolder9) this.secondaryValue, (Offset) payload);
      case 1 -> ChatViewModel$loadConversation$2.withMessagesAndSuggestions((List) this.primaryValue, (List) this.secondaryValue, (StateUpdate) payload);
      case 2 -> ChatViewModel$retryAttachment$1.markAttachmentUploaded((ChatAttachmentUiState) this.primaryValue, (String) this.secondaryValue, (StateUpdate) payload);
      default -> ChatViewModel$retryAttachment$1.markAttachmentFailed((ChatAttachmentUiState) this.primaryValue, (Exception) this.secondaryValue, (StateUpdate) payload);
    };
  }

  public final Object primaryValue;

  public final Object secondaryValue;

  public final int index;
}
