/*
 * Maps a number to one of twenty-seven state transitions that need nothing but the current
 * StateHolder2, packaged as a Kotlin one-argument function. Kinds 0 to 3 belong to the map track
 * view model, 4 to 11 to the daily data preview, 12 and 13 to the daily detail, 14 to 16 to sleep
 * detail, 17 to 19 to step detail, and 20 and up to trend detail.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update without captured values; {@code kind} picks the target. */
public final class ViewModelActionCallback implements Function1 {
  public final int kind;

  public ViewModelActionCallback(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return MapTrackViewModel$onAppResumed$1.toResumedState(provided);
      case 1:  return MapTrackViewModel$onAppResumed$1.clearOnResume(provided);
      case 2:  return MapTrackViewModel$toggleTrackOverlay$1.disableOverlay(provided);
      case 3:  return MapTrackViewModel$toggleTrackOverlay$1.enableOverlay(provided);
      case 4:  return ReportDailyDataPreviewViewModel$cancelOverwriteReport$1.cancelOverwrite(provided);
      case 5:  return ReportDailyDataPreviewViewModel$confirmOverwriteReport$1.confirmOverwrite(provided);
      case 6:  return ReportDailyDataPreviewViewModel$doGenerateReport$1.startGenerating(provided);
      case 7:  return ReportDailyDataPreviewViewModel$doGenerateReport$1.finishGenerating(provided);
      case 8:  return ReportDailyDataPreviewViewModel$hideDatePicker$1.hidePicker(provided);
      case 9:  return ReportDailyDataPreviewViewModel$load$1.startLoading(provided);
      case 10:  return ReportDailyDataPreviewViewModel$selectDate$1.closePicker(provided);
      case 11:  return ReportDailyDataPreviewViewModel$showDatePicker$1.showPicker(provided);
      case 12:  return ReportDailyDetailViewModel$confirmTipsDialog$1.dismissTips(provided);
      case 13:  return ReportDailyDetailViewModel$load$1.startLoading(provided);
      // Sleep and step detail share the same start, stop and fail sequence at offsets 14 and 17,
      // so each step kind equals the matching sleep kind plus three.
      case 14:  return SleepDetailViewModel$load$1.startLoading(provided);
      case 15:  return SleepDetailViewModel$load$1.stopLoading(provided);
      case 16:  return SleepDetailViewModel$load$1.failLoading(provided);
      case 17:  return StepDetailViewModel$load$1.startLoading(provided);
      case 18:  return StepDetailViewModel$load$1.stopLoading(provided);
      case 19:  return StepDetailViewModel$load$1.failLoading(provided);
      case 20:  return TrendDetailViewModel$load$1.startLoading(provided);
      // Among the trend detail kinds, 21 and 23 through 26 each clear loading for one metric,
      // while 22 clears loading after an error.
      case 21:  return TrendDetailViewModel$load$1.clearLoadingForTemperature(provided);
      case 22:  return TrendDetailViewModel$load$1.clearLoadingAfterError(provided);
      case 23:  return TrendDetailViewModel$load$1.clearLoadingForGlucose(provided);
      case 24:  return TrendDetailViewModel$load$1.clearLoadingForHeartRate(provided);
      case 25:  return TrendDetailViewModel$load$1.clearLoadingForBloodPressure(provided);
      // Kind 26 and any unlisted value reach the Spo2 clearing helper.
      default:  return TrendDetailViewModel$load$1.clearLoadingForSpo2(provided);
    }
  }
}
