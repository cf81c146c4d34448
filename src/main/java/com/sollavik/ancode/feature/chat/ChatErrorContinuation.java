/*
 * Pairs a captured exception with one of two withLoadError calls on different ChatViewModel
 * holders and exposes them as a Kotlin one-argument function over a StateUpdate.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// Exception-argument continuation discriminators 0..1.
public final class ChatErrorContinuation implements Function1 {
  public ChatErrorContinuation(Exception error, int index) {
    this.index = index;
    this.error = error;
  }

  @Override
  public final Object invoke(Object payload) {
    // Index 0 picks the loadConversation$4 variant, and any other value picks loadConversations$1.
    return switch (this.index) {
      case 0 -> ChatViewModel$loadConversation$4.withLoadError(this.error, (StateUpdate) payload);
      default -> ChatViewModel$loadConversations$1.withLoadError(this.error, (StateUpdate) payload);
    };
  }

  public final Exception error;

  public final int index;
}
