/*
 * Two-argument function that passes its first argument, as a float, to i on the target cast to
 * fr7, then returns Unit. Every kind value takes this same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSetterFunction2 implements Function2 {
   public final int kind;
   public final k95 target;

   public FloatSetterFunction2(k95 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      // Unboxing throws NullPointerException on a null first argument, and the cast throws
      // ClassCastException if it is not a Float.
      float floatValue = (Float) first;
      Float other = (Float) second;
      // Kinds 0 and 1 touch the second argument through floatValue and all other kinds through
      // getClass. Either way a null second argument throws before i is called.
      switch(kind) {
         case 0:
            other.floatValue();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
         case 1:
            other.floatValue();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
         case 2:
            other.getClass();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
         case 3:
            other.getClass();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
         case 4:
            other.getClass();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
         case 5:
            other.getClass();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
         default:
            other.getClass();
            ((fr7)this.target).i(floatValue);
            return Unit.INSTANCE;
      }
   }
}
