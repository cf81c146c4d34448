/*
 * Defers one of four view-model message calls that take the view model and a captured exception,
 * behind Kotlin's no-argument function type. The int index fixed at construction selects which
 * call invoke makes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng;

import kotlin.jvm.functions.Function0;

// Actions on the view model and a captured exception, chosen by index 0..3.
public final class YuChengModelErrorAction implements Function0 {
  public final YuChengOperationViewModel viewModel;

  public final Exception error;

  public YuChengModelErrorAction(YuChengOperationViewModel viewModel, Exception error, int index) {
    this.index = index;
    this.viewModel = viewModel;
    this.error = error;
  }

  @Override
  public final Object invoke() {
    // Only indexes 0, 1 and 2 are matched explicitly, so any other int, such as 3 or 9, runs
    // transactionFailureMessage.
    return switch (this.index) {
      case 0 -> YuChengOperationViewModel$requestConnection$1.connectFailureMessage(this.viewModel, this.error);
      case 1 -> YuChengOperationViewModel$startConnectedSession$1.timeSyncFailureMessage(this.viewModel, this.error);
      case 2 -> YuChengOperationViewModel$startConnectedSession$1.connectInitFailureMessage(this.viewModel, this.error);
      default -> YuChengOperationViewModel$transactions$1.transactionFailureMessage(this.viewModel, this.error);
    };
  }

  public final int index;
}
