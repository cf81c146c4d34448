/*
 * Builds a fresh LinkedHashMap from field name to field over the owner's fields list on every
 * invoke, so iteration follows the list order. The variant is stored, but both branches run the
 * same code, so it never changes the result.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class FieldMapSupplier implements Function0 {
   public final int variant;
   public final ShapeData owner;

   public FieldMapSupplier(ShapeData owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      ShapeData owner = this.owner;
      // Both variants map each field by its name.
      switch (variant) {
         case 0: {
            List fields = owner.fields;
            int capacity = CollectionSizing.mapCapacity(16, fields);
            Map map = new LinkedHashMap<>(capacity);
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
               Object field = iterator.next();
               // Each element must be a NamedField or the cast throws ClassCastException. A
               // repeated name keeps its first position in the map but holds the later field.
               map.put(((NamedField)field).getName(), field);
            }

            return map;
         }
         default: {
            List fields = owner.fields;
            int capacity = CollectionSizing.mapCapacity(16, fields);
            Map map = new LinkedHashMap<>(capacity);
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
               Object field = iterator.next();
               map.put(((NamedField)field).getName(), field);
            }

            return map;
         }
      }
   }
}
