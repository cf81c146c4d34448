/*
 * Value on a BitFlagsBase constructed with 1, holding a dx, dy float pair. equals, hashCode and
 * toString each use both coordinates, and toString labels it RelativeReflectiveQuadTo.
 */
package unnamed;

public final class k36 extends BitFlagsBase {
   public final float dx;
   public final float dy;

   public k36(float dx, float dy) {
      super(1);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof k36) {
         k36 quad = (k36)other;
         // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
         // ==, which keeps equals consistent with Float.hashCode.
         return Float.compare(this.dx, quad.dx) != 0 ? false : Float.compare(this.dy, quad.dy) == 0;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // dx is weighted by 31; e.g. swapping dx and dy usually changes the hash.
      return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
   }

   @Override
   public final String toString() {
      return HashUtils.formatPair("RelativeReflectiveQuadTo(dx=", this.dx, ", dy=", this.dy, ")");
   }
}
