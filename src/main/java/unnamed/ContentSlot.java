/*
 * Describes a slot that holds a single value and applies list edits such as insert, replace, move,
 * remove and clear. Its default methods act on whatever getValue2 currently returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentSlot {
   default void onDetach() {
   }

   default void releaseValue() {
      Object object = this.getValue2();
      // A value that is null or does not implement Releasable is left alone.
      Releasable releasable = !(object instanceof Releasable) ? null : (Releasable) object;
      if (releasable != null) {
         releasable.release();
      }
   }

   default void applyTo(Object object, Function2 updater) {
      // The updater receives the current value first and the supplied object second.
      updater.invoke(this.getValue2(), object);
   }

   void insertAt(int index, Object value);

   Object getValue2();

   void replaceAt(int index, Object value);

   void setValue2(Object value);

   void moveItem(int from, int to, int count);

   void removeAt(int index, int count);

   void clearAll();
}
