/*
 * Draw lambda for a ring with a progress arc. Sizes from G0 give a radius and a packed center,
 * which go to a call with the background color. A second call gets the arc color, a start angle of
 * -90, a sweep scaled by progress, and a packed top-left and size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcStrokeDrawer implements Function1 {
   public final float diameter;
   public final long backgroundColor;
   public final float progress;
   public final long arcColor;
   public final float strokeWidth;

   public ArcStrokeDrawer(float strokeWidth, float diameter, long backgroundColor, float progress, long arcColor) {
      this.diameter = diameter;
      this.backgroundColor = backgroundColor;
      this.progress = progress;
      this.arcColor = arcColor;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final Object invoke(Object receiver) {
      w12 scope = (w12)receiver;
      float strokePx = scope.G0(this.strokeWidth);
      // Subtracting the stroke keeps the stroke inside the diameter: a diameter of 48 with a
      // stroke of 4 gives a radius of 22.
      float radius = (scope.G0(this.diameter) - strokePx) / (float)2;
      float centerX = scope.G0(this.diameter) / (float)2;
      float centerY = scope.G0(this.diameter) / (float)2;
      // x and y packed into one long, x in the high 32 bits
      long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
      m18 stroke = new m18(strokePx, 0.0F, 0, 0, null, 30);
      w12.R0(scope, this.backgroundColor, radius, center, stroke, 104);
      // Progress 0 still gives a sweep of 0.1, and progress 1 gives exactly 360.
      float sweep = 0.1F + 359.9F * this.progress;
      float startAngle = -90.0F;
      float halfStroke = strokePx / 2.0F;
      // Insetting by half the stroke centers the arc's box on the ring: diameter 48 and stroke 4
      // give top-left 2 and size 44, so the box spans 2 to 46 around center 24.
      long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
      float arcSize = radius * (float)2;
      long size = (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL;
      stroke = new m18(strokePx, 0.0F, 1, 0, null, 26);

      w12.i0(scope, this.arcColor, startAngle, sweep, topLeft, size, stroke, 832);
      return Unit.INSTANCE;
   }
}
