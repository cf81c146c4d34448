/*
 * Singleton BackgroundStyle with nothing to paint: the color is fully transparent black in the
 * unspecified color space, the alpha is NaN and the brush is null.
 */
package unnamed;

public final class ZeroSizeStyle implements BackgroundStyle {
   public static final ZeroSizeStyle INSTANCE;

   @Override
   public final long getColor() {
      float[] primaries = ColorKt2.srgbPrimaries;
      return ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, ColorKt2.unspecified);
   }

   @Override
   public final float getAlpha() {
      return Float.NaN;
   }

   @Override
   public final ShapeDrawer getBrush() {
      return null;
   }

   static {
      ZeroSizeStyle instance = new ZeroSizeStyle();
      INSTANCE = instance;
   }
}
