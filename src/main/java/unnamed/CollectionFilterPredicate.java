/*
 * One-argument function whose kind, fixed at construction, selects the test run against the held
 * collection; the boolean result is returned boxed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CollectionFilterPredicate implements Function1 {
   public final int kind;
   public final Collection collection;

   public CollectionFilterPredicate(Collection collection, int i) {
      this.kind = i;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object obj) {
      boolean z;
      switch (this.kind) {
         // Kinds 0, 1 and 2 all give the same membership test.
         case 0:
            z = this.collection.contains(obj);
            break;
         case 1:
            z = this.collection.contains(obj);
            break;
         case 2:
            z = this.collection.contains(obj);
            break;
         case 3:
            z = SequencesKt___SequencesKt$minus$3.a(this.collection, obj);
            break;
         default:
            // Any kind other than 0 to 3 changes the argument itself: it must be a List, it loses
            // every element not in collection, and the result tells whether it changed.
            z = ((List)obj).retainAll(this.collection);
            break;
      }

      return z;
   }
}
