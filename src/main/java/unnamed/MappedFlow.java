/*
 * Collects an upstream flow through a ForwardingCollector built from the downstream collector and
 * mode, so each value passes through that collector before it reaches the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
   public final Flow upstream;
   public final int mode;

   public MappedFlow(Flow upstream, int mode) {
      this.upstream = upstream;
      this.mode = mode;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new ForwardingCollector(collector, this.mode), continuation);
      // If the upstream suspends, the suspension marker is passed up so the caller can resume
      // later. Otherwise the result is Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
