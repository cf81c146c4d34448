/*
 * Packs a boolean and one object into a single Kotlin one-argument function. On invoke it passes
 * both, together with the argument cast to StateHolder2, to one of four state-update helpers
 * chosen by kind, and returns that helper's result. The caller must pair kind with a payload of
 * the type that branch casts to, or invoke throws ClassCastException.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.data.result.Resp;
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceSummary;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with a captured flag and value; {@code kind} picks the target. */
public final class BooleanArgCallback implements Function1 {
  public final int kind;

  public final boolean flag;

  public final Object payload;

  public BooleanArgCallback(Object payload, boolean flag, int kind) {
    super();
    this.kind = kind;
    this.payload = payload;
    this.flag = flag;
  }

  /**
   * Sets the same fields as the other constructor but takes the flag first, so callers can supply
   * the two values in either order.
   */
  public BooleanArgCallback(boolean payload_flag, Object payload_payload, int kind) {
    super();
    this.kind = kind;
    this.flag = payload_flag;
    this.payload = payload_payload;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:  return DeviceDetailViewModel$publishDisconnectedSnapshot$2.applyDisconnectedSnapshot(this.flag,(ConnectedDeviceSummary) this.payload,(StateHolder2) o);
      case 1:  return DeviceViewModel$3$1$1.applyScanningState(this.flag,(DeviceViewModel) this.payload,(StateHolder2) o);
      case 2:  return MapTrackViewModel$loadHealthTrends$1.toLoadedTrendsState((List) this.payload,this.flag,(StateHolder2) o);
      default:  return ReportDailyDetailViewModel$load$1.applyLoadResult((Resp) this.payload,this.flag,(StateHolder2) o);
    }
  }
}
