/*
 * Passes a progress argument, with two captured device strings, to the sync's health progress
 * helper for kind 0 or its sleep progress helper otherwise.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

/** Reports sync progress for the captured device strings; {@code kind} picks which. */
public final class SyncProgressCallback implements Function1 {
  public final int kind;

  public final String first;

  public final String second;

  public SyncProgressCallback(int kind, String first, String second) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object o) {
    // Unboxing the argument as Float throws NullPointerException on null and ClassCastException on
    // any other type.
    float provided = (Float) o;
    switch (kind) {
      case 0:  return DeviceViewModel$syncData$1.showHealthProgress(this.first,this.second,provided);
      default:  return DeviceViewModel$syncData$1.showSleepProgress(this.first,this.second,provided);
    }
  }
}
