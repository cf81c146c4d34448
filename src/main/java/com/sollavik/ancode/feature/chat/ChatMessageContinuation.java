/*
 * Binds a Message to one of three state-update calls in ChatViewModel's sendText and sendVoice
 * holders, as a Kotlin one-argument function.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// Message-argument continuation discriminators 0..2.
public final class ChatMessageContinuation implements Function1 {
  public ChatMessageContinuation(int index, Message message) {
    this.index = index;
    this.message = message;
  }

  @Override
  public final Object invoke(Object payload) {
    // 0 and 1 pick withSentMessage and withUpdatedMessage, and any other index reaches
    // withVoiceMessage. The payload must be a StateUpdate or null, or the cast throws.
    return switch (this.index) {
      case 0 -> ChatViewModel$sendText$1.withSentMessage(this.message, (StateUpdate) payload);
      case 1 -> ChatViewModel$sendText$1.withUpdatedMessage(this.message, (StateUpdate) payload);
      default -> ChatViewModel$sendVoice$1.withVoiceMessage(this.message, (StateUpdate) payload);
    };
  }

  public final Message message;

  public final int index;
}
