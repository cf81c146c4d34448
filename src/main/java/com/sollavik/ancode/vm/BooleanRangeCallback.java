/*
 * Wraps one captured boolean as a Kotlin one-argument function. invoke casts its argument to
 * StateHolder2 and hands it with the flag to one of six helpers picked by kind, returning that
 * helper's result unchanged.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with a captured flag; {@code kind} picks the target. */
public final class BooleanRangeCallback implements Function1 {
  public final int kind;

  public final boolean flag;

  public BooleanRangeCallback(boolean flag, int kind) {
    super();
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return DeviceViewModel$2$1$1.applyEnabledState(this.flag,provided);
      case 1:  return HealthDashboardViewModel$loadDashboardData$1.applyLoading(this.flag,provided);
      case 2:  return MapTrackViewModel$onAppResumed$1.applyResumeFlag(this.flag,provided);
      case 3:  return MapTrackViewModel$reportMapLoaded$1.applyMapLoaded(this.flag,provided);
      case 4:  return MapTrackViewModel$toggleTrackOverlay$1.overlayFlagState(this.flag,provided);
      // Any kind other than 0 through 4 lands here, so an out-of-range kind takes the scroll
      // branch instead of failing.
      default:  return ReportDailyDataPreviewViewModel$onExceptionSectionNeedScroll$1.applyNeedScroll(this.flag,provided);
    }
  }
}
