/*
 * Bundles several view-model failure-message builders into one callable. Kinds 0 to 3 cast target
 * to a response, a reference holder, a user device or a track metric, and call the matching
 * builder. Any other kind treats target as a TrendDetailViewModel. A target of the wrong type for
 * its kind throws ClassCastException when invoked.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.UserDeviceVO
import kotlin.jvm.internal.Ref

/** Runs one of several deferred view-model callbacks on a single target, chosen by [kind]. */
class VmActionFunction0 : Function0<Any> {
  @JvmField
  final val kind: Int;

  @JvmField
  final val target: Any;

  public constructor(kind: Int, target: Any) : super() {
    this.kind = kind
    this.target = target
  }

  public override operator fun invoke(): Any {
    when(this.kind) {
      0 -> {
            return HealthDashboardViewModelLoadBpPrivateMode1.loadFailureMessage(this.target as Resp<*>)
          }
      1 -> {
            return HealthDashboardViewModelSyncSelectedDevice1.syncFailureText(this.target as Ref.ObjectRef<*>)
          }
      2 -> {
            return HealthDeviceSelectViewModelLoadLastSyncMap111.buildLastSyncErrorMessage(this.target as UserDeviceVO)
          }
      3 -> {
            return MapTrackViewModelFetchLatestHealth211.readFailureMessage(this.target as TrackHealthMetric)
          }
      else -> {
            return TrendDetailViewModelLoad1.buildLoadFailedMessage(this.target as TrendDetailViewModel)
          }
    }
  }
}
