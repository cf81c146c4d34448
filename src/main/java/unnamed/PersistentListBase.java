/*
 * Base for immutable lists whose changes return new lists. Subclasses supply the builder and the
 * single-element operations, while this class derives membership, iteration and sublists from
 * indexOf, listIterator(int) and builder().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class PersistentListBase extends AbstractList implements ReadOnlyList {
   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      // An empty argument collection is contained in any list, so the result is true without
      // iterating.
      if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
         return true;
      }

      Iterator iterator = iterable.iterator();

      // Stops at the first element this list lacks; every step calls indexOf, so the cost grows
      // with both sizes.
      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.contains(iterator.next()));

      return false;
   }

   public PersistentListBase plusAll(Collection elements) {
      // Collects all the additions in one builder and calls build once, rather than making one new
      // list per element.
      PersistentBuilder builder = this.builder();
      builder.addAll(elements);
      return builder.build();
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // Returns a SubListView over this list instead of copying the range.
      return new SubListView(this, fromIndex, toIndex);
   }

   public abstract PersistentListBase insertAt(int index, Object element);

   public abstract PersistentListBase plusElement(Object element);

   public abstract PersistentBuilder builder();

   public abstract PersistentListBase minusElement(RemovalFilter filter);

   public abstract PersistentListBase removeAt(int index);

   public abstract PersistentListBase replaceAt(int index, Object element);
}
