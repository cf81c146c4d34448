/*
 * Captures a Resp and, on invoke, forwards it with the argument cast to StateHolder2 to one of
 * eight helpers chosen by kind. Kinds 3 through 7 all go to trend detail load helpers and differ
 * only in which apply method receives the response.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.data.result.Resp;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with a captured response; {@code kind} picks the target. */
public final class RespCallback implements Function1 {
  public final int kind;

  public final Resp resp;

  public RespCallback(Resp resp, int kind) {
    super();
    this.kind = kind;
    this.resp = resp;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return MapTrackViewModel$refreshSummary$1.applySummary(this.resp,provided);
      case 1:  return SleepDetailViewModel$load$1.applyLoaded(this.resp,provided);
      case 2:  return StepDetailViewModel$load$1.applyLoaded(this.resp,provided);
      case 3:  return TrendDetailViewModel$load$1.applyTrendData(this.resp,provided);
      case 4:  return TrendDetailViewModel$load$1.applyTrendSeries(this.resp,provided);
      case 5:  return TrendDetailViewModel$load$1.applyTrendSummary(this.resp,provided);
      case 6:  return TrendDetailViewModel$load$1.applyTrendRecords(this.resp,provided);
      // Kind 7 and any unlisted value reach the trend stats helper.
      default:  return TrendDetailViewModel$load$1.applyTrendStats(this.resp,provided);
    }
  }
}
