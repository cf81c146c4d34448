/*
 * Holds four padding sides, left, top, right and bottom, which the constructor checks are
 * non-negative. The ScaleProvider methods each return one side unchanged: toPx gives left, density
 * gives top, toDp gives right and scale gives bottom. equals, hashCode and toString are all built
 * from the four sides.
 */
package unnamed;

public final class AbsolutePaddingValues implements ScaleProvider {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   /**
    * Returns the bottom side as stored.
    */
   @Override
   public final float scale() {
      return this.bottom;
   }

   @Override
   public final float toPx(LayoutDirection layoutDirection) {
      return this.left;
   }

   @Override
   public final float toDp(LayoutDirection layoutDirection) {
      return this.right;
   }

   @Override
   public final float density() {
      return this.top;
   }

   public AbsolutePaddingValues(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      // The non-short-circuit & evaluates all four comparisons, and a NaN side fails because any
      // comparison with NaN is false.
      if (!(left >= 0.0f & top >= 0.0f & right >= 0.0f & bottom >= 0.0f)) {
         Checks.fail("Padding must be non-negative");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AbsolutePaddingValues) {
         return Dimens.areEqual(this.left, ((AbsolutePaddingValues) other).left)
               && Dimens.areEqual(this.top, ((AbsolutePaddingValues) other).top)
               && Dimens.areEqual(this.right, ((AbsolutePaddingValues) other).right)
               && Dimens.areEqual(this.bottom, ((AbsolutePaddingValues) other).bottom);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds left, top and right through AppHelpers.hashMixFloat with multiplier 31, then adds
      // the hash of bottom.
      int hash = AppHelpers.hashMixFloat(
            AppHelpers.hashMixFloat(Float.hashCode(this.left) * 31, this.top, 31),
            this.right, 31);
      return Float.hashCode(this.bottom) + hash;
   }

   @Override
   public final String toString() {
      String s1 = Dimens.format(this.left);
      String s2 = Dimens.format(this.top);
      String s3 = Dimens.format(this.right);
      String s4 = Dimens.format(this.bottom);
      return StringConcat.finish(
            HashUtils.startBuilder("PaddingValues.Absolute(left=", s1, ", top=", s2, ", right="),
            s3, ", bottom=", s4, ")");
   }

   /**
    * Bit 1 of the mask zeroes left and bit 4 zeroes right; an unset bit gives that side 8, and top
    * and bottom are always 0. For example, mask 1 gives left 0 and right 8.
    */
   public AbsolutePaddingValues(int defaultMask) {
      this(
            (defaultMask & 1) != 0 ? 0.0f : 8.0f,
            0.0f,
            (defaultMask & 4) != 0 ? 0.0f : 8.0f,
            0.0f);
   }
}
