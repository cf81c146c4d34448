/*
 * Captures a SportTrackVO and, given a StateHolder2, applies it through the map track view model.
 * Kind 0 goes to the finish-recording selected-state helper and any other kind to the view-record
 * helper.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.SportTrackVO;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with a captured sport track; {@code kind} picks the target. */
public final class SportTrackCallback implements Function1 {
  public final int kind;

  public final SportTrackVO track;

  public SportTrackCallback(SportTrackVO track, int kind) {
    super();
    this.kind = kind;
    this.track = track;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return MapTrackViewModel$finishRecording$1.toSelectedState(this.track,provided);
      default:  return MapTrackViewModel$viewRecord$1.viewRecordState(this.track,provided);
    }
  }
}
