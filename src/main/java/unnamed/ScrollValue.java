/*
 * Wraps a raw long: two instances are equal exactly when their bits match, hashCode uses the same
 * long, and toString shows the raw bits.
 */
package unnamed;

public final class ScrollValue {
   public final long bits;

   public ScrollValue(long bits) {
      this.bits = bits;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ScrollValue) {
         long otherBits = ((ScrollValue)other).bits;
         if (this.bits == otherBits) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.bits);
   }

   @Override
   public final String toString() {
      return "ScrollValue(bits=" + this.bits + ")";
   }
}
