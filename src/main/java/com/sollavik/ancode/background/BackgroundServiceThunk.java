/*
 * Supplies a value from one of three no-argument delegates, selected by the integer passed at
 * construction; any selector other than 0 or 1, negative ones included, uses the last.
 */
package com.sollavik.ancode.background;

public final class BackgroundServiceThunk implements kotlin.jvm.functions.Function0 {
  public final int selector;

  public BackgroundServiceThunk(int selector) {
    this.selector = selector;
  }

  @java.lang.Override()
  public final java.lang.Object invoke() {
    switch (selector) {
      case 0:
        return DevicePresenceForegroundService$onCreate$3.a();
      case 1:
        return FamilyLocationForegroundService$onCreate$3.a();
      default:
        return MapTrackBackgroundController$enableOverlay$2.a();
    }
  }
}
