/*
 * Binds a list to one of two state-update calls, withSuggestions or withConversations, exposed as
 * a Kotlin one-argument function.
 */
package com.sollavik.ancode.feature.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

// Recommendation-list continuation discriminators 0..1.
public final class ChatRecommendationListContinuation implements Function1 {
  /**
   * The list reference is kept as given. Any index other than 0 hands it to withConversations in
   * the refreshConversations$2 holder instead of withSuggestions.
   */
  public ChatRecommendationListContinuation(List suggestions, int index) {
    this.index = index;
    this.list = suggestions;
  }

  @Override
  public final Object invoke(Object payload) {
    return switch (this.index) {
      case 0 -> ChatViewModel$loadRecommendations$2.withSuggestions(this.list, (StateUpdate) payload);
      default -> ChatViewModel$refreshConversations$2.withConversations(this.list, (StateUpdate) payload);
    };
  }

  public final List list;

  public final int index;
}
