/*
 * Implements Kotlin's zero-argument function so that a message built from the captured text is
 * produced only when invoke runs. kind picks one of seven builders across the device and dashboard
 * view models.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function0;

/** Supplies a message built from the captured text; {@code kind} picks which. */
public final class StringActionThunk implements Function0 {
  public final int kind;

  public final String text;

  public StringActionThunk(String text, int kind) {
    super();
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:  return DeviceViewModel$connectAndBind$3.bindFailureMessage(this.text);
      case 1:  return DeviceViewModel$locator$2.scanStatusMessage(this.text);
      case 2:  return DeviceViewModel$syncData$1.batteryStartMessage(this.text);
      case 3:  return DeviceViewModel$syncData$1.batteryReadFailedMessage(this.text);
      case 4:  return DeviceViewModel$syncData$1.healthReadDoneMessage(this.text);
      case 5:  return DeviceViewModel$unbind$1.unbindFailedMessage(this.text);
      // Kind 6 and any unlisted value build the dashboard device-load message.
      default:  return HealthDashboardViewModel$loadDashboardData$1.loadDeviceMessage(this.text);
    }
  }
}
