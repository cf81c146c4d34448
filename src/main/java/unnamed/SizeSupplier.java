/*
 * Supplier that reads the state's current int on every call and returns it boxed as an Integer.
 * Both variant branches do the same read, so the variant never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeSupplier implements Function0 {
   public final int variant;
   public final LazyIntState state;

   public SizeSupplier(LazyIntState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      LazyIntState state = this.state;
      int value;
      switch (variant) {
         case 0:
            value = state.getIntValue();
            break;
         default:
            value = state.getIntValue();
            break;
      }

      return value;
   }
}
