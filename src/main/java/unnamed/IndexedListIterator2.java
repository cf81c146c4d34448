/*
 * Read-only list iterator over a gc3, driven by a cursor index and a size captured at
 * construction. next reads at the cursor and then advances; previous steps back and then reads.
 * add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator2 extends b09 implements ListIterator {
   public final int size;
   public final gc3 list;
   public int index;

   public IndexedListIterator2(gc3 list, int index) {
      // The size is read once, so later growth or shrinking of the list is not seen by hasNext.
      int size = list.size();
      super(0);
      oq5.s(index, size);
      this.size = size;
      this.index = index;
      this.list = list;
   }

   public final Object elementAt(int position) {
      return this.list.get(position);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // For example, from index 2 next returns element 2 and leaves 3; previous from 3 returns
         // element 2 again and leaves 2.
         int position = this.index++;
         return this.elementAt(position);
      } else {
         // Called when iteration runs past the end; the null is returned only if s83.t returns
         // normally.
         s83.t();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int position = --this.index;
         return this.elementAt(position);
      } else {
         s83.t();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
