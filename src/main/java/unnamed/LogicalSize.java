/*
 * Immutable width and height pair with value equality; toString prints both values as unsigned
 * integers.
 */
package unnamed;

import kotlin.UInt;

public final class LogicalSize {
   public final int width;
   public final int height;

   public LogicalSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogicalSize)) {
         return false;
      } else {
         LogicalSize size = (LogicalSize) other;
         if (this.width != size.width) {
            return false;
         }

         return this.height == size.height;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31*width + height: a size of 2x3 hashes to 65.
      int result = Integer.hashCode(this.width) * 31;
      return Integer.hashCode(this.height) + result;
   }

   @Override
   public final String toString() {
      // Because of unsigned formatting, a negative field prints as a large number: -1 shows as
      // 4294967295.
      String width = Integer.toUnsignedString(this.width);
      String height = Integer.toUnsignedString(this.height);
      return "LogicalSize(width=" + width + ", height=" + height + ")";
   }
}
