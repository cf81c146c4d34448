/*
 * Binds one String to one of five calls that also take a StateUpdate and exposes the pair as a
 * Kotlin one-argument function.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// String-argument continuation discriminators 0..4.
public final class ChatStringContinuation implements Function1 {
  public ChatStringContinuation(String text, int index) {
    this.index = index;
    this.text = text;
  }

  @Override
  public final Object invoke(Object payload) {
    // 0 to 3 are matched explicitly, and 4 plus every other value reach withPlayingMessageKey in
    // the ttsClient holder. The text passes through unchanged, and a non-null payload that is not
    // a StateUpdate throws ClassCastException.
    return switch (this.index) {
      case 0 -> ChatViewModel$changeConversation$1.resetConversationState(this.text, (StateUpdate) payload);
      case 1 -> ChatViewModel$retryMessage$1.withRetriedMessage(this.text, (StateUpdate) payload);
      case 2 -> ChatViewModel$sendFeedback$1.setSelectedMessageKey(this.text, (StateUpdate) payload);
      case 3 -> ChatViewModel$speakText$1$1.withSpeakingMessageKey(this.text, (StateUpdate) payload);
      default -> ChatViewModel$ttsClient$2$1.withPlayingMessageKey(this.text, (StateUpdate) payload);
    };
  }

  public final int index;

  public final String text;
}
