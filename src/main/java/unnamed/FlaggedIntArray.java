/*
 * Ten-slot int array with a bitmask that records which slots were written. Out-of-range writes are
 * ignored, and slot 4 reads as 65535 until it is written.
 */
package unnamed;

public final class FlaggedIntArray {
   public int flags;
   public final int[] values = new int[10];

   public final int getFlaggedValue() {
      return (this.flags & 16) != 0 ? this.values[4] : '\uffff';
   }

   public final void setValueAt(int index, int value) {
      if (index >= 0) {
         int[] array = this.values;
         if (index < array.length) {
            this.flags = 1 << index | this.flags;
            array[index] = value;
         }
      }
   }
}
