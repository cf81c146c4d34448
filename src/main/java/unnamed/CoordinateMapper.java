/*
 * Maps pointer positions between two layout coordinate spaces and resolves them against the layout
 * held by gridInfo. Positions are packed longs, with the x float's bits in the high 32 bits and
 * y's in the low 32. clampToBounds keeps a target-space position inside the source's box,
 * transformToSource moves it into source space, and getIndexForOffset and isInside query the
 * layout there. sourceTransform starts null and may be reassigned; until both transforms are set
 * and attached, positions pass through unchanged.
 */
package unnamed;

public final class CoordinateMapper {
   public LayoutCoordinatesLike sourceTransform;
   public LayoutCoordinatesLike targetTransform;
   public final GridInfo gridInfo;

   public CoordinateMapper(GridInfo gridInfo, LayoutCoordinatesLike targetTransform) {
      super();
      this.gridInfo = gridInfo;
      this.sourceTransform = null;
      this.targetTransform = targetTransform;
   }

   /**
    * Clamps the given [position] to the bounds of the source coordinates as seen from the target
    * coordinates; when the source is detached the bounds are an empty rect.
    * @return The clamped position packed as an offset.
    */
   public final long clampToBounds(long position) {
      LayoutCoordinatesLike source = this.sourceTransform;
      FloatRect bounds = FloatRect.ZERO;
      if (source != null) {
         FloatRect visibleBounds;
         // A detached source leaves bounds as FloatRect.ZERO, so both axes clamp to that rect's
         // edges; a null target reaches the same result through the null box.
         if (source.isAttached()) {
            LayoutCoordinatesLike target = this.targetTransform;
            if (target != null) {
               visibleBounds = target.localBoundingBoxOf(source, true);
            } else {
               visibleBounds = null;
            }
         } else {
            visibleBounds = bounds;
         }
         if (visibleBounds != null) {
            bounds = visibleBounds;
         }
      }

      int xBits = (int) (position >> 32);
      float x = Float.intBitsToFloat(xBits);
      float clampedX = bounds.left;
      // Negated comparisons let NaN through unchanged, since every comparison with NaN is false;
      // otherwise x below left becomes left and x above right becomes right, e.g. with left 10 and
      // right 50, x 60 gives 50, x 5 gives 10 and x 30 stays 30.
      if (!(x < clampedX)) {
         float x1 = Float.intBitsToFloat(xBits);
         clampedX = bounds.right;
         if (!(x1 > clampedX)) {
            clampedX = Float.intBitsToFloat(xBits);
         }
      }

      int yBits = (int) (position & 0xffffffffL);
      float y = Float.intBitsToFloat(yBits);
      float clampedY = bounds.top;
      if (!(y < clampedY)) {
         float y1 = Float.intBitsToFloat(yBits);
         clampedY = bounds.bottom;
         if (!(y1 > clampedY)) {
            clampedY = Float.intBitsToFloat(yBits);
         }
      }

      // Masking y's bits stops a negative int from sign-extending over x's half.
      return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
   }

   public final int getIndexForOffset(long offset, boolean clampToBounds) {
      // Without clamping, a position outside the source box is still mapped and handed to the
      // layout as is.
      long sourcePosition = this.transformToSource(clampToBounds ? this.clampToBounds(offset) : offset);
      return this.gridInfo.layout.getOffsetForPosition(sourcePosition);
   }

   public final boolean isInside(long offset) {
      // Clamping first keeps the point inside the source's box before the line for its y is looked
      // up; the result then depends only on whether x lies within that line's left and right
      // edges, inclusive.
      long sourcePosition = this.transformToSource(this.clampToBounds(offset));
      float y = Float.intBitsToFloat((int) (0xffffffffL & sourcePosition));
      GridInfo gridInfo = this.gridInfo;
      int line = gridInfo.layout.getLineForVerticalPosition(y);
      int xBits = (int) (sourcePosition >> 32);
      return Float.intBitsToFloat(xBits) >= gridInfo.getLineLeft(line)
              && Float.intBitsToFloat(xBits) <= gridInfo.getLineRight(line);
   }

   /**
    * Converts a target-space position into source space by asking the source for the target's
    * point; a missing or detached side returns the input.
    */
   public final long transformToSource(long position) {
      LayoutCoordinatesLike source = this.sourceTransform;
      if (source != null) {
         boolean attached = source.isAttached();
         LayoutCoordinatesLike target = null;
         if (!attached) {
            source = null;
         }
         if (source != null) {
            LayoutCoordinatesLike targetTransform = this.targetTransform;
            if (targetTransform != null) {
               if (targetTransform.isAttached()) {
                  target = targetTransform;
               }
               if (target != null) {
                  return source.localPositionOf(target, position);
               }
            }
         }
      }
      return position;
   }

   /**
    * Inverse of transformToSource, asking the target for the source's point, with the same
    * pass-through when either side is missing or detached.
    */
   public final long transformToTarget(long position) {
      LayoutCoordinatesLike source = this.sourceTransform;
      if (source != null) {
         boolean attached = source.isAttached();
         LayoutCoordinatesLike target = null;
         if (!attached) {
            source = null;
         }
         if (source != null) {
            LayoutCoordinatesLike targetTransform = this.targetTransform;
            if (targetTransform != null) {
               if (targetTransform.isAttached()) {
                  target = targetTransform;
               }
               if (target != null) {
                  return target.localPositionOf(source, position);
               }
            }
         }
      }
      return position;
   }
}
