/*
 * Guard that accepts a PreferenceStore when three conditions hold: a float is stored under key, an
 * operand resolves from otherKey through CommonUtils.parseFloatOrRef, and op.test passes for the
 * two. Deserialization requires all three fields, and a missing one is reported through
 * ComposeSupport.reportMissingFields.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Numeric$$serializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class NumericGuard implements EventFilter {
   public static final NumericGuardCompanion Companion = new NumericGuardCompanion();
   public final String key;
   public final GuardConditionType op;
   public final String otherKey;
   /**
    * Serializer slots in field order; only op, the second, gets a lazily created one, and
    * PUBLICATION lets concurrent first calls race while a single value is kept.
    */
   public static final Lazy[] lazySerializers = new Lazy[]{
      null,
      LazyKt.lazy(
         LazyThreadSafetyMode.PUBLICATION,
         new ValueSupplier3(18)
      ),
      null
   };

   // Deserialization constructor: all three fields are required
   public NumericGuard(int mask, String key, GuardConditionType op, String otherKey) {
      // Bits 1, 2 and 4 mark key, op and otherKey; e.g. mask 5 lacks op and is reported against
      // the required mask 7.
      if (7 != (mask & 7)) {
         ComposeSupport.reportMissingFields(SMGuard$Numeric$$serializer.INSTANCE.getDescriptor(), mask, 7);
         throw null;
      } else {
         this.key = key;
         this.op = op;
         this.otherKey = otherKey;
      }
   }

   @Override
   public final boolean accepts(PreferenceStore store) {
      store.getClass();
      Float value = store.getFloat(this.key);
      if (value != null) {
         Float other = CommonUtils.parseFloatOrRef(store, this.otherKey);
         if (other != null) {
            return this.op.test(value, other);
         }
      }

      // A missing stored value or an unresolved operand gives false rather than an exception.
      return false;
   }
}
