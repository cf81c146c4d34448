/*
 * Wraps an int code as a value type: equality and hash follow the code alone, so new
 * CameraChangeMode(0) equals IMMEDIATE, and toString names codes 0 and 1.
 */
package unnamed;

import kotlin.UInt;

public final class CameraChangeMode {
   public static final CameraChangeMode IMMEDIATE = new CameraChangeMode(0);
   public static final CameraChangeMode ANIMATED = new CameraChangeMode(1);
   public final int value;

   public CameraChangeMode(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof CameraChangeMode && ((CameraChangeMode)other).value == this.value;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public String toString() {
      int value = this.value;
      if (value != 0) {
         if (value != 1) {
            // Other codes print as unsigned, so -1 shows as CameraChangeMode(4294967295).
            return "CameraChangeMode(" + Integer.toUnsignedString(value) + ")";
         }
         return "ANIMATED";
      }
      return "IMMEDIATE";
   }
}
