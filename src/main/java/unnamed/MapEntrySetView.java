/*
 * Mutable entry-set view over a backing map, where kind picks between two map types: 0 treats the
 * map as g66, any other value as OrderedMutableMap. Each operation casts the backing map and
 * delegates to it, so size, lookups, iteration, clear and removals act directly on the map and
 * stay in sync with it. add is always refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableMap;
import kotlin.collections.AbstractMutableSet;

public final class MapEntrySetView extends AbstractMutableSet {
   public final int kind;
   /**
    * Held by reference from the constructor. Its runtime type must match kind, or each call fails
    * with ClassCastException.
    */
   public final AbstractMutableMap backingMap;

   public MapEntrySetView(AbstractMutableMap backingMap, int kind) {
      this.kind = kind;
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object element) {
      switch (this.kind) {
         // The cast throws ClassCastException for a non-entry, and getClass throws
         // NullPointerException for null, before UnsupportedOperationException is reached.
         case 0:
            ((Map.Entry)element).getClass();
            throw new UnsupportedOperationException();
         default:
            ((Map.Entry)element).getClass();
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((g66)this.backingMap).clear();
            break;
         default:
            ((OrderedMutableMap)this.backingMap).clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      // Objects that are not entries give false instead of an exception.
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         switch (this.kind) {
            case 0:
               return ComposeUtils.mapContainsEntry((g66)this.backingMap, (Map.Entry)element);
            default:
               return ComposeUtils.mapContainsEntry((OrderedMutableMap)this.backingMap, (Map.Entry)element);
         }
      }
   }

   @Override
   public final int getSize() {
      switch (this.kind) {
         case 0:
            return ((g66)this.backingMap).size();
         default:
            return ((OrderedMutableMap)this.backingMap).size();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new EntryIterator2((g66)this.backingMap);
         default:
            return new OrderedEntryIterator((OrderedMutableMap)this.backingMap, 0);
      }
   }

   @Override
   public final boolean remove(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         switch (this.kind) {
            case 0:
               // Removes only when both key and value match, so an entry whose value has since
               // changed stays in the map.
               return ((g66)this.backingMap).remove(((Map.Entry)element).getKey(), ((Map.Entry)element).getValue());
            default:
               return ((OrderedMutableMap)this.backingMap).remove(((Map.Entry)element).getKey(), ((Map.Entry)element).getValue());
         }
      }
   }
}
