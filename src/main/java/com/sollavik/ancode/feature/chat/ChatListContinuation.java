/*
 * Binds an ArrayList to one of two state-update calls and exposes them as a Kotlin one-argument
 * function over a StateUpdate.
 */
package com.sollavik.ancode.feature.chat;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// List-argument continuation discriminators 0..1.
public final class ChatListContinuation implements Function1 {
  public ChatListContinuation(int index, ArrayList survivors) {
    this.index = index;
    this.list = survivors;
  }

  @Override
  public final Object invoke(Object payload) {
    // 0 selects withConversations, and every other index selects withMessageList.
    return switch (this.index) {
      case 0 -> ChatViewModel$loadConversations$1.withConversations(this.list, (StateUpdate) payload);
      default -> ChatViewModel$sendText$1.withMessageList(this.list, (StateUpdate) payload);
    };
  }

  /**
   * The constructor stores the caller's list reference without copying, so changes made to that
   * list before invoke are seen by the chosen call.
   */
  public final ArrayList list;

  public final int index;
}
