/*
 * Base for items keyed by a string id: createRoute wraps the id together with the subclass's
 * descriptor in a KeyedSourceState, and toString describes the runtime class name with the id.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;

public abstract class KeyedItem {
   public final String id;

   public KeyedItem(String id) {
      this.id = id;
   }

   public SourceState createRoute() {
      return (SourceState)(new KeyedSourceState(this.id, this.getDescriptor()));
   }

   public abstract Map2 getDescriptor();

   @Override
   public final String toString() {
      String simpleName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
      String name = simpleName;
      // Kotlin gives anonymous classes no simple name; an empty name is used then.
      if (simpleName == null) {
         name = "";
      }

      return SemanticsNodeFactoryKt.describe(name, TuplesKt.to("id", this.id));
   }
}
