/*
 * Chooses among eleven argument-free calls on ChatViewModel holders by an index fixed at
 * construction. It runs the chosen call each time invoke is called and returns that call's result.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function0;

// No-argument closure discriminators 0..10.
public final class ChatNoArgAction implements Function0 {
  public ChatNoArgAction(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Indexes 0 to 9 are explicit, and 10 plus every value outside 0..9 reach
    // transcriptionFailureText. Cases 3 and 4 share the sendText holder, as do 7 and 8 with
    // stopStream and 9 and 10 with transcribeVoice.
    return switch (this.index) {
      case 0 -> ChatViewModel$launchAssistantStream$1.failureLogMessage();
      case 1 -> ChatViewModel$loadConversations$1.loadFailedMessage();
      case 2 -> ChatViewModel$newConversation$1.getNewConversationLabel();
      case 3 -> ChatViewModel$sendText$1.sendStartLogMessage();
      case 4 -> ChatViewModel$sendText$1.sendFailureLogMessage();
      case 5 -> ChatViewModel$sendVoice$1.voiceSendLogMessage();
      case 6 -> ChatViewModel$speakText$1.speakLogMessage();
      case 7 -> ChatViewModel$stopStream$1.stopLogMessage();
      case 8 -> ChatViewModel$stopStream$1.stopCompletedMessage();
      case 9 -> ChatViewModel$transcribeVoice$1.busyNoticeText();
      default -> ChatViewModel$transcribeVoice$1.transcriptionFailureText();
    };
  }

  public final int index;
}
