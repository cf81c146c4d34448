/*
 * Maps a number to one of thirty parameterless state transitions, packaged as a Kotlin
 * one-argument function whose only input is the current StateHolder2. The kinds are grouped by
 * view model: 0 to 10 device detail, 11 to 14 the device view model, 15 and 16 dashboard sync, and
 * 17 and above map track. Several kinds come in start and end pairs for one action, such as 0 and
 * 1 for refresh or 13 and 14 for scanning.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update without captured values; {@code kind} picks the target. */
public final class SimpleCallbackDispatch implements Function1 {
  public final int kind;

  public SimpleCallbackDispatch(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    // Every branch receives the same StateHolder2 and nothing else, so the result depends only on
    // kind and the current state.
    switch (kind) {
      case 0:  return DeviceDetailViewModel$refresh$1.startRefreshing(provided);
      case 1:  return DeviceDetailViewModel$refresh$1.finishRefreshing(provided);
      case 2:  return DeviceDetailViewModel$renameDevice$1.startRenaming(provided);
      case 3:  return DeviceDetailViewModel$renameDevice$1.clearRenaming(provided);
      case 4:  return DeviceDetailViewModel$renameDevice$1.finishRenaming(provided);
      case 5:  return DeviceDetailViewModel$renameDevice$1.resetState(provided);
      case 6:  return DeviceDetailViewModel$sync$1.setSyncFlag(provided);
      case 7:  return DeviceDetailViewModel$sync$1.clearSyncFlags(provided);
      case 8:  return DeviceDetailViewModel$unbind$1.toUnbindingState(provided);
      case 9:  return DeviceDetailViewModel$unbind$1.toUnboundState(provided);
      case 10:  return DeviceDetailViewModel$unbind$1.toUnbindFailedState(provided);
      case 11:  return DeviceViewModel$refresh$1.toRefreshingState(provided);
      case 12:  return DeviceViewModel$refresh$1.toRefreshedState(provided);
      case 13:  return DeviceViewModel$startScan$1.toScanningState(provided);
      case 14:  return DeviceViewModel$startScan$1.toScanStoppedState(provided);
      case 15:  return HealthDashboardViewModel$syncSelectedDevice$1.syncStartState(provided);
      case 16:  return HealthDashboardViewModel$syncSelectedDevice$1.syncEndState(provided);
      case 17:  return MapTrackViewModel$dismissFinishSummary$1.dismissSummary(provided);
      case 18:  return MapTrackViewModel$exitViewRecord$1.exitRecordView(provided);
      case 19:  return MapTrackViewModel$finishRecording$1.toSelectState(provided);
      case 20:  return MapTrackViewModel$finishRecording$1.toPausedState(provided);
      case 21:  return MapTrackViewModel$loadHealthTrends$1.toLoadingState(provided);
      case 22:  return MapTrackViewModel$loadHealthTrends$1.toNoDeviceState(provided);
      case 23:  return MapTrackViewModel$loadHealthTrends$1.toFailedState(provided);
      case 24:  return MapTrackViewModel$locateOnce$1.toLocatingState(provided);
      case 25:  return MapTrackViewModel$locateOnce$1.toLocatedState(provided);
      case 26:  return MapTrackViewModel$locateOnce$1.toLocationUnavailableState(provided);
      case 27:  return MapTrackViewModel$locateOnce$1.toLocateFailedState(provided);
      case 28:  return MapTrackViewModel$locateOnce$1.toLocateIdleState(provided);
      // Kind 29 and every unlisted value, negatives included, run the resume refresh helper. A new
      // case added before the default would therefore take over numbers that callers may already
      // pass.
      default:  return MapTrackViewModel$onAppResumed$1.refreshOnResume(provided);
    }
  }
}
