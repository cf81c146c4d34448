/*
 * Serializable rule with a required id and optional values, label and items, built by a
 * deserialization constructor. seen is a bit mask of the properties present: 1 for id, 2 for
 * values, 4 for label, 8 for items, and any optional property that is absent becomes null. Each
 * instance hands property evaluation to a VectorRule made from the same four values.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.PositionRule$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class PositionRule implements ValueSerializable<float[]> {
   public static final PositionRuleCompanion Companion = new PositionRuleCompanion();
   /**
    * Only the fourth slot, for items, holds a lazily created child serializer; the other three are
    * null.
    */
   public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(12))};
   public final String id;
   public final float[] values;
   public final String label;
   public final List items;
   public final VectorRule rule;

   public PositionRule(int seen, String id, float[] values, String label, List items) {
      // Bit 0 (id) is required; the others are optional.
      if (1 != (seen & 1)) {
         ComposeSupport.throwInvalidMaskIndices(PositionRule$$serializer.INSTANCE.getDescriptor(), seen, 1);
         throw null;
      }

      this.id = id;
      if ((seen & 2) == 0) {
         this.values = null;
         values = null;
      } else {
         this.values = values;
      }

      if ((seen & 4) == 0) {
         this.label = null;
         label = null;
      } else {
         this.label = label;
      }

      if ((seen & 8) == 0) {
         this.items = null;
         items = null;
      } else {
         this.items = items;
      }

      this.rule = new VectorRule(id, values, label, items);
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final Evaluable property() {
      return this.rule.property();
   }
}
