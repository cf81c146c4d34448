/*
 * Draws one circle per entry in bars, laid out in three equal columns across the draw area. Each
 * circle is lifted above the vertical centre in proportion to its Animatable2 value. Its colour is
 * either startTime as it stands or a blend of startTime and duration, which are used here as
 * packed colour values.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BarDrawer implements Function1 {
   public final List bars;
   public final boolean animate;
   public final long startTime;
   public final long duration;

   public BarDrawer(List bars, boolean animate, long startTime, long duration) {
      this.bars = bars;
      this.animate = animate;
      this.startTime = startTime;
      this.duration = duration;
   }

   @Override
   public final Object invoke(Object object) {
      DrawScope3 drawScope = (DrawScope3)object;
      drawScope.getClass();
      // The high 32 bits of the packed size hold the width as float bits.
      float width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
      float spacing = width * 0.1F;
      // Splits the width into three bars and two gaps of 10% each. For a width of 300, spacing is
      // 30, barWidth is 80 and radius is 40, so the centres fall at 40, 150 and 260.
      float barWidth = (width - 2.0F * spacing) / (float)3;
      float radius = barWidth / 2.0F;
      int index = 0;

      for (Iterator iterator = this.bars.iterator(); iterator.hasNext(); index++) {
         Object item = iterator.next();
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         float x = (barWidth + spacing) * (float)index + radius;
         float fraction = ((Number)((Animatable2)item).getValue()).floatValue();
         // When animate is true the colour stays startTime; otherwise ColorKt.lerp receives both
         // packed values and the bar's fraction.
         long color = this.animate ? this.startTime : ColorKt.lerp(this.startTime, this.duration, fraction);
         long xBits = Float.floatToRawIntBits(x);
         float centerY = Float.intBitsToFloat((int)(drawScope.getCenter() & 4294967295L));
         // Raises the centre by up to 1.6 radii. With fraction 1 and radius 40, y is centerY minus
         // 64.
         long yBits = Float.floatToRawIntBits(centerY - fraction * radius * 1.6F) & 4294967295L;
         // x in the high 32 bits, y in the low 32 bits
         DrawScope3.drawCircle(drawScope, color, radius, xBits << 32 | yBits, null, 120);
      }

      return Unit.INSTANCE;
   }
}
