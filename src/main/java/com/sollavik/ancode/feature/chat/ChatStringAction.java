/*
 * Defers one of seven calls that each take one captured String, each on a different ChatViewModel
 * holder, as a Kotlin no-argument function.
 */
package com.sollavik.ancode.feature.chat;

import kotlin.jvm.functions.Function0;

// String-argument closure discriminators 0..6.
public final class ChatStringAction implements Function0 {
  public ChatStringAction(String text, int index) {
    this.index = index;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 5 are explicit, while 6 and any out-of-range index, such as 7 or -1, call
    // successLengthText with the stored text.
    return switch (this.index) {
      case 0 -> ChatViewModel$changeConversation$1.conversationSwitchLog(this.text);
      case 1 -> ChatViewModel$deleteConversation$1.deleteFailureMessage(this.text);
      case 2 -> ChatViewModel$launchAssistantStream$1.startLogMessage(this.text);
      case 3 -> ChatViewModel$playMessageVoice$1.getIgnoredPlaybackMessage(this.text);
      case 4 -> ChatViewModel$renameConversation$1.renameLogMessage(this.text);
      case 5 -> ChatViewModel$submitClientToolActionResult$1.toolActionResultLogMessage(this.text);
      default -> ChatViewModel$transcribeVoice$1.successLengthText(this.text);
    };
  }

  public final int index;

  public final String text;
}
