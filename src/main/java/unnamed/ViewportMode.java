/*
 * Wraps an integer viewport mode and provides two named constants. Equality and hashing use only
 * the integer, and toString prints the constant's name or the unsigned value.
 */
package unnamed;

import kotlin.UInt;

public final class ViewportMode {
   public static final ViewportMode DEFAULT = new ViewportMode(0);
   public static final ViewportMode FLIPPED_Y = new ViewportMode(1);
   public final int value;

   public ViewportMode(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ViewportMode)) {
         return false;
      } else {
         return this.value == ((ViewportMode)other).value;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int mode = this.value;
      String text;
      if (mode != 0) {
         if (mode != 1) {
            // Values other than 0 and 1 print as unsigned, so -1 shows as
            // ViewportMode(4294967295).
            text = "ViewportMode(" + Integer.toUnsignedString(mode) + ")";
         } else {
            text = "FLIPPED_Y";
         }
      } else {
         text = "DEFAULT";
      }

      return text;
   }
}
