package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function0;

/** Supplies a device detail value from the captured view model; {@code kind} picks which. */
public final class DeviceDetailActionThunk implements Function0 {
  public final int kind;

  public final DeviceDetailViewModel model;

  public DeviceDetailActionThunk(DeviceDetailViewModel model, int kind) {
    super();
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    // Only kind 0 yields the rename failure message. Every other kind, not just 1, yields the
    // unbind failure message.
    switch (kind) {
      case 0:  return DeviceDetailViewModel$renameDevice$1.renameFailureMessage(this.model);
      default:  return DeviceDetailViewModel$unbind$1.unbindFailureMessage(this.model);
    }
  }
}
