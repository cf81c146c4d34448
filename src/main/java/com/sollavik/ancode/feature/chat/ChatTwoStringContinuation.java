/*
 * Binds two Strings to one of two calls that also take a StateUpdate, as a Kotlin one-argument
 * function.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// Two-string-argument continuation discriminators 0..1.
public final class ChatTwoStringContinuation implements Function1 {
  /**
   * reason is stored as first and content as second, and both calls receive them in that order.
   * Index 0 selects withRenamedConversation and any other value selects withReplyError.
   */
  public ChatTwoStringContinuation(String reason, String content, int index) {
    this.index = index;
    this.first = reason;
    this.second = content;
  }

  @Override
  public final Object invoke(Object payload) {
    return switch (this.index) {
      case 0 -> ChatViewModel$renameConversation$1.withRenamedConversation(this.first, this.second, (StateUpdate) payload);
      default -> ChatViewModel$streamChat$2$handleEvent$4.withReplyError(this.first, this.second, (StateUpdate) payload);
    };
  }

  public final String first;

  public final String second;

  public final int index;
}
