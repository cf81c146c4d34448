/*
 * Covers seven view-model message calls that need nothing but the view model, so one class serves
 * all of them. invoke runs the call picked by the index given to the constructor.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng;

import kotlin.jvm.functions.Function0;

// Actions on the view model alone, chosen by index 0..6.
public final class YuChengModelIndexedAction implements Function0 {
  public final YuChengOperationViewModel viewModel;

  /**
   * No range check is made here, because the index is only read when invoke runs.
   */
  public YuChengModelIndexedAction(YuChengOperationViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 5 are explicit and every other index falls to the default, so an index of 6, 7 or
    // -1 calls disconnectedWriteMessage.
    return switch (this.index) {
      case 0 -> YuChengOperationViewModel$disconnect$2.disconnectFailureMessage(this.viewModel);
      case 1 -> YuChengOperationViewModel$monitorRssi$1.rssiFailureMessage(this.viewModel);
      case 2 -> YuChengOperationViewModel$observeResponseStream$2$secondary$3.indicationErrorMessage(this.viewModel);
      case 3 -> YuChengOperationViewModel$requestConnection$1.connectStartMessage(this.viewModel);
      case 4 -> YuChengOperationViewModel$startConnectedSession$1.sessionStartMessage(this.viewModel);
      case 5 -> YuChengOperationViewModel$startConnectedSession$1.subscribeFailureMessage(this.viewModel);
      default -> YuChengOperationViewModel$transactions$1.disconnectedWriteMessage(this.viewModel);
    };
  }

  public final int index;
}
