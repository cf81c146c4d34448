/*
 * Defers one of three view-model calls whose second argument differs in type, so the value is
 * stored as Object and cast only when invoke runs.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng;

import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengDeviceInfo;

import kotlin.jvm.functions.Function0;

import unnamed.GattFailure;

// Actions on the view model and a captured value, chosen by index 0..2.
public final class YuChengModelValueAction implements Function0 {
  public final YuChengOperationViewModel viewModel;

  /**
   * Its runtime type must match the index: a String for 0, a YuChengDeviceInfo for 1 and a
   * GattFailure for any other index. A mismatch makes the cast in invoke throw ClassCastException,
   * while null passes every cast.
   */
  public final Object value;

  public YuChengModelValueAction(YuChengOperationViewModel viewModel, Object value, int index) {
    this.index = index;
    this.viewModel = viewModel;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    return switch (this.index) {
      case 0 -> YuChengOperationViewModel$observeConnectionState$1.disconnectMessage(this.viewModel, (String) this.value);
      case 1 -> YuChengOperationViewModel$startConnectedSession$1.sessionReadyMessage(this.viewModel, (YuChengDeviceInfo) this.value);
      default -> YuChengOperationViewModel$transactions$1.gattFailureMessage(this.viewModel, (GattFailure) this.value);
    };
  }

  public final int index;
}
