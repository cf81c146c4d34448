/*
 * Defers one of two view-model calls that take a connection state, exposed as a Kotlin no-argument
 * function.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;

// Actions on the view model and a connection state, chosen by index 0..1.
public final class YuChengModelStateAction implements Function0 {
  public final YuChengOperationViewModel viewModel;

  /**
   * Holds the state passed as stateChange and hands it unchanged to whichever call the index
   * selects.
   */
  public final ConnectionState connectionState;

  public YuChengModelStateAction(YuChengOperationViewModel viewModel, ConnectionState stateChange, int index) {
    this.index = index;
    this.viewModel = viewModel;
    this.connectionState = stateChange;
  }

  @Override
  public final Object invoke() {
    // Only 0 selects peripheralStateMessage, while 1 and every other value go to
    // connectionStateMessage.
    return switch (this.index) {
      case 0 -> YuChengOperationViewModel$observeConnectionState$1.peripheralStateMessage(this.viewModel, this.connectionState);
      default -> YuChengOperationViewModel$transactions$1.connectionStateMessage(this.viewModel, this.connectionState);
    };
  }

  public final int index;
}
