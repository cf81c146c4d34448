/*
 * Flow collector that animates its owner toward the value of each emitted SizeSpec, passing the
 * fixed count and scale. If animateTo suspends, the suspension marker is returned so the coroutine
 * resumes later; otherwise emit returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector {
   public final Animatable2 owner;
   public final int count;
   public final float scale;

   public ValueCollector(Animatable2 owner, int count, float scale) {
      this.owner = owner;
      this.count = count;
      this.scale = scale;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      float target = ((SizeSpec)value).value;
      float scale = this.scale;
      Object result = AnimationKt.animateTo(this.owner, count, target, scale, continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
