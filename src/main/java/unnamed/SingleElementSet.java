/*
 * Read-only collection of exactly one element; contains, hashCode and toString all call methods on
 * that element, so it must be non-null.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ReadOnlyCollection {
   public final transient Object element;

   public SingleElementSet(Object element) {
      super(0);
      this.element = element;
   }

   @Override
   public boolean contains(Object other) {
      return this.element.equals(other);
   }

   @Override
   public int copyIntoArray(Object[] array) {
      // Callers must supply an array of length at least one; the return value is the number of
      // slots written.
      array[0] = this.element;
      return 1;
   }

   @Override
   public final int hashCode() {
      return this.element.hashCode();
   }

   @Override
   public Iterator iterator() {
      return new SingleElementIterator(this.element);
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public final String toString() {
      return '[' + this.element.toString() + ']';
   }
}
