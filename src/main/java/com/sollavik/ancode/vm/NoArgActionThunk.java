/*
 * Implements Kotlin's zero-argument function so that a fixed message is produced only when invoke
 * is called. kind selects which of nine view-model helpers supplies the message.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function0;

/** Supplies a fixed message; {@code kind} picks which. */
public final class NoArgActionThunk implements Function0 {
  public final int kind;

  public NoArgActionThunk(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:  return HealthDashboardViewModel$loadBpPrivateMode$1.loadFailedMessage();
      case 1:  return HealthDashboardViewModel$loadDashboardData$1.loadFailedMessage();
      case 2:  return MapTrackViewModel$finishRecording$1.saveFailedMessage();
      case 3:  return MapTrackViewModel$loadHealthTrends$1.loadTrendsFailedMessage();
      case 4:  return MapTrackViewModel$locateOnce$1.locateFailureText();
      case 5:  return MapTrackViewModel$refreshSummary$1.refreshFailedMessage();
      case 6:  return MapTrackViewModel$viewRecord$1.loadFailureText();
      case 7:  return SleepDetailViewModel$load$1.loadFailedMessage();
      // The default handles kind 8 and any larger or negative value, so a mistyped kind yields the
      // step detail message instead of an error.
      default:  return StepDetailViewModel$load$1.loadFailedMessage();
    }
  }
}
