/*
 * Holds a target, a payload and a kind, and on invoke calls one of five message builders from the
 * device detail, device sync or track trend flows. Kinds 0 to 3 are matched explicitly. Every
 * other kind goes to the segment-load failure builder, which expects a metric as target and a date
 * as payload.
 */
package com.sollavik.ancode.vm

import java.io.Serializable
import kotlin.jvm.internal.Ref
import unnamed.LocalDate2

/** Runs one of several deferred view-model callbacks, chosen by [kind]. */
class VmDispatchFunction0 : Function0<Any> {
  @JvmField
  final val kind: Int;

  @JvmField
  final val payload: Serializable;

  @JvmField
  final val target: Any;

  /**
   * This constructor stores the string as the payload. It suits kinds 0, 2 and 3, whose builders
   * read the payload as a String.
   */
  public constructor(target: Any, kind: Int, text: String) : super() {
    this.kind = kind
    this.payload = text
    this.target = target
  }

  public constructor(target: Any, payload: Serializable, kind: Int) : super() {
    this.target = target
    this.payload = payload
    this.kind = kind
  }

  public override operator fun invoke(): Any {
    when(this.kind) {
      0 -> {
            return DeviceDetailViewModelFindDevice1.describeFindFailure(this.target as DeviceDetailViewModel, this.payload as String)
          }
      1 -> {
            return DeviceDetailViewModelSync1.syncFailureMessage(this.target as DeviceDetailViewModel, this.payload as Ref.ObjectRef<*>)
          }
      2 -> {
            return DeviceViewModelSyncData2.messageSyncStarted(this.payload as String, this.target as String)
          }
      3 -> {
            return DeviceViewModelSyncData2.messageSleepReadDone(this.payload as String, this.target as List<*>)
          }
      else -> {
            return MapTrackViewModelFetchTrackHealthTrends2Results11.segmentLoadFailureMessage(this.target as TrackHealthMetric, this.payload as LocalDate2)
          }
    }
  }
}
