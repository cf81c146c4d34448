/*
 * Positions the children of a bar-shaped layout when invoked with an ItemPlacer, using sizes
 * measured beforehand and passed in through the constructor. The start and end items sit at the
 * left and right edges, and the center item sits between them. All three are centered vertically
 * on the `height` field, which acts as a center line, not as a total height. The horizontal limit
 * comes from the max width of the packed `size` constraints. The optional item is centered
 * horizontally at `optionalY` when present, and the bottom item is placed at x = 0, y = `bottomY`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BarLayoutPlacer implements Function1 {
   public final MeasuredItem startItem;
   public final int height;
   public final long size;
   public final MeasuredItem centerItem;
   public final MeasuredItem endItem;
   public final MeasuredItem optionalItem;
   public final int optionalY;
   public final MeasuredItem bottomItem;
   public final int bottomY;

   public BarLayoutPlacer(MeasuredItem startItem, int height, long size, MeasuredItem centerItem, MeasuredItem endItem, MeasuredItem optionalItem, int optionalY, MeasuredItem bottomItem, int bottomY) {
      this.startItem = startItem;
      this.height = height;
      this.size = size;
      this.centerItem = centerItem;
      this.endItem = endItem;
      this.optionalItem = optionalItem;
      this.optionalY = optionalY;
      this.bottomItem = bottomItem;
      this.bottomY = bottomY;
   }

   @Override
   public final Object invoke(Object object) {
      ItemPlacer layout = (ItemPlacer) object;
      MeasuredItem startItem = this.startItem;
      int half = startItem.height / 2;
      int centerY = this.height;
      // Subtracting half the item's height from the center line centers it vertically; for
      // example, a 40-pixel item on a center line of 100 gets y = 80.
      ItemPlacer.placeItem(layout, startItem, 0, centerY - half);
      long size = this.size;
      int maxWidth = ConstraintsUtil.maxWidth(size);
      MeasuredItem centerItem = this.centerItem;
      int centerWidth = centerItem.width;
      // Starts from true horizontal centering; for example, maxWidth 400 and centerWidth 100 give
      // n = 150.
      int n = (maxWidth - centerWidth) / 2;
      int leftMargin = startItem.width;
      MeasuredItem endItem = this.endItem;
      // keep the centered item clear of the start and end items
      if (n < leftMargin) {
         // The shift sets n equal to the start item's width, so the center item's left edge meets
         // the start item's right edge; a start width of 200 moves n from 150 to 200.
         int shift = leftMargin - n;
         n += shift;
      } else if (centerWidth + n > ConstraintsUtil.maxWidth(size) - endItem.width) {
         // The shift is negative and moves the item left until its right edge touches the end
         // item; with maxWidth 400, width 100, n 150 and end width 180, 250 exceeds 220, so the
         // shift is -30 and n becomes 120.
         int shift = ConstraintsUtil.maxWidth(size) - endItem.width - (centerItem.width + n);
         n += shift;
      }
      ItemPlacer.placeItem(layout, centerItem, n, centerY - centerItem.height / 2);
      // The end item is right-aligned: its x is the max width minus its own width.
      ItemPlacer.placeItem(layout, endItem, ConstraintsUtil.maxWidth(size) - endItem.width, centerY - endItem.height / 2);
      MeasuredItem optionalItem = this.optionalItem;
      // The optional item is skipped entirely when null; the bottom item below has no such check.
      if (optionalItem != null) {
         ItemPlacer.placeItem(layout, optionalItem, (ConstraintsUtil.maxWidth(size) - optionalItem.width) / 2, this.optionalY);
      }
      ItemPlacer.placeItem(layout, this.bottomItem, 0, this.bottomY);
      return Unit.INSTANCE;
   }
}
