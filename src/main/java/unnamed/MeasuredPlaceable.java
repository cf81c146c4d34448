/*
 * Holds a laid-out item's raw size and constraints, both packed with width high and height low. It
 * keeps measuredWidth, measuredHeight and offset in step with them: each setter recomputes only
 * when its value actually changes. updateLayout clamps the size into the constraints and centers
 * the raw size in the clamped box.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

// Measured layout content: keeps its size inside the constraints and the offset that centers it.
public abstract class MeasuredPlaceable {
   public long size;
   public long constraints;
   public long offset;
   public int measuredWidth;
   public int measuredHeight;

   public MeasuredPlaceable() {
      super();
      this.size = 0L;
      this.constraints = PlaceableDefaults.defaultConstraints;
      this.offset = 0L;
   }

   public abstract void placeWithLayer(final long position, final float zIndex, final Function1 layerBlock);

   public abstract int calculateAlignment(final AlignmentKey alignmentLine);

   /**
    * Subclasses that carry no parent data keep this null default.
    */
   public Object getParentData() {
      return null;
   }

   public int getWidth() {
      return (int)(this.size >> 32);
   }

   public int getHeight() {
      return (int)(this.size & 0xffffffffL);
   }

   public final void setMeasuredSize(final long value) {
      if (!SizeHolder.areEqual(this.size, value)) {
         this.size = value;
         this.updateLayout();
      }
   }

   public final void setConstraints(final long value) {
      if (!DpValue.areEqual(this.constraints, value)) {
         this.constraints = value;
         this.updateLayout();
      }
   }

   public final void updateLayout() {
      this.measuredWidth = RangesKt.coerceIn((int)(this.size >> 32), DpValue.minWidth(this.constraints), DpValue.maxWidth(this.constraints));
      // For example, size 120×40 with max width 100 and min height 50 gives measured 100×50 and
      // offset (-10, 5), since the halves truncate toward zero.
      this.measuredHeight = RangesKt.coerceIn((int)(this.size & 0xffffffffL), DpValue.minHeight(this.constraints), DpValue.maxHeight(this.constraints));
      // Packs the half differences as x in the high and y in the low 32 bits.
      this.offset = (long)((this.measuredWidth - (int)(this.size >> 32)) / 2) << 32 | 0xffffffffL & (this.measuredHeight - (int)(this.size & 0xffffffffL)) / 2;
   }
}
