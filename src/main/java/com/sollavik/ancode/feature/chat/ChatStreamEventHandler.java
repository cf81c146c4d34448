/*
 * Carries the captured values for four assistant-stream state updates in three generic slots,
 * primary, extra and text, and applies the chosen update to a StateUpdate when invoked. Each
 * constructor fills the slots in its own order, and invoke casts them back by index, so a slot's
 * meaning changes with the case.
 */
package com.sollavik.ancode.feature.chat;

import com.sollavik.ancode.api_contract.ChatStreamEvent;

import kotlin.jvm.functions.Function1;

import unnamed.Map2;
import unnamed.StateUpdate;

// State updates for the assistant stream: 0 launchAssistantStream failure, 1..3 streamChat handleEvent updates.
public final class ChatStreamEventHandler implements Function1 {
  /**
   * Fixes index 0. The exception goes to primary and the two ids go to text and extra, matching
   * the casts that markAssistantReplyFailed's case applies.
   */
  public ChatStreamEventHandler(Exception message, String conversationId, String replyId) {
    this.index = 0;
    this.primary = message;
    this.text = conversationId;
    this.extra = replyId;
  }

  /**
   * Only indexes 1 and 3 match the slot layout this constructor produces: for 1, both primary and
   * extra must be Strings, and for 3, primary must be a Map2. Index 0 or 2 here would make invoke
   * throw ClassCastException for non-null values.
   */
  public ChatStreamEventHandler(String cancelledText, String placeholderId, int index, Object placeholderMessage) {
    this.index = index;
    this.text = cancelledText;
    this.extra = placeholderId;
    this.primary = placeholderMessage;
  }

  /**
   * Fixes index 2 and, unlike the index-3 layout, puts the Map2 in extra and the event in primary.
   */
  public ChatStreamEventHandler(String conversationId, ChatStreamEvent event, Map2 streamingMeta) {
    this.index = 2;
    this.text = conversationId;
    this.primary = event;
    this.extra = streamingMeta;
  }

  @Override
  public final Object invoke(Object payload) {
    return switch (this.index) {
      case 0 -> ChatViewModel$launchAssistantStream$1$4.markAssistantReplyFailed((Exception) this.primary, this.text, (String) this.extra, (StateUpdate) payload);
      case 1 -> ChatViewModel$streamChat$2$handleEvent$3.withReplyText(this.text, (String) this.extra, (String) this.primary, (StateUpdate) payload);
      case 2 -> ChatViewModel$streamChat$2$handleEvent$5.withStreamEvent(this.text, (ChatStreamEvent) this.primary, (Map2) this.extra, (StateUpdate) payload);
      default -> ChatViewModel$streamChat$2$handleEvent$6.withStreamMeta(this.text, (String) this.extra, (Map2) this.primary, (StateUpdate) payload);
    };
  }

  public final Object primary;

  public final Object extra;

  public final int index;

  public final String text;
}
