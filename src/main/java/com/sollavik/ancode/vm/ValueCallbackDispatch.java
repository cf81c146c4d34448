/*
 * Captures one value whose type depends on kind. On invoke it casts that value to the type its
 * branch expects and forwards it, with the argument as StateHolder2, to one of nine helpers across
 * the device detail, dashboard, map track and report screens. Pairing a kind with a value of the
 * wrong type throws ClassCastException only when invoke runs, not at construction, because the
 * field is stored as Object.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO;
import com.sollavik.ancode.api_contract.vo.SportType;
import com.sollavik.ancode.api_contract.vo.TrackPointVO;
import com.sollavik.ancode.common.permissions.PermissionState;
import com.sollavik.ancode.data.vo.UserDeviceVO;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with one captured value; {@code kind} picks the target. */
public final class ValueCallbackDispatch implements Function1 {
  public final int kind;

  public final Object value;

  public ValueCallbackDispatch(int kind, Object value) {
    super();
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:  return DeviceDetailViewModel$renameDevice$1.withDevice((UserDeviceVO) this.value,(StateHolder2) o);
      case 1:  return HealthDashboardViewModel$loadBpPrivateMode$1.applyArchive((HealthArchiveVO) this.value,(StateHolder2) o);
      case 2:  return MapTrackViewModel$observeGpsSignalFreshness$1$1.applyGpsSignal((GpsSignalStatus) this.value,(StateHolder2) o);
      case 3:  return MapTrackViewModel$observePermission$1$1.applyPermission((PermissionState) this.value,(StateHolder2) o);
      case 4:  return MapTrackViewModel$selectSportType$1.applySportType((SportType) this.value,(StateHolder2) o);
      case 5:  return MapTrackViewModel$startRecording$1.recordingState((TrackPointVO) this.value,(StateHolder2) o);
      // Here the captured value is a whole MapTrackState, handed together with the current state
      // to a pass-through helper.
      case 6:  return MapTrackViewModel$startTicker$1$1.passThroughState((MapTrackState) this.value,(StateHolder2) o);
      case 7:  return ReportDailyDataPreviewViewModel$tryGenerateReport$1.applyReportCheck((Map) this.value,(StateHolder2) o);
      // Kind 8 and every other unlisted value treat the captured value as a Throwable.
      default:  return ReportDailyDetailViewModel$load$1.applyLoadError((Throwable) this.value,(StateHolder2) o);
    }
  }
}
