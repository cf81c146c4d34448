/*
 * Wraps one of five view-model message calls, each taking the view model and an int count, as a
 * Kotlin no-argument function so the call can run later. The index given at construction picks the
 * call, and the view model and count stay fixed for the object's lifetime.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng;

import kotlin.jvm.functions.Function0;

// Actions on the view model and a captured count, chosen by index 0..4.
public final class YuChengModelCountAction implements Function0 {
  public final YuChengOperationViewModel viewModel;

  public YuChengModelCountAction(YuChengOperationViewModel viewModel, int count, int index) {
    this.index = index;
    this.viewModel = viewModel;
    this.count = count;
  }

  @Override
  public final Object invoke() {
    // Indexes 0 to 3 select their own calls. Any other value, including negatives or 5 and above,
    // falls to the default and reaches indicationSubscribedMessage.
    return switch (this.index) {
      case 0 -> YuChengOperationViewModel$observeResponseStream$2.unsubscribeAbortMessage(this.viewModel, this.count);
      case 1 -> YuChengOperationViewModel$observeResponseStream$2.subscribeAttemptMessage(this.viewModel, this.count);
      case 2 -> YuChengOperationViewModel$observeResponseStream$2$primary$1.subscribedMessage(this.viewModel, this.count);
      case 3 -> YuChengOperationViewModel$observeResponseStream$2$primary$2.streamErrorMessage(this.viewModel, this.count);
      default -> YuChengOperationViewModel$observeResponseStream$2$secondary$1.indicationSubscribedMessage(this.viewModel, this.count);
    };
  }

  public final int count;

  public final int index;
}
