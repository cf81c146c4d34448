/*
 * Walks an IndexedList from 0 up to the size read once at construction, so later size changes do
 * not alter how many elements are returned.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
   public final IndexedList list;
   public int index;
   public final int size;

   public IndexedIterator(IndexedList list) {
      this.list = list;
      this.index = 0;
      this.size = list.size();
   }

   @Override
   public boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public Object next() {
      int i = this.index;
      if (i < this.size) {
         this.index = i + 1;
         return this.list.elementAt(i);
      }
      // Reached when next is called after hasNext turned false; LogUtil.fail is called, and null
      // is returned if it comes back.
      LogUtil.fail();
      return null;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
