/*
 * Captures one string and, on invoke, passes it with the argument cast to StateHolder2 to a device
 * removal, dashboard device selection or map error helper. Kinds 0 and 1 pick the first two
 * helpers; everything else picks the third.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with captured text; {@code kind} picks the target. */
public final class StringActionCallback implements Function1 {
  public final int kind;

  public final String text;

  public StringActionCallback(String text, int kind) {
    super();
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return DeviceViewModel$unbind$1.removeDeviceFromStates(this.text,provided);
      case 1:  return HealthDashboardViewModel$selectDevice$1.applySelectedDevice(this.text,provided);
      default:  return MapTrackViewModel$reportMapError$1.applyMapError(this.text,provided);
    }
  }
}
