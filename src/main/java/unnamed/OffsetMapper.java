/*
 * Function object whose variant selects one of two mappings over a shared AdjustableState. Variant
 * 1 clamps an Offset between the state's lower and upper bounds. Any other variant reports whether
 * a scroll delta pushes against the start or the end of the source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetMapper implements Function1 {
   public final int variant;
   public final AdjustableState state;

   public OffsetMapper(AdjustableState state) {
      this.variant = 1;
      this.state = state;
   }

   public OffsetMapper(AdjustableState scrollManager, AnimationMath unused, int i) {
      this.variant = i;
      this.state = scrollManager;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
         case 0:
         default:
            float delta = this.state.normalize(AnimationMath.unpack(((ScrollValue)value).packedValue));
            // A negative delta checks the start, a positive delta checks the end, and zero gives
            // false.
            return delta < 0.0F ? this.state.source.isAtStart() : (delta > 0.0F ? this.state.source.isAtEnd() : false);
         case 1:
            long packed = ((Offset)value).packedValue;
            packed = this.state.clampOffset(this.state.lowerBound, packed, this.state.upperBound);
            return new Offset(packed);
      }
   }
}
