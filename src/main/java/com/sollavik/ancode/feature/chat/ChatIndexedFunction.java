/*
 * Selects one of nine calls by an index alone and applies it to the single argument invoke
 * receives. No other state is captured, so the index decides both the target and how the argument
 * is cast.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// Indexed function slots carrying a typed payload: discriminator 0..8.
public final class ChatIndexedFunction implements Function1 {
  public ChatIndexedFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object payload) {
    // Indexes 0 and 1 expect a Long payload and 2 to 7 expect a StateUpdate. Anything else, such
    // as 8 or -1, goes to clearChatState, and a non-null payload of the wrong type throws
    // ClassCastException.
    return switch (this.index) {
      case 0 -> ChatScreenKt$ChatList$1$1.consumeLong((Long) payload);
      case 1 -> ChatScreenKt$ChatList$userScrollConnection$1$1$onPostScroll$1.consumeScrollValue((Long) payload);
      case 2 -> ChatViewModel$dismissDislikeSheet$1.dismissDislikeSheetState((StateUpdate) payload);
      case 3 -> ChatViewModel$loadConversations$1.withLoading((StateUpdate) payload);
      case 4 -> ChatViewModel$speakText$1$2.withSpeechStarted((StateUpdate) payload);
      case 5 -> ChatViewModel$speakText$1$4.withSpeechStopped((StateUpdate) payload);
      case 6 -> ChatViewModel$stopStream$1.withStreamStopped((StateUpdate) payload);
      case 7 -> ChatViewModel$submitDislikeFeedback$1.resetChatState((StateUpdate) payload);
      default -> ChatViewModel$submitDislikeFeedback$1.clearChatState((StateUpdate) payload);
    };
  }

  public final int index;
}
