/*
 * Holds three captured values as one Kotlin one-argument function that serves two unrelated
 * updates. The constructor chosen fixes kind, and invoke casts payload and extra back to the types
 * that constructor stored. Because only the constructors set kind, the casts in invoke match what
 * was stored.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.DashboardData;

import kotlin.jvm.functions.Function1;

import unnamed.CalendarDateState;
import unnamed.StateHolder2;

/** Forwards a state update with three captured values; the constructor used sets {@code kind}. */
public final class DashboardDataCallback implements Function1 {
  public final int kind;

  public final String text;

  public final Object extra;

  public final Object payload;

  public DashboardDataCallback(String text, DashboardData dashboard, CalendarDateState selectedDate) {
    super();
    this.kind = 1;
    this.payload = dashboard;
    this.text = text;
    this.extra = selectedDate;
  }

  /**
   * In the device identity form the address goes to text, the name to payload and the firmware
   * version to extra, and the kind 0 branch reads them back in that order.
   */
  public DashboardDataCallback(String address, String name, String firmwareVersion) {
    super();
    this.kind = 0;
    this.text = address;
    this.payload = name;
    this.extra = firmwareVersion;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:  return DeviceViewModel$updateDiscoveredDeviceIdentity$1.applyDiscoveredIdentity(this.text,(String) this.payload,(String) this.extra,(StateHolder2) o);
      default:  return HealthDashboardViewModel$selectDate$1.applySelectedDate((DashboardData) this.payload,this.text,(CalendarDateState) this.extra,(StateHolder2) o);
    }
  }
}
