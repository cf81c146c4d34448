/*
 * Wraps an int code, with two shared constants MVT for 0 and MLT for 1. equals compares only the
 * code, so new k38(0) equals MVT.
 */
package unnamed;

import kotlin.UInt;

public final class k38 {
   public static final k38 MVT = new k38(0);
   public static final k38 MLT = new k38(1);
   public final int value;

   public k38(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof k38 && ((k38)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      // Hashes the code as an unsigned int, in line with equals comparing the raw value.
      return UInt.hashCode_impl(this.value);
   }

   @Override
   public final String toString() {
      switch (this.value) {
         case 0:
            return "MVT";
         case 1:
            return "MLT";
         default:
            // Other codes print in unsigned form inside StyleVectorTileEncoding(...); e.g. -1
            // prints as 4294967295.
            return StringJoins.wrap("StyleVectorTileEncoding(", UInt.toString_impl(this.value), ")");
      }
   }
}
