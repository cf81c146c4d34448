/*
 * Captures two values and, on invoke, casts them to the types its branch expects and forwards them
 * with the argument to one of six helpers across the device detail, device, dashboard and daily
 * preview screens. Both values are stored as Object, so a mismatch between kind and the captured
 * types surfaces only as ClassCastException at invoke time.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.DashboardData;
import com.sollavik.ancode.data.result.Resp;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.StateStore;
import unnamed.CalendarDateState;
import unnamed.StateHolder2;

/** Forwards a state update with two captured values; {@code kind} picks the target. */
public final class ViewModelCallbackDispatch implements Function1 {
  public final int kind;

  public final Object first;

  public final Object second;

  public ViewModelCallbackDispatch(int kind, Object first, Object second) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      // Argument order differs by branch: kind 0 expects the view model as the first value, while
      // kind 1 expects it second.
      case 0:  return DeviceDetailViewModel$observeSession$1$1$2$1.applySessionSlice((DeviceDetailViewModel) this.first,(SessionSlice) this.second,(StateHolder2) o);
      case 1:  return DeviceViewModel$4$1$2.mergeDiscoveredAdvertisements((List) this.first,(DeviceViewModel) this.second,(StateHolder2) o);
      case 2:  return HealthDashboardViewModel$selectDevice$1.applyDeviceDashboard((String) this.first,(DashboardData) this.second,(StateHolder2) o);
      // Here the argument is a sync progress value, not a state.
      case 3:  return HealthDashboardViewModel$syncSelectedDevice$1.onSyncProgress((HealthDashboardViewModel) this.first,(StateStore) this.second,(Float) o);
      case 4:  return ReportDailyDataPreviewViewModel$loadData$1.applyLoadedData((Resp) this.first,(Resp) this.second,(StateHolder2) o);
      default:  return ReportDailyDataPreviewViewModel$refresh$1.applyRefresh((CalendarDateState) this.first,(String) this.second,(StateHolder2) o);
    }
  }
}
